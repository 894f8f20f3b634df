/*
 * Gives typed access to the eight views of the activity_net_gen_lian_detail_acitvity layout, whose
 * root is a ConstraintLayout. The views include a RecyclerView inside a SwipeRefreshLayout, a
 * nested ConstraintLayout bound as rlPay, and two RoundTextViews. inflate loads the layout and
 * passes the root to bind. bind looks up each id in order and builds the binding only when none is
 * missing. Otherwise it stops at the first missing view and throws an exception naming that id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.gl.R;
import com.flyco.roundview.RoundTextView;

/**
 * Fields are final and filled once by the private constructor, which only bind calls after every
 * lookup succeeded.
 */
public final class ActivityNetGenLianDetailAcitvityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ConstraintLayout rlPay;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final RoundTextView tvTrain;

  @NonNull
  public final RoundTextView tvUnlock;

  /**
   * Receives the views in the same order bind looks them up, and stores them without any further
   * checks.
   */
  private ActivityNetGenLianDetailAcitvityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivCollect, @NonNull RecyclerView recycler,
      @NonNull ConstraintLayout rlPay, @NonNull SwipeRefreshLayout swipe,
      @NonNull TextView tvMoney, @NonNull RoundTextView tvTrain,
      @NonNull RoundTextView tvUnlock) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.recycler = recycler;
    this.rlPay = rlPay;
    this.swipe = swipe;
    this.tvMoney = tvMoney;
    this.tvTrain = tvTrain;
    this.tvUnlock = tvUnlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetGenLianDetailAcitvityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetGenLianDetailAcitvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name is kept with its spelling as written, since it must match the resource id of
    // this layout. Attaching happens separately below, and only when a non-null parent is given.
    View root = inflater.inflate(R.layout.activity_net_gen_lian_detail_acitvity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetGenLianDetailAcitvityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id before the lookup is what lets the code after the block name the missing view.
      // If iv_back is absent, the message names iv_back and no later view is checked.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rlPay;
      // This id is written rlPay rather than in underscore form, and the found view must be a
      // ConstraintLayout; a view of another class with this id throws ClassCastException here.
      ConstraintLayout rlPay = ViewBindings.findChildViewById(rootView, id);
      if (rlPay == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_train;
      RoundTextView tvTrain = ViewBindings.findChildViewById(rootView, id);
      if (tvTrain == null) {
        break missingId;
      }

      id = R.id.tv_unlock;
      RoundTextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }

      // Only reached once all eight views are non-null. The root cast throws ClassCastException if
      // the layout's top view is not a ConstraintLayout.
      return new ActivityNetGenLianDetailAcitvityBinding((ConstraintLayout) rootView, ivBack,
          ivCollect, recycler, rlPay, swipe, tvMoney, tvTrain, tvUnlock);
    }
    // Turns the failing numeric id into its readable resource name, so the NullPointerException
    // message points at the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
