/*
 * Binds the fragment_pwd_login layout, whose root must be a ConstraintLayout, to fifteen required
 * child views held in public final fields. inflate produces the view tree and delegates to bind.
 * bind looks the children up one by one and either builds the instance through the private
 * constructor or throws NullPointerException naming the first ID it could not find. No field
 * changes after construction, so an instance describes exactly one inflated tree.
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

public final class FragmentPwdLoginBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose override narrows the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomizeTitleView customTitle;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivVisible;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final RoundRelativeLayout rlPhone;

  @NonNull
  public final RoundRelativeLayout rlPwd;

  @NonNull
  public final TextView tv86;

  @NonNull
  public final TextView tvCodeLogin;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final RoundTextView tvLogin;

  @NonNull
  public final TextView tvNewReg;

  @NonNull
  public final TextView tvOther;

  /**
   * Despite its prefix this field is a CheckBox, so whatever sits under tv_protocol in the layout
   * must be a CheckBox or a subclass of it.
   */
  @NonNull
  public final CheckBox tvProtocol;

  /**
   * Private, so every instance comes from bind with all sixteen references already checked
   * non-null.
   */
  private FragmentPwdLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomizeTitleView customTitle, @NonNull EditText etPhone, @NonNull EditText etPwd,
      @NonNull ImageView ivQq, @NonNull ImageView ivVisible, @NonNull ImageView ivWechat,
      @NonNull RoundRelativeLayout rlPhone, @NonNull RoundRelativeLayout rlPwd,
      @NonNull TextView tv86, @NonNull TextView tvCodeLogin, @NonNull TextView tvForgetPwd,
      @NonNull RoundTextView tvLogin, @NonNull TextView tvNewReg, @NonNull TextView tvOther,
      @NonNull CheckBox tvProtocol) {
    this.rootView = rootView;
    this.customTitle = customTitle;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.ivQq = ivQq;
    this.ivVisible = ivVisible;
    this.ivWechat = ivWechat;
    this.rlPhone = rlPhone;
    this.rlPwd = rlPwd;
    this.tv86 = tv86;
    this.tvCodeLogin = tvCodeLogin;
    this.tvForgetPwd = tvForgetPwd;
    this.tvLogin = tvLogin;
    this.tvNewReg = tvNewReg;
    this.tvOther = tvOther;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes produce no LayoutParams; the three-argument
   * overload is the one to use when a container exists.
   */
  @NonNull
  public static FragmentPwdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPwdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout root, which bind needs
    // to search. A non-null parent still lends its LayoutParams type.
    View root = inflater.inflate(R.layout.fragment_pwd_login, parent, false);
    // Adding the view manually needs a non-null parent; passing null together with true fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPwdLoginBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and its ID is reported.
    int id;
    // Because id is updated before every lookup, a break leaves it naming the view that failed. If
    // et_pwd and tv_login are both missing, the reported name is et_pwd, since it is checked first
    // and later IDs are skipped.
    missingId: {
      id = R.id.custom_title;
      // The generic return of findChildViewById is cast here, so a view of the wrong type under
      // custom_title raises ClassCastException rather than taking the missing-view path.
      CustomizeTitleView customTitle = ViewBindings.findChildViewById(rootView, id);
      if (customTitle == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.iv_qq;
      ImageView ivQq = ViewBindings.findChildViewById(rootView, id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.iv_visible;
      ImageView ivVisible = ViewBindings.findChildViewById(rootView, id);
      if (ivVisible == null) {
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

      id = R.id.rl_pwd;
      RoundRelativeLayout rlPwd = ViewBindings.findChildViewById(rootView, id);
      if (rlPwd == null) {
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

      id = R.id.tv_forget_pwd;
      TextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_login;
      RoundTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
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
      CheckBox tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      // The root cast is unchecked; a root that is not a ConstraintLayout throws
      // ClassCastException at this point.
      return new FragmentPwdLoginBinding((ConstraintLayout) rootView, customTitle, etPhone, etPwd,
          ivQq, ivVisible, ivWechat, rlPhone, rlPwd, tv86, tvCodeLogin, tvForgetPwd, tvLogin,
          tvNewReg, tvOther, tvProtocol);
    }
    // getResourceName yields the full package:type/entry form; an ID absent from these resources
    // makes it throw Resources.NotFoundException before the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
