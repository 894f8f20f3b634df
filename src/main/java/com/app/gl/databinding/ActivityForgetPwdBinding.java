/*
 * Binds the views of the activity_forget_pwd layout to typed fields so callers can read them
 * without their own id lookups. Control runs from either inflate overload into bind. bind finds
 * thirteen views under the root by id in a fixed order and passes them, with the root, to the
 * private constructor. A missing view stops binding with a NullPointerException; otherwise the
 * result holds one view per field.
 */
package com.app.gl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Fields are final and set once by the constructor, so each binding keeps the same view objects.
 * Calling bind again on the same root builds a fresh instance.
 */
public final class ActivityForgetPwdBinding implements ViewBinding {
  /**
   * Holds the layout's ConstraintLayout root and is returned by getRoot; bind supplies it already
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomizeTitleView customTitle;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etEnsurePwd;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final RoundRelativeLayout rlCode;

  @NonNull
  public final RoundRelativeLayout rlEnsurePwd;

  @NonNull
  public final RoundRelativeLayout rlPhone;

  @NonNull
  public final RoundRelativeLayout rlPwd;

  @NonNull
  public final TextView tv86;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final RoundTextView tvGetCode;

  @NonNull
  public final RoundTextView tvSave;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ActivityForgetPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomizeTitleView customTitle, @NonNull EditText etCode,
      @NonNull EditText etEnsurePwd, @NonNull EditText etPhone, @NonNull EditText etPwd,
      @NonNull RoundRelativeLayout rlCode, @NonNull RoundRelativeLayout rlEnsurePwd,
      @NonNull RoundRelativeLayout rlPhone, @NonNull RoundRelativeLayout rlPwd,
      @NonNull TextView tv86, @NonNull TextView tvCode, @NonNull RoundTextView tvGetCode,
      @NonNull RoundTextView tvSave) {
    this.rootView = rootView;
    this.customTitle = customTitle;
    this.etCode = etCode;
    this.etEnsurePwd = etEnsurePwd;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.rlCode = rlCode;
    this.rlEnsurePwd = rlEnsurePwd;
    this.rlPhone = rlPhone;
    this.rlPwd = rlPwd;
    this.tv86 = tv86;
    this.tvCode = tvCode;
    this.tvGetCode = tvGetCode;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attachment.
   */
  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The parent, when given, only lets the inflater build
    // layout params for the root, and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.activity_forget_pwd, parent, false);
    // A true attachToParent needs a non-null parent, since parent.addView is called without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the root is already in the parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPwdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so if both et_code and tv_save were
      // missing only et_code would be reported.
      id = R.id.custom_title;
      CustomizeTitleView customTitle = ViewBindings.findChildViewById(rootView, id);
      if (customTitle == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_ensure_pwd;
      EditText etEnsurePwd = ViewBindings.findChildViewById(rootView, id);
      if (etEnsurePwd == null) {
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

      id = R.id.rl_code;
      RoundRelativeLayout rlCode = ViewBindings.findChildViewById(rootView, id);
      if (rlCode == null) {
        break missingId;
      }

      id = R.id.rl_ensure_pwd;
      RoundRelativeLayout rlEnsurePwd = ViewBindings.findChildViewById(rootView, id);
      if (rlEnsurePwd == null) {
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

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      RoundTextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_save;
      RoundTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all thirteen views were found; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityForgetPwdBinding((ConstraintLayout) rootView, customTitle, etCode,
          etEnsurePwd, etPhone, etPwd, rlCode, rlEnsurePwd, rlPhone, rlPwd, tv86, tvCode,
          tvGetCode, tvSave);
    }
    // id still holds the failed lookup's id, and getResourceName returns a package:type/entry
    // name, so a missing et_code yields a message ending in id/et_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
