/*
 * Wraps the activity_plan_detail layout so callers reach its 25 child views through typed,
 * non-null fields instead of repeated id lookups. Callers start from one of the two inflate
 * methods, or from bind on a tree that is already inflated. Both inflate methods end in bind,
 * which resolves every id in a fixed order and only then calls the private constructor. A layout
 * that lacks any of the ids never yields an instance; bind throws instead, naming the first id it
 * could not find. The root must be a CoordinatorLayout, and getRoot returns it.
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
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.library.base.tab_layout.CommonTabLayout;
import com.library.base.widget.CustomizeTitleView;

public final class ActivityPlanDetailBinding implements ViewBinding {
  /**
   * Held only for getRoot; it is the exact view passed to bind, cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public field below is final and is set once in the constructor. bind has already checked
   * that each one is non-null, so callers can use them without null checks.
   */
  @NonNull
  public final AppBarLayout barLayout;

  @NonNull
  public final CommonTabLayout commonTab;

  @NonNull
  public final CustomizeTitleView customTitle;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView minute;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RoundRelativeLayout rlCenter;

  @NonNull
  public final RoundRelativeLayout rlLeft;

  /**
   * Typed as ConstraintLayout, unlike the RoundRelativeLayout fields rlLeft, rlCenter and rlRight,
   * so code working on it must use ConstraintLayout APIs.
   */
  @NonNull
  public final ConstraintLayout rlPay;

  @NonNull
  public final RoundRelativeLayout rlRight;

  @NonNull
  public final TextView stage;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView trainNum;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvStage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTodayTrainDays;

  @NonNull
  public final TextView tvTodayTrainDuration;

  @NonNull
  public final TextView tvTodayTrainTimes;

  @NonNull
  public final TextView tvTool;

  @NonNull
  public final RoundTextView tvTrain;

  @NonNull
  public final TextView tvTrainNum;

  @NonNull
  public final RoundTextView tvUnlock;

  /**
   * Private, so bind is the only way to get an instance, and bind has confirmed every argument was
   * found. The constructor only stores references and performs no checks of its own.
   */
  private ActivityPlanDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout barLayout, @NonNull CommonTabLayout commonTab,
      @NonNull CustomizeTitleView customTitle, @NonNull ImageView ivPic, @NonNull TextView minute,
      @NonNull RecyclerView recycler, @NonNull RoundRelativeLayout rlCenter,
      @NonNull RoundRelativeLayout rlLeft, @NonNull ConstraintLayout rlPay,
      @NonNull RoundRelativeLayout rlRight, @NonNull TextView stage,
      @NonNull ConstraintLayout topLayout, @NonNull TextView trainNum, @NonNull TextView tvMinute,
      @NonNull TextView tvMoney, @NonNull TextView tvNum, @NonNull TextView tvStage,
      @NonNull TextView tvTitle, @NonNull TextView tvTodayTrainDays,
      @NonNull TextView tvTodayTrainDuration, @NonNull TextView tvTodayTrainTimes,
      @NonNull TextView tvTool, @NonNull RoundTextView tvTrain, @NonNull TextView tvTrainNum,
      @NonNull RoundTextView tvUnlock) {
    this.rootView = rootView;
    this.barLayout = barLayout;
    this.commonTab = commonTab;
    this.customTitle = customTitle;
    this.ivPic = ivPic;
    this.minute = minute;
    this.recycler = recycler;
    this.rlCenter = rlCenter;
    this.rlLeft = rlLeft;
    this.rlPay = rlPay;
    this.rlRight = rlRight;
    this.stage = stage;
    this.topLayout = topLayout;
    this.trainNum = trainNum;
    this.tvMinute = tvMinute;
    this.tvMoney = tvMoney;
    this.tvNum = tvNum;
    this.tvStage = tvStage;
    this.tvTitle = tvTitle;
    this.tvTodayTrainDays = tvTodayTrainDays;
    this.tvTodayTrainDuration = tvTodayTrainDuration;
    this.tvTodayTrainTimes = tvTodayTrainTimes;
    this.tvTool = tvTool;
    this.tvTrain = tvTrain;
    this.tvTrainNum = tvTrainNum;
    this.tvUnlock = tvUnlock;
  }

  /**
   * Returns the same CoordinatorLayout on every call; the narrowed return type spares callers a
   * cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is returned
   * detached.
   */
  @NonNull
  public static ActivityPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout params. When
   * attachToParent is true, the root is added with addView afterwards, which requires a non-null
   * parent; a null parent throws a NullPointerException there. Either way the result comes from
   * bind, so a layout missing an id throws before the caller gets a binding.
   */
  @NonNull
  public static ActivityPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_plan_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated activity_plan_detail tree. The labeled block lets one failure
   * path serve all 25 lookups.
   */
  @NonNull
  public static ActivityPlanDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup so that on break it still holds the id that failed. For
    // example, if barLayout is found but common_tab is not, the break leaves id equal to
    // R.id.common_tab and the error names that id.
    missingId: {
      id = R.id.barLayout;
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

      id = R.id.minute;
      TextView minute = ViewBindings.findChildViewById(rootView, id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_center;
      RoundRelativeLayout rlCenter = ViewBindings.findChildViewById(rootView, id);
      if (rlCenter == null) {
        break missingId;
      }

      id = R.id.rl_left;
      RoundRelativeLayout rlLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.rlPay;
      ConstraintLayout rlPay = ViewBindings.findChildViewById(rootView, id);
      if (rlPay == null) {
        break missingId;
      }

      id = R.id.rl_right;
      RoundRelativeLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.stage;
      TextView stage = ViewBindings.findChildViewById(rootView, id);
      if (stage == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.train_num;
      TextView trainNum = ViewBindings.findChildViewById(rootView, id);
      if (trainNum == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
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

      id = R.id.tv_stage;
      TextView tvStage = ViewBindings.findChildViewById(rootView, id);
      if (tvStage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_today_train_days;
      TextView tvTodayTrainDays = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayTrainDays == null) {
        break missingId;
      }

      id = R.id.tv_today_train_duration;
      TextView tvTodayTrainDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayTrainDuration == null) {
        break missingId;
      }

      id = R.id.tv_today_train_times;
      TextView tvTodayTrainTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayTrainTimes == null) {
        break missingId;
      }

      id = R.id.tv_tool;
      TextView tvTool = ViewBindings.findChildViewById(rootView, id);
      if (tvTool == null) {
        break missingId;
      }

      id = R.id.tv_train;
      RoundTextView tvTrain = ViewBindings.findChildViewById(rootView, id);
      if (tvTrain == null) {
        break missingId;
      }

      id = R.id.tv_train_num;
      TextView tvTrainNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainNum == null) {
        break missingId;
      }

      id = R.id.tv_unlock;
      RoundTextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded. The cast assumes the layout's root is a
      // CoordinatorLayout; any other root type fails here with a ClassCastException rather than
      // the missing-view error.
      return new ActivityPlanDetailBinding((CoordinatorLayout) rootView, barLayout, commonTab,
          customTitle, ivPic, minute, recycler, rlCenter, rlLeft, rlPay, rlRight, stage, topLayout,
          trainNum, tvMinute, tvMoney, tvNum, tvStage, tvTitle, tvTodayTrainDays,
          tvTodayTrainDuration, tvTodayTrainTimes, tvTool, tvTrain, tvTrainNum, tvUnlock);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // names the view. Only the first missing id in lookup order is reported, even if several are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers of inflate and bind see the same exception type
    // for any absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
