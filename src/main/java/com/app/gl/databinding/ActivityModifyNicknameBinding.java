/*
 * Ties the activity_modify_nickname layout to typed fields. inflate creates the view tree and
 * hands its root to bind. bind finds the btn_save, custom_title, et_nick_name and iv_close views
 * by id and passes them, with the root, to the private constructor. Fields are final and set once,
 * so a binding always refers to the tree it was built from.
 */
package com.app.gl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.gl.R;
import com.flyco.roundview.RoundTextView;
import com.library.base.widget.CustomizeTitleView;

public final class ActivityModifyNicknameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView btnSave;

  @NonNull
  public final CustomizeTitleView customTitle;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final ImageView ivClose;

  private ActivityModifyNicknameBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView btnSave, @NonNull CustomizeTitleView customTitle,
      @NonNull EditText etNickName, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.customTitle = customTitle;
    this.etNickName = etNickName;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout params. The addView below
    // attaches the root, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_modify_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyNicknameBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the earliest is the one
      // named. For example, btn_save is reported before iv_close.
      id = R.id.btn_save;
      RoundTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.custom_title;
      CustomizeTitleView customTitle = ViewBindings.findChildViewById(rootView, id);
      if (customTitle == null) {
        break missingId;
      }

      id = R.id.et_nick_name;
      EditText etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout. A root of another type throws a ClassCastException
      // here even though every child view was found.
      return new ActivityModifyNicknameBinding((ConstraintLayout) rootView, btnSave, customTitle,
          etNickName, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
