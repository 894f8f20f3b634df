/*
 * Wraps the layout R.layout.activity_clock_in and holds direct references to its ConstraintLayout
 * root and seventeen named child views. A caller either calls inflate, which inflates the layout
 * and passes the result to bind, or calls bind on a view tree it already has. bind looks up every
 * child by id before it calls the private constructor, so every public field of a finished object
 * is non-null. If any lookup comes back empty, bind throws a NullPointerException that names that
 * id, and no object is built.
 */
package com.app.gl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.gl.R;
import com.flyco.roundview.RoundTextView;
import com.library.base.widget.CustomizeTitleView;

/**
 * The constructor is private, so bind is the only way to create an instance. The field references
 * never change after construction.
 */
public final class ActivityClockInBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final CustomizeTitleView customTitle;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ConstraintLayout shareLayout;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvName;

  /**
   * tvSave and tvShare are held as RoundTextView rather than plain TextView, so code that uses
   * them can call that class's own API without a cast.
   */
  @NonNull
  public final RoundTextView tvSave;

  @NonNull
  public final RoundTextView tvShare;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTimes;

  /**
   * Stores the references without checking them, because bind has already rejected every null
   * before it gets here.
   */
  private ActivityClockInBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clHead,
      @NonNull CustomizeTitleView customTitle, @NonNull ImageView ivHead,
      @NonNull ImageView ivQrCode, @NonNull LinearLayout llBottom, @NonNull RecyclerView recycler,
      @NonNull ConstraintLayout shareLayout, @NonNull TextView tvAppName, @NonNull TextView tvDate,
      @NonNull TextView tvDesc, @NonNull TextView tvMinute, @NonNull TextView tvName,
      @NonNull RoundTextView tvSave, @NonNull RoundTextView tvShare, @NonNull TextView tvText,
      @NonNull TextView tvTimes) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clHead = clHead;
    this.customTitle = customTitle;
    this.ivHead = ivHead;
    this.ivQrCode = ivQrCode;
    this.llBottom = llBottom;
    this.recycler = recycler;
    this.shareLayout = shareLayout;
    this.tvAppName = tvAppName;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvMinute = tvMinute;
    this.tvName = tvName;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
    this.tvText = tvText;
    this.tvTimes = tvTimes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityClockInBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent from which to build layout params for the
    // root, so the root's own layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater itself never attaches the view, while a non-null parent is
    // still used to build the root's layout params. Attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_clock_in, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already attached at this point if requested, so a missing child makes bind throw
    // after the tree has been added to parent.
    return bind(root);
  }

  /**
   * Looks up ids in a fixed order, and the first missing one in that order is the one reported.
   * For example, if both cl_head and tv_times are absent, cl_bottom passes, cl_head fails second,
   * and the message names cl_head.
   */
  @NonNull
  public static ActivityClockInBinding bind(@NonNull View rootView) {
    // A missing view leaves the block early; id then holds the missing view's id.
    int id;
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_head;
      ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.custom_title;
      CustomizeTitleView customTitle = ViewBindings.findChildViewById(rootView, id);
      if (customTitle == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      ConstraintLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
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

      id = R.id.tv_save;
      RoundTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_share;
      RoundTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      // This cast is reached only after all seventeen lookups succeed. A root that is not a
      // ConstraintLayout fails here with a ClassCastException, not with the missing-view message.
      return new ActivityClockInBinding((ConstraintLayout) rootView, clBottom, clHead, customTitle,
          ivHead, ivQrCode, llBottom, recycler, shareLayout, tvAppName, tvDate, tvDesc, tvMinute,
          tvName, tvSave, tvShare, tvText, tvTimes);
    }
    // getResourceName turns the numeric id held in id into its full resource name, so the message
    // shows a readable name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
