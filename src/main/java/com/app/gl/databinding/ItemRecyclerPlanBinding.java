/*
 * Wraps the item_recycler_plan layout: a ConstraintLayout root holding ivPlan, the RoundTextView
 * tvIsNew and two TextViews. inflate builds the root and hands it to bind. bind looks up the four
 * children by id and only then calls the private constructor; the first absent id makes it throw
 * instead.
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
import com.flyco.roundview.RoundTextView;

public final class ItemRecyclerPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPlan;

  /**
   * Typed as RoundTextView from the flyco roundview library, so bind casts the tv_is_new view to
   * that class and throws ClassCastException if it is another kind.
   */
  @NonNull
  public final RoundTextView tvIsNew;

  @NonNull
  public final TextView tvPlanNum;

  @NonNull
  public final TextView tvTitle;

  private ItemRecyclerPlanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPlan,
      @NonNull RoundTextView tvIsNew, @NonNull TextView tvPlanNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPlan = ivPlan;
    this.tvIsNew = tvIsNew;
    this.tvPlanNum = tvPlanNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the root itself for bind; a parent only supplies layout params,
    // and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerPlanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A failed lookup breaks here with id naming that view; e.g. if tv_is_new is absent, the
    // message names tv_is_new even when tv_title is also missing.
    missingId: {
      id = R.id.iv_plan;
      ImageView ivPlan = ViewBindings.findChildViewById(rootView, id);
      if (ivPlan == null) {
        break missingId;
      }

      id = R.id.tv_is_new;
      RoundTextView tvIsNew = ViewBindings.findChildViewById(rootView, id);
      if (tvIsNew == null) {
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

      return new ItemRecyclerPlanBinding((ConstraintLayout) rootView, ivPlan, tvIsNew, tvPlanNum,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
