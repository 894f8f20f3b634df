/*
 * Binds the fragment_total_train layout, whose root must be a LinearLayoutCompat, to fourteen
 * required child views kept in public final fields. inflate builds the tree and passes its root to
 * bind. bind resolves each ID in turn and either constructs the instance or throws
 * NullPointerException carrying the name of the first ID not found. All fields are set once in the
 * private constructor, so an instance refers to a single inflated tree.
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

public final class FragmentTotalTrainBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrowed LinearLayoutCompat type instead of plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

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
  public final TextView tvDays;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final RoundTextView tvShare4;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvTodayTrainDays;

  @NonNull
  public final TextView tvTodayTrainDuration;

  @NonNull
  public final TextView tvTodayTrainTimes;

  /**
   * Reached only from bind after all fourteen lookups succeed, so every argument is non-null.
   */
  private FragmentTotalTrainBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView days,
      @NonNull TextView minute, @NonNull RecyclerView recycler, @NonNull RoundRelativeLayout rlCenter,
      @NonNull RoundRelativeLayout rlLeft, @NonNull RoundRelativeLayout rlRight,
      @NonNull TextView times, @NonNull TextView tvDays, @NonNull TextView tvMinute,
      @NonNull RoundTextView tvShare4, @NonNull TextView tvTimes, @NonNull TextView tvTodayTrainDays,
      @NonNull TextView tvTodayTrainDuration, @NonNull TextView tvTodayTrainTimes) {
    this.rootView = rootView;
    this.days = days;
    this.minute = minute;
    this.recycler = recycler;
    this.rlCenter = rlCenter;
    this.rlLeft = rlLeft;
    this.rlRight = rlRight;
    this.times = times;
    this.tvDays = tvDays;
    this.tvMinute = tvMinute;
    this.tvShare4 = tvShare4;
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

  /**
   * Inflates with no container, so the layout root's layout_* attributes yield no LayoutParams
   * until the view is added somewhere.
   */
  @NonNull
  public static FragmentTotalTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTotalTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than parent, which is the
    // view bind has to search; parent still decides the LayoutParams type.
    View root = inflater.inflate(R.layout.fragment_total_train, parent, false);
    // The manual addView requires parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTotalTrainBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and its ID is reported.
    int id;
    // id always holds the ID last tried, so a break reports exactly the missing view. If rl_left
    // and tv_share4 are both absent, rl_left is named, because it is checked sixth and tv_share4
    // tenth.
    missingId: {
      id = R.id.days;
      // The generic result of findChildViewById is cast on assignment, so a non-TextView under
      // days throws ClassCastException instead of reaching the missing-view path.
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

      id = R.id.tv_share4;
      RoundTextView tvShare4 = ViewBindings.findChildViewById(rootView, id);
      if (tvShare4 == null) {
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

      // The root is cast unchecked; any root other than a LinearLayoutCompat throws
      // ClassCastException here.
      return new FragmentTotalTrainBinding((LinearLayoutCompat) rootView, days, minute, recycler,
          rlCenter, rlLeft, rlRight, times, tvDays, tvMinute, tvShare4, tvTimes, tvTodayTrainDays,
          tvTodayTrainDuration, tvTodayTrainTimes);
    }
    // Builds the package:type/entry name for the message; an ID these resources don't know makes
    // getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
