/*
 * Wraps the activity_train_record layout in an object with eighteen typed, final view fields and
 * the ConstraintLayout root. These include a title bar, tab layout, NoScrollViewPager,
 * RecyclerView, two inner ConstraintLayouts, two ImageViews, a LinearLayout and many TextViews.
 * Control always passes through bind. The inflate overloads inflate activity_train_record and call
 * it, and callers with a ready view call it directly. bind looks up every id in a fixed sequence
 * and throws a NullPointerException naming the first absent view. Only a complete set reaches the
 * private constructor.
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
import com.library.base.tab_layout.CommonTabLayout;
import com.library.base.widget.CustomizeTitleView;
import com.library.base.widget.NoScrollViewPager;

public final class ActivityTrainRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ciName;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final CommonTabLayout commonTab;

  @NonNull
  public final CustomizeTitleView customTitle;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView timeName;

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

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final NoScrollViewPager viewpager;

  /**
   * The parameter order matches both the field order and the order of lookups in bind. Because it
   * is private, a partly found set of views can never become an instance.
   */
  private ActivityTrainRecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ciName,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clHead,
      @NonNull CommonTabLayout commonTab, @NonNull CustomizeTitleView customTitle,
      @NonNull ImageView ivHead, @NonNull ImageView ivQrCode, @NonNull RecyclerView recycler,
      @NonNull LinearLayout shareLayout, @NonNull TextView timeName, @NonNull TextView tvAppName,
      @NonNull TextView tvDate, @NonNull TextView tvDesc, @NonNull TextView tvMinute,
      @NonNull TextView tvName, @NonNull TextView tvText, @NonNull TextView tvTimes,
      @NonNull NoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.ciName = ciName;
    this.clBottom = clBottom;
    this.clHead = clHead;
    this.commonTab = commonTab;
    this.customTitle = customTitle;
    this.ivHead = ivHead;
    this.ivQrCode = ivQrCode;
    this.recycler = recycler;
    this.shareLayout = shareLayout;
    this.timeName = timeName;
    this.tvAppName = tvAppName;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvMinute = tvMinute;
    this.tvName = tvName;
    this.tvText = tvText;
    this.tvTimes = tvTimes;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root typed as such, so callers need not cast the View that
    // ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static ActivityTrainRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form leaves the hierarchy detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, not the parent, which bind needs
    // as its lookup base. The parent only shapes layout params. Attaching happens through addView,
    // so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_train_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups search below rootView, so a view nested inside a container such as cl_head is found
    // the same way as a direct child.
    missingId: {
      // The ids mix camel-case names such as ciName, shareLayout and timeName with underscore
      // names, and each is referenced exactly as declared in R.id.
      id = R.id.ciName;
      TextView ciName = ViewBindings.findChildViewById(rootView, id);
      if (ciName == null) {
        break missingId;
      }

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

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // shareLayout is looked up as a LinearLayout; a view with this id of an unrelated type would
      // fail at the assignment with a ClassCastException, not with the missing-view exception.
      id = R.id.shareLayout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.timeName;
      TextView timeName = ViewBindings.findChildViewById(rootView, id);
      if (timeName == null) {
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

      // viewpager is the last of eighteen lookups, so if it alone is missing, the seventeen views
      // found before it are dropped and only viewpager is named.
      id = R.id.viewpager;
      NoScrollViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after all eighteen checks pass. The root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new ActivityTrainRecordBinding((ConstraintLayout) rootView, ciName, clBottom, clHead,
          commonTab, customTitle, ivHead, ivQrCode, recycler, shareLayout, timeName, tvAppName,
          tvDate, tvDesc, tvMinute, tvName, tvText, tvTimes, viewpager);
    }
    // id still holds the failing lookup's value when control breaks out, so getResourceName
    // resolves the correct entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
