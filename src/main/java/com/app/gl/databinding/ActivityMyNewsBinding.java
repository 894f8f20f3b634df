/*
 * Gives typed access to the views of the activity_my_news layout, so callers read them as fields
 * instead of looking each one up. Both inflate overloads load the layout and pass the new root to
 * bind. bind resolves twenty view ids in a fixed order and builds an instance only once every one
 * is found. A missing id stops the search at that view and throws an exception naming it, and a
 * root that is not a CoordinatorLayout fails the cast.
 */
package com.app.gl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.gl.R;
import com.flyco.roundview.RoundRelativeLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.library.base.widget.CustomizeTitleView;

/**
 * Instances exist only after all twenty lookups succeed, because the constructor is private and
 * bind, called directly or through inflate, is its only caller.
 */
public final class ActivityMyNewsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout barLayout;

  @NonNull
  public final CustomizeTitleView customTitle;

  @NonNull
  public final TextView days;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMineBg;

  @NonNull
  public final TextView minute;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RoundRelativeLayout rlCenter;

  @NonNull
  public final RoundRelativeLayout rlLeft;

  @NonNull
  public final RoundRelativeLayout rlRight;

  @NonNull
  public final TextView times;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNews;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvTodayTrainDays;

  @NonNull
  public final TextView tvTodayTrainDuration;

  @NonNull
  public final TextView tvTodayTrainTimes;

  /**
   * Stores each argument without checks, relying on bind to have null-checked every view first.
   */
  private ActivityMyNewsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout barLayout, @NonNull CustomizeTitleView customTitle,
      @NonNull TextView days, @NonNull ImageView ivHead, @NonNull ImageView ivMineBg,
      @NonNull TextView minute, @NonNull RecyclerView recycler,
      @NonNull RoundRelativeLayout rlCenter, @NonNull RoundRelativeLayout rlLeft,
      @NonNull RoundRelativeLayout rlRight, @NonNull TextView times, @NonNull TextView tvDays,
      @NonNull TextView tvMinute, @NonNull TextView tvName, @NonNull TextView tvNews,
      @NonNull TextView tvSign, @NonNull TextView tvTimes, @NonNull TextView tvTodayTrainDays,
      @NonNull TextView tvTodayTrainDuration, @NonNull TextView tvTodayTrainTimes) {
    this.rootView = rootView;
    this.barLayout = barLayout;
    this.customTitle = customTitle;
    this.days = days;
    this.ivHead = ivHead;
    this.ivMineBg = ivMineBg;
    this.minute = minute;
    this.recycler = recycler;
    this.rlCenter = rlCenter;
    this.rlLeft = rlLeft;
    this.rlRight = rlRight;
    this.times = times;
    this.tvDays = tvDays;
    this.tvMinute = tvMinute;
    this.tvName = tvName;
    this.tvNews = tvNews;
    this.tvSign = tvSign;
    this.tvTimes = tvTimes;
    this.tvTodayTrainDays = tvTodayTrainDays;
    this.tvTodayTrainDuration = tvTodayTrainDuration;
    this.tvTodayTrainTimes = tvTodayTrainTimes;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // params from a parent and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so the returned View is the
    // layout's own root and not the parent. A non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_my_news, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown after the root
    // has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMyNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null the break leaves id
    // naming exactly that view. Lookups stop at the first miss: if both tv_name and tv_sign were
    // absent, the message would name tv_name only.
    missingId: {
      id = R.id.barLayout;
      AppBarLayout barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.custom_title;
      CustomizeTitleView customTitle = ViewBindings.findChildViewById(rootView, id);
      if (customTitle == null) {
        break missingId;
      }

      id = R.id.days;
      TextView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_mine_bg;
      ImageView ivMineBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMineBg == null) {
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

      id = R.id.rl_right;
      RoundRelativeLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.times;
      TextView times = ViewBindings.findChildViewById(rootView, id);
      if (times == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_news;
      TextView tvNews = ViewBindings.findChildViewById(rootView, id);
      if (tvNews == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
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

      // Reached only when all twenty lookups returned views. The cast throws ClassCastException if
      // the layout's root is not a CoordinatorLayout.
      return new ActivityMyNewsBinding((CoordinatorLayout) rootView, barLayout, customTitle, days,
          ivHead, ivMineBg, minute, recycler, rlCenter, rlLeft, rlRight, times, tvDays, tvMinute,
          tvName, tvNews, tvSign, tvTimes, tvTodayTrainDays, tvTodayTrainDuration,
          tvTodayTrainTimes);
    }
    // getResourceName turns the numeric id into its package:type/entry name. A layout without a
    // required view therefore fails here at bind time, not later when a field is first used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
