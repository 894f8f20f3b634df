/*
 * Binds the bind-phone layout: a ConstraintLayout root with a title view, an EditText, a
 * RoundRelativeLayout, three TextViews and a RoundTextView. Either inflate overload ends in bind,
 * which resolves the seven required children by id and only then calls the private constructor, so
 * every public field of a returned object is non-null. A missing child aborts with a
 * NullPointerException carrying the resource name of the first absent id.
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

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomizeTitleView customTitle;

  @NonNull
  public final EditText etPhone;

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

  private ActivityBindPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomizeTitleView customTitle, @NonNull EditText etPhone,
      @NonNull RoundRelativeLayout rlPhone, @NonNull TextView tv86, @NonNull TextView tvCodeLogin,
      @NonNull RoundTextView tvGetCode, @NonNull TextView tvNewReg) {
    this.rootView = rootView;
    this.customTitle = customTitle;
    this.etPhone = etPhone;
    this.rlPhone = rlPhone;
    this.tv86 = tv86;
    this.tvCodeLogin = tvCodeLogin;
    this.tvGetCode = tvGetCode;
    this.tvNewReg = tvNewReg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, so nothing is attached and the view
    // gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here because attaching during inflation would make inflate return parent,
    // not the layout root, and bind would look for children in the wrong view.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow field order; with both et_phone and tv_get_code missing, the block stops at
      // et_phone and only that id is reported.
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
      // tvGetCode is typed RoundTextView, so a plain TextView under tv_get_code would fail the
      // assignment with ClassCastException rather than the missing-view exception.
      RoundTextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_new_reg;
      TextView tvNewReg = ViewBindings.findChildViewById(rootView, id);
      if (tvNewReg == null) {
        break missingId;
      }

      return new ActivityBindPhoneBinding((ConstraintLayout) rootView, customTitle, etPhone,
          rlPhone, tv86, tvCodeLogin, tvGetCode, tvNewReg);
    }
    // getResourceName yields a package:id/entry string, so a missing tv_86 produces a message
    // ending in id/tv_86.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
