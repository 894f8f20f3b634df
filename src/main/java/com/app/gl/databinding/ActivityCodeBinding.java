/*
 * Binds the layout R.layout.activity_code to typed references for its ConstraintLayout root and
 * six child views. inflate inflates the layout and passes the root to bind. bind looks up each
 * child by id in a fixed order and builds the object only when all six are present; otherwise it
 * throws a NullPointerException naming the first id it could not find.
 */
package com.app.gl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.gl.R;
import com.app.gl.widget.VerificationCodeInput;
import com.flyco.roundview.RoundTextView;
import com.library.base.widget.CustomizeTitleView;

/**
 * Can be built only through bind, because the constructor is private. Each public field is
 * therefore non-null.
 */
public final class ActivityCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomizeTitleView customTitle;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeLogin;

  @NonNull
  public final RoundTextView tvLogin;

  @NonNull
  public final TextView tvReget;

  /**
   * Held as the app's own VerificationCodeInput type, so the lookup in bind returns that type
   * without a separate cast.
   */
  @NonNull
  public final VerificationCodeInput verificationCodeInput;

  private ActivityCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomizeTitleView customTitle, @NonNull TextView tvCode,
      @NonNull TextView tvCodeLogin, @NonNull RoundTextView tvLogin, @NonNull TextView tvReget,
      @NonNull VerificationCodeInput verificationCodeInput) {
    this.rootView = rootView;
    this.customTitle = customTitle;
    this.tvCode = tvCode;
    this.tvCodeLogin = tvCodeLogin;
    this.tvLogin = tvLogin;
    this.tvReget = tvReget;
    this.verificationCodeInput = verificationCodeInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it. The
   * inflater always receives false so that attaching is done by this method, not by the inflater.
   */
  @NonNull
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks run custom_title, tv_code, tv_code_login, tv_login, tv_reget, then
   * verificationCodeInput. When several views are missing, the earliest in that sequence is the
   * one named.
   */
  @NonNull
  public static ActivityCodeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block early; id then holds the missing view's id.
    int id;
    missingId: {
      id = R.id.custom_title;
      CustomizeTitleView customTitle = ViewBindings.findChildViewById(rootView, id);
      if (customTitle == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_code_login;
      TextView tvCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeLogin == null) {
        break missingId;
      }

      id = R.id.tv_login;
      RoundTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_reget;
      TextView tvReget = ViewBindings.findChildViewById(rootView, id);
      if (tvReget == null) {
        break missingId;
      }

      id = R.id.verificationCodeInput;
      VerificationCodeInput verificationCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeInput == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException after every
      // child lookup has passed.
      return new ActivityCodeBinding((ConstraintLayout) rootView, customTitle, tvCode, tvCodeLogin,
          tvLogin, tvReget, verificationCodeInput);
    }
    // Converts the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
