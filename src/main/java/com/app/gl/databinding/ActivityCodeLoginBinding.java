/*
 * Binds the layout R.layout.activity_code_login to typed references for its ConstraintLayout root
 * and eleven child views. inflate inflates the layout without letting the inflater attach it,
 * optionally adds it to a parent, and then calls bind. bind looks up every child by id in
 * declaration order and calls the private constructor only when all of them are found. A missing
 * child makes bind throw a NullPointerException carrying that child's resource name, so callers
 * never see a half-filled object.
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

/**
 * All fields are assigned once, in the private constructor, from views that bind has already
 * checked for null.
 */
public final class ActivityCodeLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomizeTitleView customTitle;

  /**
   * Held as EditText, so text input can be read from it directly.
   */
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivWechat;

  /**
   * Held as RoundRelativeLayout, a container type, and not as a text view.
   */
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
   * Despite the tv prefix, this view is held as a CheckBox. Code that uses it gets checked-state
   * methods, not only text.
   */
  @NonNull
  public final CheckBox tvProtocol;

  private ActivityCodeLoginBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's layout_ attributes have no parent to
    // build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, while a non-null parent still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.activity_code_login, parent, false);
    // A true attachToParent with a null parent fails at addView, because parent is used without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks eleven ids in the order they are declared, so the reported id is the first absent one.
   * For example, if et_phone and tv_protocol are both missing, custom_title passes and the failure
   * at et_phone is reported.
   */
  @NonNull
  public static ActivityCodeLoginBinding bind(@NonNull View rootView) {
    // A missing view leaves the block early; id then holds the missing view's id.
    int id;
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
      CheckBox tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout happens only after every lookup succeeds. A root of
      // another type throws a ClassCastException here.
      return new ActivityCodeLoginBinding((ConstraintLayout) rootView, customTitle, etPhone, ivQq,
          ivWechat, rlPhone, tv86, tvCodeLogin, tvGetCode, tvNewReg, tvOther, tvProtocol);
    }
    // id still holds the value of the lookup that failed, and getResourceName maps it to a
    // readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
