/*
 * Gives typed access to the thirteen views of the activity_posture_detail layout, whose root is a
 * CoordinatorLayout. inflate builds the view tree and then always delegates to bind, so both entry
 * points share one validation path. bind looks up twelve children beneath the root in a fixed
 * order and builds the binding only when all are found. Otherwise it throws with the resource name
 * of the first absent one. Every public field is final and set once in the private constructor, so
 * a binding never changes which views it points at.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.gl.R;
import com.flyco.roundview.RoundTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.library.base.tab_layout.CommonTabLayout;
import com.library.base.widget.CustomizeTitleView;

public final class ActivityPostureDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout barLayout;

  @NonNull
  public final CommonTabLayout commonTab;

  @NonNull
  public final CustomizeTitleView customTitle;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ConstraintLayout rlPay;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RoundTextView tvTrain;

  @NonNull
  public final RoundTextView tvUnlock;

  private ActivityPostureDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout barLayout, @NonNull CommonTabLayout commonTab,
      @NonNull CustomizeTitleView customTitle, @NonNull ImageView ivPic,
      @NonNull RecyclerView recycler, @NonNull ConstraintLayout rlPay,
      @NonNull ConstraintLayout topLayout, @NonNull TextView tvMoney, @NonNull TextView tvNum,
      @NonNull TextView tvTitle, @NonNull RoundTextView tvTrain, @NonNull RoundTextView tvUnlock) {
    this.rootView = rootView;
    this.barLayout = barLayout;
    this.commonTab = commonTab;
    this.customTitle = customTitle;
    this.ivPic = ivPic;
    this.recycler = recycler;
    this.rlPay = rlPay;
    this.topLayout = topLayout;
    this.tvMoney = tvMoney;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
    this.tvTrain = tvTrain;
    this.tvUnlock = tvUnlock;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This single-argument form inflates with no parent and no attachment, so the caller decides
    // where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes the inflater return the layout's root, not the parent.
    // That matters because bind casts the root to CoordinatorLayout and searches beneath it.
    View root = inflater.inflate(R.layout.activity_posture_detail, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostureDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run top to bottom, so when several views are absent only the earliest in this order
    // is named in the exception. For example, if both common_tab and tv_unlock were absent,
    // common_tab is reported.
    missingId: {
      id = R.id.barLayout;
      // findChildViewById is generic and takes its return type from the assigned variable. If the
      // ID resolves to a view of an unrelated class, a ClassCastException is thrown here rather
      // than a null being returned.
      AppBarLayout barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.common_tab;
      CommonTabLayout commonTab = ViewBindings.findChildViewById(rootView, id);
      if (commonTab == null) {
        break missingId;
      }

      id = R.id.custom_title;
      CustomizeTitleView customTitle = ViewBindings.findChildViewById(rootView, id);
      if (customTitle == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rlPay;
      // rlPay and topLayout are both typed ConstraintLayout, and each is resolved by its own ID,
      // so the two are never confused despite sharing a type.
      ConstraintLayout rlPay = ViewBindings.findChildViewById(rootView, id);
      if (rlPay == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_train;
      // tvTrain and tvUnlock must be RoundTextView instances. A plain TextView under either ID
      // would fail the implicit cast on assignment.
      RoundTextView tvTrain = ViewBindings.findChildViewById(rootView, id);
      if (tvTrain == null) {
        break missingId;
      }

      id = R.id.tv_unlock;
      RoundTextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null. The cast requires the inflated
      // root to be a CoordinatorLayout.
      return new ActivityPostureDetailBinding((CoordinatorLayout) rootView, barLayout, commonTab,
          customTitle, ivPic, recycler, rlPay, topLayout, tvMoney, tvNum, tvTitle, tvTrain,
          tvUnlock);
    }
    // id still holds the value set just before the failing lookup, so the name resolved here is
    // exactly the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
