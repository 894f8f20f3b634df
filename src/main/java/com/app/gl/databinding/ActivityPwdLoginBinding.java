/*
 * Gives typed access to the fifteen child views of the activity_pwd_login layout plus its
 * ConstraintLayout root. inflate creates the view tree from the layout resource and, if asked,
 * adds it to a parent, then always hands the root to bind. bind searches beneath that root for
 * each expected ID in a fixed order and returns a binding only when every one is found. The first
 * ID not found ends the search and is reported by name. All fields are final and set only in the
 * private constructor, which bind alone calls.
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

public final class ActivityPwdLoginBinding implements ViewBinding {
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

  @NonNull
  public final CheckBox tvProtocol;

  private ActivityPwdLoginBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static ActivityPwdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. The root therefore has no layout params from
    // a parent until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPwdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root rather than the parent. bind
    // needs that root both to search beneath and to cast.
    View root = inflater.inflate(R.layout.activity_pwd_login, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null because addView
      // is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPwdLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Fifteen lookups run in declaration order. Any null result breaks to the code after this
    // block, leaving id at the failed ID so the exception can name it.
    missingId: {
      id = R.id.custom_title;
      CustomizeTitleView customTitle = ViewBindings.findChildViewById(rootView, id);
      if (customTitle == null) {
        break missingId;
      }

      id = R.id.et_phone;
      // The variable's declared type drives the generic return of findChildViewById. If et_phone
      // were some other kind of view, a ClassCastException would occur on this assignment instead
      // of the missing-view exception.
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
      // rlPhone and rlPwd must be RoundRelativeLayout instances, so a plain RelativeLayout under
      // either ID would fail the implicit cast.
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
      // This lookup is typed CheckBox, so the view under tv_protocol must be a CheckBox or a
      // subclass of it.
      CheckBox tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      // Only reached once every lookup returned a view. The root must be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new ActivityPwdLoginBinding((ConstraintLayout) rootView, customTitle, etPhone, etPwd,
          ivQq, ivVisible, ivWechat, rlPhone, rlPwd, tv86, tvCodeLogin, tvForgetPwd, tvLogin,
          tvNewReg, tvOther, tvProtocol);
    }
    // id keeps the last value assigned before the break. For example, if et_pwd were absent, the
    // lookups stop there and its name, not a later one, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
