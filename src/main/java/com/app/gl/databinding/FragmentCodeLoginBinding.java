/*
 * Binds the fragment_code_login layout, a ConstraintLayout root with eleven required children: a
 * CustomizeTitleView, an EditText, two ImageViews, a RoundRelativeLayout, a RoundTextView, four
 * TextViews and a CheckBox. The inflate overloads create the root, attach it to parent only when
 * asked, and hand it to bind. bind finds each child by id in field order and returns a binding
 * only when all are present. Otherwise it throws a NullPointerException naming the first absent
 * id, so any held field is non-null.
 */
package com.app.gl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.gl.R;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.library.base.widget.CustomizeTitleView;

public final class FragmentCodeLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomizeTitleView customTitle;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final RoundRelativeLayout rlPhone;

  @NonNull
  public final TextView tv86;

  @NonNull
  public final TextView tvCodeLogin;

  @NonNull
  public final RoundTextView tvGetCode;

  @NonNull
  public final TextView tvNewReg;

  @NonNull
  public final TextView tvOther;

  /**
   * Typed as CheckBox despite the tv prefix, so callers can read and set its checked state here.
   * The same id is bound as a TextView in the protocol dialog, since each lookup only searches its
   * own layout.
   */
  @NonNull
  public final CheckBox tvProtocol;

  private FragmentCodeLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomizeTitleView customTitle, @NonNull EditText etPhone, @NonNull ImageView ivQq,
      @NonNull ImageView ivWechat, @NonNull RoundRelativeLayout rlPhone, @NonNull TextView tv86,
      @NonNull TextView tvCodeLogin, @NonNull RoundTextView tvGetCode, @NonNull TextView tvNewReg,
      @NonNull TextView tvOther, @NonNull CheckBox tvProtocol) {
    this.rootView = rootView;
    this.customTitle = customTitle;
    this.etPhone = etPhone;
    this.ivQq = ivQq;
    this.ivWechat = ivWechat;
    this.rlPhone = rlPhone;
    this.tv86 = tv86;
    this.tvCodeLogin = tvCodeLogin;
    this.tvGetCode = tvGetCode;
    this.tvNewReg = tvNewReg;
    this.tvOther = tvOther;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated ConstraintLayout rather than parent; bind below
    // depends on that.
    View root = inflater.inflate(R.layout.fragment_code_login, parent, false);
    // parent must be non-null here, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCodeLoginBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource to report.
    int id;
    // Eleven lookups run from custom_title to tv_protocol. If et_phone and tv_other are both
    // missing, the break fires at et_phone and only that id reaches the message, for example
    // com.app.gl:id/et_phone.
    missingId: {
      id = R.id.custom_title;
      CustomizeTitleView customTitle = ViewBindings.findChildViewById(rootView, id);
      if (customTitle == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_qq;
      ImageView ivQq = ViewBindings.findChildViewById(rootView, id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RoundRelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.tv_86;
      TextView tv86 = ViewBindings.findChildViewById(rootView, id);
      if (tv86 == null) {
        break missingId;
      }

      id = R.id.tv_code_login;
      TextView tvCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeLogin == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      RoundTextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_new_reg;
      TextView tvNewReg = ViewBindings.findChildViewById(rootView, id);
      if (tvNewReg == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      // If a view with id tv_protocol exists but is not a CheckBox, the implicit cast on this
      // generic lookup throws ClassCastException instead of reaching the missing-id message.
      CheckBox tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout; any other type
      // throws ClassCastException.
      return new FragmentCodeLoginBinding((ConstraintLayout) rootView, customTitle, etPhone, ivQq,
          ivWechat, rlPhone, tv86, tvCodeLogin, tvGetCode, tvNewReg, tvOther, tvProtocol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
