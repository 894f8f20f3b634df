/*
 * Binds item_recycler_diet_plan, a ConstraintLayout root with two ImageViews, for the diet picture
 * and an arrow, and two TextViews for the diet name and a completion count. The inflate overloads
 * only create the view tree. bind does the work of finding each child by ID and either returns a
 * fully filled binding or throws naming the first absent ID.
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

public final class ItemRecyclerDietPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivDiet;

  @NonNull
  public final TextView tvCompleteNum;

  @NonNull
  public final TextView tvDietName;

  private ItemRecyclerDietPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivDiet, @NonNull TextView tvCompleteNum,
      @NonNull TextView tvDietName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivDiet = ivDiet;
    this.tvCompleteNum = tvCompleteNum;
    this.tvDietName = tvDietName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, already cast, so callers need no cast of their
    // own.
    return rootView;
  }

  @NonNull
  public static ItemRecyclerDietPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerDietPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_diet_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerDietPlanBinding bind(@NonNull View rootView) {
    int id;
    // Each child must exist. A null from any lookup breaks out of this block with id set to the ID
    // just tried, for example tv_complete_num when both ImageViews were found but that TextView
    // was not.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_diet;
      ImageView ivDiet = ViewBindings.findChildViewById(rootView, id);
      if (ivDiet == null) {
        break missingId;
      }

      id = R.id.tv_complete_num;
      TextView tvCompleteNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteNum == null) {
        break missingId;
      }

      id = R.id.tv_diet_name;
      TextView tvDietName = ViewBindings.findChildViewById(rootView, id);
      if (tvDietName == null) {
        break missingId;
      }

      return new ItemRecyclerDietPlanBinding((ConstraintLayout) rootView, ivArrow, ivDiet,
          tvCompleteNum, tvDietName);
    }
    // The exception message is the fixed prefix plus the resource name from getResourceName, not
    // the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
