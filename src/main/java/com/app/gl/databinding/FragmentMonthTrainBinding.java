/*
 * Builds the view holder for the fragment_month_train layout, whose root is a LinearLayoutCompat.
 * inflate creates the tree from the resource, optionally adds it to a parent, and passes the root
 * to bind. bind looks up sixteen required child views below the root: a bar chart from the
 * charting library, three round layouts, a round text view, a RecyclerView and ten TextViews. The
 * lookups run in a fixed order and stop at the first miss, which is reported by resource name.
 * When all sixteen are found, the private constructor stores them in public final fields that stay
 * non-null for the instance's life.
 */
package com.app.gl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.gl.R;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.github.mikephil.charting.charts.BarChart;

public final class FragmentMonthTrainBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This is a chart view from the MPAndroidChart library; the layout must declare barchart as a
   * BarChart, or bind fails at the typed lookup.
   */
  @NonNull
  public final BarChart barchart;

  @NonNull
  public final TextView days;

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
  public final TextView tvDate;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvMinute;

  /**
   * Declared as the round-view RoundTextView, so tv_share3 in the layout must be that class or a
   * subclass.
   */
  @NonNull
  public final RoundTextView tvShare3;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvTodayTrainDays;

  @NonNull
  public final TextView tvTodayTrainDuration;

  @NonNull
  public final TextView tvTodayTrainTimes;

  /**
   * The parameters follow bind's lookup order. Only bind calls this constructor, and only after
   * every lookup has returned a view.
   */
  private FragmentMonthTrainBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BarChart barchart, @NonNull TextView days, @NonNull TextView minute,
      @NonNull RecyclerView recycler, @NonNull RoundRelativeLayout rlCenter,
      @NonNull RoundRelativeLayout rlLeft, @NonNull RoundRelativeLayout rlRight,
      @NonNull TextView times, @NonNull TextView tvDate, @NonNull TextView tvDays,
      @NonNull TextView tvMinute, @NonNull RoundTextView tvShare3, @NonNull TextView tvTimes,
      @NonNull TextView tvTodayTrainDays, @NonNull TextView tvTodayTrainDuration,
      @NonNull TextView tvTodayTrainTimes) {
    this.rootView = rootView;
    this.barchart = barchart;
    this.days = days;
    this.minute = minute;
    this.recycler = recycler;
    this.rlCenter = rlCenter;
    this.rlLeft = rlLeft;
    this.rlRight = rlRight;
    this.times = times;
    this.tvDate = tvDate;
    this.tvDays = tvDays;
    this.tvMinute = tvMinute;
    this.tvShare3 = tvShare3;
    this.tvTimes = tvTimes;
    this.tvTodayTrainDays = tvTodayTrainDays;
    this.tvTodayTrainDuration = tvTodayTrainDuration;
    this.tvTodayTrainTimes = tvTodayTrainTimes;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonthTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonthTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params during inflation; the manual addView below
    // means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_month_train, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonthTrainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The labelled block works as a single early exit: each step records its id, searches below
      // the root, and on null breaks to the error code with id naming that view. For example, if
      // tv_date is missing, barchart through times are found, id becomes tv_date, and the last
      // seven lookups are skipped.
      id = R.id.barchart;
      BarChart barchart = ViewBindings.findChildViewById(rootView, id);
      if (barchart == null) {
        break missingId;
      }

      id = R.id.days;
      TextView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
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
      // The lookup is generic, so each view must match its declared type. A rl_center view that is
      // not a RoundRelativeLayout throws ClassCastException on assignment instead of breaking.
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

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      id = R.id.tv_share3;
      RoundTextView tvShare3 = ViewBindings.findChildViewById(rootView, id);
      if (tvShare3 == null) {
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

      // This line is reached only after all sixteen lookups succeed. The cast requires the
      // layout's root to be a LinearLayoutCompat, or it throws ClassCastException.
      return new FragmentMonthTrainBinding((LinearLayoutCompat) rootView, barchart, days, minute,
          recycler, rlCenter, rlLeft, rlRight, times, tvDate, tvDays, tvMinute, tvShare3, tvTimes,
          tvTodayTrainDays, tvTodayTrainDuration, tvTodayTrainTimes);
    }
    // getResourceName gives the package:type/entry form of the first missing id, so the
    // NullPointerException message ends with, for example, id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
