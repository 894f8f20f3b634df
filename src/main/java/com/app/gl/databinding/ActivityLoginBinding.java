/*
 * Binds the activity_login layout to eleven typed view fields, among them image views, text views,
 * a RoundTextView and a CheckBox. Either inflate overload inflates the layout and passes the root
 * to bind. bind looks the views up by id in declaration order and constructs the binding. The
 * first id without a view stops binding with a NullPointerException that names it.
 */
package com.app.gl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.gl.R;
import com.flyco.roundview.RoundTextView;
import com.library.base.widget.CustomizeTitleView;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the layout, cast to ConstraintLayout by bind and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomizeTitleView customTitle;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final RoundTextView tvOnekeyLogin;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvOtherPhone;

  @NonNull
  public final TextView tvPhone;

  /**
   * Typed as CheckBox despite the tv prefix, so it carries a checked state that the plain TextView
   * fields lack.
   */
  @NonNull
  public final CheckBox tvProtocol;

  @NonNull
  public final TextView tvSlogan;

  /**
   * Only bind calls this, and only once every lookup has returned a view.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomizeTitleView customTitle, @NonNull ImageView ivQq,
      @NonNull ImageView ivWechat, @NonNull TextView tvAppName,
      @NonNull RoundTextView tvOnekeyLogin, @NonNull TextView tvOperator, @NonNull TextView tvOther,
      @NonNull TextView tvOtherPhone, @NonNull TextView tvPhone, @NonNull CheckBox tvProtocol,
      @NonNull TextView tvSlogan) {
    this.rootView = rootView;
    this.customTitle = customTitle;
    this.ivQq = ivQq;
    this.ivWechat = ivWechat;
    this.tvAppName = tvAppName;
    this.tvOnekeyLogin = tvOnekeyLogin;
    this.tvOperator = tvOperator;
    this.tvOther = tvOther;
    this.tvOtherPhone = tvOtherPhone;
    this.tvPhone = tvPhone;
    this.tvProtocol = tvProtocol;
    this.tvSlogan = tvSlogan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, so the inflater only uses parent for the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // With attachToParent true the parent must be non-null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup leaves the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.custom_title;
      CustomizeTitleView customTitle = ViewBindings.findChildViewById(rootView, id);
      if (customTitle == null) {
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

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_onekey_login;
      RoundTextView tvOnekeyLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOnekeyLogin == null) {
        break missingId;
      }

      id = R.id.tv_operator;
      TextView tvOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvOperator == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_other_phone;
      TextView tvOtherPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The view under tv_protocol must be a CheckBox. findChildViewById returns it through a
      // generic type, so a different view class fails with ClassCastException at this assignment.
      id = R.id.tv_protocol;
      CheckBox tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_slogan;
      TextView tvSlogan = ViewBindings.findChildViewById(rootView, id);
      if (tvSlogan == null) {
        break missingId;
      }

      // Reached only when all eleven views were found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActivityLoginBinding((ConstraintLayout) rootView, customTitle, ivQq, ivWechat,
          tvAppName, tvOnekeyLogin, tvOperator, tvOther, tvOtherPhone, tvPhone, tvProtocol,
          tvSlogan);
    }
    // getResourceName returns package:type/entry for the failed id, so a missing tv_slogan yields
    // a message ending in id/tv_slogan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
