/*
 * Binds the fragment_code layout: a ConstraintLayout root with a CustomizeTitleView, four text
 * views of which tvLogin is a RoundTextView, and a VerificationCodeInput from the app's widget
 * package. Both inflate overloads produce the root and pass it to bind, which resolves the six
 * children by id in a fixed order. A binding is returned only when all six exist; otherwise a
 * NullPointerException names the first missing id.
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

public final class FragmentCodeBinding implements ViewBinding {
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
   * An app-defined widget. bind only checks that a view with this id exists and has this type, and
   * sets nothing on it.
   */
  @NonNull
  public final VerificationCodeInput verificationCodeInput;

  private FragmentCodeBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than parent, so bind receives the fragment's
    // own view. Attaching, when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCodeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource to report.
    int id;
    // Ids are checked as custom_title, tv_code, tv_code_login, tv_login, tv_reget,
    // verificationCodeInput. A layout lacking only tv_reget fails after four successful lookups,
    // with the message Missing required view with ID: com.app.gl:id/tv_reget.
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

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new FragmentCodeBinding((ConstraintLayout) rootView, customTitle, tvCode, tvCodeLogin,
          tvLogin, tvReget, verificationCodeInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
