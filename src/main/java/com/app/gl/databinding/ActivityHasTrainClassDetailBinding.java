/*
 * Binds the activity_has_train_class_detail layout, whose root is a CoordinatorLayout, to eleven
 * typed view fields. inflate feeds the inflated root to bind, which looks the views up by id from
 * the app bar and tab layout down to the text views. It then calls the private constructor; the
 * first id with no view ends binding with a NullPointerException. getRoot therefore returns a
 * CoordinatorLayout, and the nested ConstraintLayout is a separate field.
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

public final class ActivityHasTrainClassDetailBinding implements ViewBinding {
  /**
   * Held as CoordinatorLayout, the type bind casts the root to; getRoot returns it unchanged.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout barLayout;

  @NonNull
  public final CommonTabLayout commonTab;

  @NonNull
  public final CustomizeTitleView customTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RecyclerView recycler;

  /**
   * A ConstraintLayout found under the root by the id topLayout; it is distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final RoundTextView tvFinish;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views that bind has already checked for null, in the same order as the field list.
   */
  private ActivityHasTrainClassDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout barLayout, @NonNull CommonTabLayout commonTab,
      @NonNull CustomizeTitleView customTitle, @NonNull ImageView ivBack, @NonNull ImageView ivPic,
      @NonNull ImageView ivShare, @NonNull RecyclerView recycler,
      @NonNull ConstraintLayout topLayout, @NonNull RoundTextView tvFinish,
      @NonNull TextView tvNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barLayout = barLayout;
    this.commonTab = commonTab;
    this.customTitle = customTitle;
    this.ivBack = ivBack;
    this.ivPic = ivPic;
    this.ivShare = ivShare;
    this.recycler = recycler;
    this.topLayout = topLayout;
    this.tvFinish = tvFinish;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHasTrainClassDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHasTrainClassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching happens in the addView call below
    // when attachToParent is true, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_has_train_class_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached at this point, so a missing view leaves it in the parent while
    // bind throws.
    return bind(root);
  }

  @NonNull
  public static ActivityHasTrainClassDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Ids are tried in this order, barLayout first; if barLayout and tv_title were both absent
      // the message would name barLayout only.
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

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      RoundTextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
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

      // Reached only after all eleven lookups; a rootView that is not a CoordinatorLayout fails
      // here with ClassCastException.
      return new ActivityHasTrainClassDetailBinding((CoordinatorLayout) rootView, barLayout,
          commonTab, customTitle, ivBack, ivPic, ivShare, recycler, topLayout, tvFinish, tvNum,
          tvTitle);
    }
    // getResourceName gives a package:type/entry name for the id of the failed lookup, for example
    // one ending in id/common_tab when the tab layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
