/*
 * Turns the item_recycler_plan_detail_one_child layout into typed fields: a ConstraintLayout root
 * with four TextViews and one ImageView. Both inflate overloads end in bind. bind can also be
 * handed a row that was already inflated. It looks up each child by ID in a fixed order and throws
 * if any is absent, so a returned binding has every field set.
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

public final class ItemRecyclerPlanDetailOneChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView free;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvTitle;

  private ItemRecyclerPlanDetailOneChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView free, @NonNull ImageView ivClock, @NonNull TextView tvNo,
      @NonNull TextView tvTimes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.free = free;
    this.ivClock = ivClock;
    this.tvNo = tvNo;
    this.tvTimes = tvTimes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerPlanDetailOneChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerPlanDetailOneChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. attachToRoot
    // stays false because attaching is done by the next step. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_recycler_plan_detail_one_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerPlanDetailOneChildBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the null test, so a break leaves id holding the first
    // view not found. For example, if free and iv_clock resolve but tv_no does not, the exception
    // below names tv_no.
    missingId: {
      id = R.id.free;
      TextView free = ViewBindings.findChildViewById(rootView, id);
      if (free == null) {
        break missingId;
      }

      id = R.id.iv_clock;
      ImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a ConstraintLayout.
      return new ItemRecyclerPlanDetailOneChildBinding((ConstraintLayout) rootView, free, ivClock,
          tvNo, tvTimes, tvTitle);
    }
    // getResourceName turns the numeric ID into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
