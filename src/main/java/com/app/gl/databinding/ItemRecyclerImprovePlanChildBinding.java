/*
 * Wraps the item_recycler_improve_plan_child layout, exposing an ImageView and two TextViews as
 * final fields. A caller either inflates the layout through one of the inflate overloads or passes
 * an existing view to bind. Both paths end in bind, which checks the children in the order
 * iv_plan, tv_plan_num, tv_title and constructs the binding only when none is missing.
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

public final class ItemRecyclerImprovePlanChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPlan;

  @NonNull
  public final TextView tvPlanNum;

  @NonNull
  public final TextView tvTitle;

  private ItemRecyclerImprovePlanChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPlan, @NonNull TextView tvPlanNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPlan = ivPlan;
    this.tvPlanNum = tvPlanNum;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root captured in bind, not a new lookup, so repeated calls give the same view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerImprovePlanChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerImprovePlanChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_improve_plan_child, parent, false);
    // Attaching after inflation keeps the return value the layout root; passing attachToParent
    // true with a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerImprovePlanChildBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // id is reassigned before every lookup so that, after a break, getResourceName reports the
    // view that was null; with iv_plan and tv_plan_num found but tv_title absent, the message
    // names <package>:id/tv_title.
    missingId: {
      id = R.id.iv_plan;
      ImageView ivPlan = ViewBindings.findChildViewById(rootView, id);
      if (ivPlan == null) {
        break missingId;
      }

      id = R.id.tv_plan_num;
      TextView tvPlanNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemRecyclerImprovePlanChildBinding((ConstraintLayout) rootView, ivPlan,
          tvPlanNum, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
