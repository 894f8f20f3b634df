/*
 * Binds item_recycler_genlian_head, a ConstraintLayout root with eighteen required children: a
 * nested clTarget layout, three ImageViews, a RadioGroup with two RadioButtons, ten TextViews and
 * a plain divider View. Construction always ends in bind, which looks up each child in turn. It
 * either hands all eighteen to the private constructor or throws naming the first ID it could not
 * find. Fields are final and set once, so a binding stays tied to the view tree it was built from.
 */
package com.app.gl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.gl.R;

public final class ItemRecyclerGenlianHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested inside the root. It is looked up by cl_target like any other child
   * and is a different object from rootView.
   */
  @NonNull
  public final ConstraintLayout clTarget;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView label;

  @NonNull
  public final RadioButton rbHot;

  @NonNull
  public final RadioButton rbTime;

  /**
   * Bound independently of rbHot and rbTime. Because ViewBindings.findChildViewById searches the
   * whole tree under the root, buttons nested inside this group are still found.
   */
  @NonNull
  public final RadioGroup rgComment;

  @NonNull
  public final TextView target;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvVideoName;

  /**
   * Typed as a plain View, so any view class carrying the view_divider ID satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  private ItemRecyclerGenlianHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTarget, @NonNull TextView duration, @NonNull ImageView ivHead,
      @NonNull ImageView ivPlayer, @NonNull ImageView ivVideo, @NonNull TextView label,
      @NonNull RadioButton rbHot, @NonNull RadioButton rbTime, @NonNull RadioGroup rgComment,
      @NonNull TextView target, @NonNull TextView tvComment, @NonNull TextView tvCommentNum,
      @NonNull TextView tvDuration, @NonNull TextView tvLabel, @NonNull TextView tvNum,
      @NonNull TextView tvTarget, @NonNull TextView tvVideoName, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.clTarget = clTarget;
    this.duration = duration;
    this.ivHead = ivHead;
    this.ivPlayer = ivPlayer;
    this.ivVideo = ivVideo;
    this.label = label;
    this.rbHot = rbHot;
    this.rbTime = rbTime;
    this.rgComment = rgComment;
    this.target = target;
    this.tvComment = tvComment;
    this.tvCommentNum = tvCommentNum;
    this.tvDuration = tvDuration;
    this.tvLabel = tvLabel;
    this.tvNum = tvNum;
    this.tvTarget = tvTarget;
    this.tvVideoName = tvVideoName;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerGenlianHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerGenlianHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root is the item's own view rather than the parent. With
    // attachToParent true, the parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.item_recycler_genlian_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerGenlianHeadBinding bind(@NonNull View rootView) {
    int id;
    // Eighteen lookups follow, in alphabetical order of ID. Because id is reset before each one, a
    // break leaves it naming exactly the child that failed. For example, with rb_time missing, the
    // seven earlier lookups succeed and the message names rb_time.
    missingId: {
      id = R.id.cl_target;
      ConstraintLayout clTarget = ViewBindings.findChildViewById(rootView, id);
      if (clTarget == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_player;
      ImageView ivPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayer == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.rb_hot;
      RadioButton rbHot = ViewBindings.findChildViewById(rootView, id);
      if (rbHot == null) {
        break missingId;
      }

      id = R.id.rb_time;
      RadioButton rbTime = ViewBindings.findChildViewById(rootView, id);
      if (rbTime == null) {
        break missingId;
      }

      id = R.id.rg_comment;
      RadioGroup rgComment = ViewBindings.findChildViewById(rootView, id);
      if (rgComment == null) {
        break missingId;
      }

      // target and tv_target, like label and tv_label and duration and tv_duration, are distinct
      // IDs, each required on its own.
      id = R.id.target;
      TextView target = ViewBindings.findChildViewById(rootView, id);
      if (target == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_target;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The unchecked cast means a root other than ConstraintLayout throws ClassCastException,
      // after all eighteen lookups have already passed.
      return new ItemRecyclerGenlianHeadBinding((ConstraintLayout) rootView, clTarget, duration,
          ivHead, ivPlayer, ivVideo, label, rbHot, rbTime, rgComment, target, tvComment,
          tvCommentNum, tvDuration, tvLabel, tvNum, tvTarget, tvVideoName, viewDivider);
    }
    // Reached only through a break; getResourceName converts the stored integer ID into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
