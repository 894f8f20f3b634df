/*
 * Binds the item_recycler_setting layout: two ImageViews and one TextView under a ConstraintLayout
 * root. The inflate overloads create the row and call bind. bind can also take a row that was
 * inflated elsewhere. The three children are resolved in order (iv_arrow, iv_icon, tv_icon_name),
 * and the first one missing aborts with an exception naming it.
 */
package com.app.gl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.gl.R;

public final class ItemRecyclerSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvIconName;

  private ItemRecyclerSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivIcon, @NonNull TextView tvIconName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.tvIconName = tvIconName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout params. attachToRoot false keeps the view
    // detached until the explicit addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerSettingBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so a break leaves it at the failed ID. If only
    // tv_icon_name is missing, both image lookups succeed first and the message names
    // tv_icon_name.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_icon_name;
      TextView tvIconName = ViewBindings.findChildViewById(rootView, id);
      if (tvIconName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException for any other root
      // type.
      return new ItemRecyclerSettingBinding((ConstraintLayout) rootView, ivArrow, ivIcon,
          tvIconName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
