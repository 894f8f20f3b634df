/*
 * Binds the views of the fragment_train layout into typed, non-null fields so callers reach them
 * without their own lookups. Either inflate overload inflates the layout and passes its root to
 * bind, which looks up fifteen child views by id in a fixed order and only then calls the private
 * constructor. bind can also be called directly on a root that was inflated elsewhere. An instance
 * exists only after every lookup has succeeded, and its fields never change afterwards.
 */
package com.app.gl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.gl.R;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.library.base.widget.CustomizeTitleView;

public final class FragmentTrainBinding implements ViewBinding {
  /**
   * The root is private and exposed through getRoot; it is the same view object that was passed to
   * bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomizeTitleView customTitle;

  @NonNull
  public final FrameLayout ivPhoto;

  @NonNull
  public final TextView minute;

  @NonNull
  public final RecyclerView recyclerClass;

  @NonNull
  public final RoundRelativeLayout rlLeft;

  @NonNull
  public final RoundRelativeLayout rlRight;

  /**
   * statusBar is held as a plain View, so any view type carrying the status_bar id satisfies bind.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView times;

  @NonNull
  public final TextView tvAddVideo;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTodayTrainDuration;

  @NonNull
  public final TextView tvTodayTrainTimes;

  @NonNull
  public final RoundTextView tvTrainRecord;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * these assignments carry that non-null guarantee into the public fields.
   */
  private FragmentTrainBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomizeTitleView customTitle, @NonNull FrameLayout ivPhoto,
      @NonNull TextView minute, @NonNull RecyclerView recyclerClass,
      @NonNull RoundRelativeLayout rlLeft, @NonNull RoundRelativeLayout rlRight,
      @NonNull View statusBar, @NonNull TextView times, @NonNull TextView tvAddVideo,
      @NonNull TextView tvMinute, @NonNull TextView tvTimes, @NonNull TextView tvTitle,
      @NonNull TextView tvTodayTrainDuration, @NonNull TextView tvTodayTrainTimes,
      @NonNull RoundTextView tvTrainRecord) {
    this.rootView = rootView;
    this.customTitle = customTitle;
    this.ivPhoto = ivPhoto;
    this.minute = minute;
    this.recyclerClass = recyclerClass;
    this.rlLeft = rlLeft;
    this.rlRight = rlRight;
    this.statusBar = statusBar;
    this.times = times;
    this.tvAddVideo = tvAddVideo;
    this.tvMinute = tvMinute;
    this.tvTimes = tvTimes;
    this.tvTitle = tvTitle;
    this.tvTodayTrainDuration = tvTodayTrainDuration;
    this.tvTodayTrainTimes = tvTodayTrainTimes;
    this.tvTrainRecord = tvTrainRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view bind received; for an inflate result this is the freshly inflated
    // layout root, and every public field is a view found beneath it.
    return rootView;
  }

  @NonNull
  public static FragmentTrainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent-derived LayoutParams and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asks for it; parent is given
    // only so the root's layout_* attributes become LayoutParams for that parent, and attaching
    // happens explicitly below.
    View root = inflater.inflate(R.layout.fragment_train, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires a non-null parent; the root is added
      // before bind runs, so it is already in parent if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id of
    // the lookup that failed.
    int id;
    // Each lookup sets id first and breaks out of this block on a null result, so the code after
    // the block runs only when a view is missing. The first missing id in this order is the one
    // reported: if both tv_title and tv_train_record are absent, tv_title is named.
    missingId: {
      id = R.id.custom_title;
      CustomizeTitleView customTitle = ViewBindings.findChildViewById(rootView, id);
      if (customTitle == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      FrameLayout ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.minute;
      TextView minute = ViewBindings.findChildViewById(rootView, id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.recycler_class;
      RecyclerView recyclerClass = ViewBindings.findChildViewById(rootView, id);
      if (recyclerClass == null) {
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

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.times;
      TextView times = ViewBindings.findChildViewById(rootView, id);
      if (times == null) {
        break missingId;
      }

      id = R.id.tv_add_video;
      TextView tvAddVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddVideo == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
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

      id = R.id.tv_train_record;
      RoundTextView tvTrainRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainRecord == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentTrainBinding((ConstraintLayout) rootView, customTitle, ivPhoto, minute,
          recyclerClass, rlLeft, rlRight, statusBar, times, tvAddVideo, tvMinute, tvTimes, tvTitle,
          tvTodayTrainDuration, tvTodayTrainTimes, tvTrainRecord);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name, so the message
    // ends with something like "id/tv_title" instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a binding with a missing
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
