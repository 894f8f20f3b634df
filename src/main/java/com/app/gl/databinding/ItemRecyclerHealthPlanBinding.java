/*
 * Binds the views of the item_recycler_health_plan layout to typed fields so a list row can set
 * its images and texts without repeated lookups. Both inflate overloads build the view tree and
 * pass its root to bind, which finds the four child views and only then constructs the holder.
 * bind also accepts a view inflated elsewhere. Once built, a holder's references never change.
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

public final class ItemRecyclerHealthPlanBinding implements ViewBinding {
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

  /**
   * Private, so every instance comes from bind after each child has been found.
   */
  private ItemRecyclerHealthPlanBinding(@NonNull ConstraintLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static ItemRecyclerHealthPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerHealthPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout root that bind
    // needs, while the parent still supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_recycler_health_plan, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerHealthPlanBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A break leaves id holding the last ID tried; if iv_arrow is found but iv_diet is absent, the
    // message ends in <package>:id/iv_diet.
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

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new ItemRecyclerHealthPlanBinding((ConstraintLayout) rootView, ivArrow, ivDiet,
          tvCompleteNum, tvDietName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
