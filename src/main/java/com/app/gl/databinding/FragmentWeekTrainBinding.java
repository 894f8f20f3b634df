/*
 * Holds typed references to the views of fragment_week_train, rooted at a LinearLayoutCompat and
 * including a BarChart and a RecyclerView. inflate inflates the layout and hands the root to bind.
 * bind resolves sixteen child ids one after another, stops at the first one that is absent, and
 * only builds the binding through the private constructor once all are found. Callers read the
 * public final fields afterwards, and nothing in the class changes them.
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

public final class FragmentWeekTrainBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; typed as LinearLayoutCompat because bind casts to that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The view with id barchart must be a BarChart or a subclass of it, because the generic result
   * of findChildViewById is cast to the local's declared type when it is assigned.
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

  @NonNull
  public final RoundTextView tvShare2;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvTodayTrainDays;

  @NonNull
  public final TextView tvTodayTrainDuration;

  @NonNull
  public final TextView tvTodayTrainTimes;

  /**
   * Only bind calls this constructor, after confirming every view exists, so all sixteen public
   * fields are non-null once an instance is visible.
   */
  private FragmentWeekTrainBinding(@NonNull LinearLayoutCompat rootView, @NonNull BarChart barchart,
      @NonNull TextView days, @NonNull TextView minute, @NonNull RecyclerView recycler,
      @NonNull RoundRelativeLayout rlCenter, @NonNull RoundRelativeLayout rlLeft,
      @NonNull RoundRelativeLayout rlRight, @NonNull TextView times, @NonNull TextView tvDate,
      @NonNull TextView tvDays, @NonNull TextView tvMinute, @NonNull RoundTextView tvShare2,
      @NonNull TextView tvTimes, @NonNull TextView tvTodayTrainDays,
      @NonNull TextView tvTodayTrainDuration, @NonNull TextView tvTodayTrainTimes) {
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
    this.tvShare2 = tvShare2;
    this.tvTimes = tvTimes;
    this.tvTodayTrainDays = tvTodayTrainDays;
    this.tvTodayTrainDuration = tvTodayTrainDuration;
    this.tvTodayTrainTimes = tvTodayTrainTimes;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the root bind received; every public field is a view found beneath it.
    return rootView;
  }

  @NonNull
  public static FragmentWeekTrainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeekTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive LayoutParams from parent without adding
    // the view; the add happens explicitly afterwards.
    View root = inflater.inflate(R.layout.fragment_week_train, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; the root is added before bind runs, so it stays in parent even if
      // bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeekTrainBinding bind(@NonNull View rootView) {
    // id lives outside the block so that the code after it can read the last id tried.
    int id;
    // Lookups run in declaration order and the first null breaks out. With rl_center and tv_date
    // both absent, rl_center is reported, because it is checked fifth and tv_date ninth.
    missingId: {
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

      id = R.id.tv_share2;
      RoundTextView tvShare2 = ViewBindings.findChildViewById(rootView, id);
      if (tvShare2 == null) {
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

      // Reached only if all sixteen lookups succeeded; a root that is not a LinearLayoutCompat
      // throws ClassCastException on the cast.
      return new FragmentWeekTrainBinding((LinearLayoutCompat) rootView, barchart, days, minute,
          recycler, rlCenter, rlLeft, rlRight, times, tvDate, tvDays, tvMinute, tvShare2, tvTimes,
          tvTodayTrainDays, tvTodayTrainDuration, tvTodayTrainTimes);
    }
    // Converts the failed id into its resource name so the exception text is readable instead of a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a partial binding, which keeps the non-null contract of every
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
