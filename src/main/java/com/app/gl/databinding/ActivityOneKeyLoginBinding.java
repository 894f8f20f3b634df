/*
 * Connects the views of the activity_one_key_login layout to typed fields. inflate builds the view
 * tree and hands its root to bind. bind looks up the title bar and two text views by resource ID
 * and wraps them together with the root. It returns only when all three views are found; otherwise
 * it throws, naming the first ID it could not find. The root must be a ConstraintLayout, because
 * bind casts it to that type.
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
import com.library.base.widget.CustomizeTitleView;

public final class ActivityOneKeyLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomizeTitleView customTitle;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvSlogan;

  private ActivityOneKeyLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomizeTitleView customTitle, @NonNull TextView tvAppName,
      @NonNull TextView tvSlogan) {
    this.rootView = rootView;
    this.customTitle = customTitle;
    this.tvAppName = tvAppName;
    this.tvSlogan = tvSlogan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so bind works on the layout's own root. When
    // attaching is requested, the root is added to parent afterwards with addView, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.activity_one_key_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneKeyLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. A break out of this labelled block therefore leaves id holding
    // the first ID that was not found. The lookups run in this order: title, app name, slogan.
    missingId: {
      id = R.id.custom_title;
      CustomizeTitleView customTitle = ViewBindings.findChildViewById(rootView, id);
      if (customTitle == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_slogan;
      TextView tvSlogan = ViewBindings.findChildViewById(rootView, id);
      if (tvSlogan == null) {
        break missingId;
      }

      return new ActivityOneKeyLoginBinding((ConstraintLayout) rootView, customTitle, tvAppName,
          tvSlogan);
    }
    // getResourceName turns the numeric ID into its resource name, so the exception message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
