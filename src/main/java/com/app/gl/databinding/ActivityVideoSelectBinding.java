/*
 * Holds typed references to the views of the activity_video_select layout, whose root is a
 * CoordinatorLayout. Its views include an AppBarLayout, a RecyclerView, a RadioGroup, two
 * RadioButtons and two panels with identical view types, left and right. Both inflate overloads
 * inflate that layout and pass its root to bind. bind finds the twenty-five child views by id and
 * hands them, with the root, to the private constructor. A missing view ends in a
 * NullPointerException naming its id, so an instance exists only when all twenty-five were found.
 */
package com.app.gl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.library.base.widget.CustomizeTitleView;

public final class ActivityVideoSelectBinding implements ViewBinding {
  /**
   * The layout's own top view, private and reachable only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * AppBarLayout comes from the Material components library.
   */
  @NonNull
  public final AppBarLayout barLayout;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final CustomizeTitleView customTitle;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivShare;

  /**
   * left and right have the same shape: a FrameLayout, an ImageView icon and two TextViews for
   * length and title. Each of those views is its own field, so the two sides are updated
   * separately.
   */
  @NonNull
  public final FrameLayout left;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView leftLength;

  @NonNull
  public final TextView leftTitle;

  @NonNull
  public final RadioButton rbHot;

  @NonNull
  public final RadioButton rbTime;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RadioGroup rgComment;

  @NonNull
  public final FrameLayout right;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView rightLength;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvCommentNum;

  /**
   * tvFinish and tvTrain are RoundTextView from the flyco roundview library, not plain TextView.
   * Their lookups therefore expect that class.
   */
  @NonNull
  public final RoundTextView tvFinish;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RoundTextView tvTrain;

  /**
   * Private, so bind is the only caller, and it calls this only after all twenty-five lookups
   * succeeded.
   */
  private ActivityVideoSelectBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout barLayout, @NonNull ConstraintLayout clTop,
      @NonNull CustomizeTitleView customTitle, @NonNull FrameLayout frameLayout,
      @NonNull ImageView ivBack, @NonNull ImageView ivPic, @NonNull ImageView ivShare,
      @NonNull FrameLayout left, @NonNull ImageView leftIcon, @NonNull TextView leftLength,
      @NonNull TextView leftTitle, @NonNull RadioButton rbHot, @NonNull RadioButton rbTime,
      @NonNull RecyclerView recycler, @NonNull RadioGroup rgComment, @NonNull FrameLayout right,
      @NonNull ImageView rightIcon, @NonNull TextView rightLength, @NonNull TextView rightTitle,
      @NonNull ConstraintLayout topLayout, @NonNull TextView tvCommentNum,
      @NonNull RoundTextView tvFinish, @NonNull TextView tvNum, @NonNull TextView tvTitle,
      @NonNull RoundTextView tvTrain) {
    this.rootView = rootView;
    this.barLayout = barLayout;
    this.clTop = clTop;
    this.customTitle = customTitle;
    this.frameLayout = frameLayout;
    this.ivBack = ivBack;
    this.ivPic = ivPic;
    this.ivShare = ivShare;
    this.left = left;
    this.leftIcon = leftIcon;
    this.leftLength = leftLength;
    this.leftTitle = leftTitle;
    this.rbHot = rbHot;
    this.rbTime = rbTime;
    this.recycler = recycler;
    this.rgComment = rgComment;
    this.right = right;
    this.rightIcon = rightIcon;
    this.rightLength = rightLength;
    this.rightTitle = rightTitle;
    this.topLayout = topLayout;
    this.tvCommentNum = tvCommentNum;
    this.tvFinish = tvFinish;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
    this.tvTrain = tvTrain;
  }

  /**
   * Returns the CoordinatorLayout type itself, narrowing ViewBinding's View return, so callers get
   * its methods without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own CoordinatorLayout,
    // not the parent. The parent still supplies layout params for the root. Attaching is then done
    // by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the alphabetical order of the id names, barLayout first and tv_train last. When
   * several views are absent, only the alphabetically first is reported. For example, if rb_hot
   * and tv_num are both missing, the message names rb_hot.
   */
  @NonNull
  public static ActivityVideoSelectBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the return and reaching the
    // throw. A full set returns from inside, so the throw is never reached on success.
    missingId: {
      id = R.id.barLayout;
      AppBarLayout barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.custom_title;
      CustomizeTitleView customTitle = ViewBindings.findChildViewById(rootView, id);
      if (customTitle == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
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

      id = R.id.left;
      FrameLayout left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.leftLength;
      TextView leftLength = ViewBindings.findChildViewById(rootView, id);
      if (leftLength == null) {
        break missingId;
      }

      id = R.id.leftTitle;
      TextView leftTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftTitle == null) {
        break missingId;
      }

      id = R.id.rb_hot;
      // Lookups are typed by their locals: a view with this id but another class throws
      // ClassCastException here instead of taking the null path.
      RadioButton rbHot = ViewBindings.findChildViewById(rootView, id);
      if (rbHot == null) {
        break missingId;
      }

      id = R.id.rb_time;
      RadioButton rbTime = ViewBindings.findChildViewById(rootView, id);
      if (rbTime == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rg_comment;
      RadioGroup rgComment = ViewBindings.findChildViewById(rootView, id);
      if (rgComment == null) {
        break missingId;
      }

      id = R.id.right;
      FrameLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.rightLength;
      TextView rightLength = ViewBindings.findChildViewById(rootView, id);
      if (rightLength == null) {
        break missingId;
      }

      id = R.id.rightTitle;
      TextView rightTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightTitle == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      // A plain TextView under the tv_finish id would fail this assignment with
      // ClassCastException, since the local is typed RoundTextView.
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

      id = R.id.tv_train;
      RoundTextView tvTrain = ViewBindings.findChildViewById(rootView, id);
      if (tvTrain == null) {
        break missingId;
      }

      // The cast needs rootView to be a CoordinatorLayout; another root type fails here even after
      // every child was found.
      return new ActivityVideoSelectBinding((CoordinatorLayout) rootView, barLayout, clTop,
          customTitle, frameLayout, ivBack, ivPic, ivShare, left, leftIcon, leftLength, leftTitle,
          rbHot, rbTime, recycler, rgComment, right, rightIcon, rightLength, rightTitle, topLayout,
          tvCommentNum, tvFinish, tvNum, tvTitle, tvTrain);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_train is reported as
    // "Missing required view with ID: <package>:id/tv_train".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
