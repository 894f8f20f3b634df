/*
 * Ties the activity_msg layout, whose root is a LinearLayout, to 21 typed child views. Besides
 * custom_title, the views form four parallel sets named comment, msg, target and zan. Each set has
 * a ConstraintLayout, an ImageView, a name TextView, a desc TextView and a RoundTextView. inflate
 * builds the tree and passes its root to bind, which checks each id in a fixed order and then
 * calls the private constructor. All fields are final and set once, so the binding keeps pointing
 * at the one tree bind received. bind also works on a tree inflated by other code, as long as that
 * tree has every id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.gl.R;
import com.flyco.roundview.RoundTextView;
import com.library.base.widget.CustomizeTitleView;

public final class ActivityMsgBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so a layout with a different
   * root type throws a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four cl_ fields are the ConstraintLayout holders of the comment, msg, target and zan sets.
   * Each set's image and text fields follow below, in the same set order.
   */
  @NonNull
  public final ConstraintLayout clComment;

  @NonNull
  public final ConstraintLayout clMsg;

  @NonNull
  public final ConstraintLayout clTarget;

  @NonNull
  public final ConstraintLayout clZan;

  @NonNull
  public final CustomizeTitleView customTitle;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivTarget;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentDesc;

  /**
   * The _num fields are the only RoundTextView members here. The other text fields are plain
   * TextViews.
   */
  @NonNull
  public final RoundTextView tvCommentNum;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMsgDesc;

  @NonNull
  public final RoundTextView tvMsgNum;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTargetDesc;

  @NonNull
  public final RoundTextView tvTargetNum;

  @NonNull
  public final TextView tvZan;

  @NonNull
  public final TextView tvZanDesc;

  @NonNull
  public final RoundTextView tvZanNum;

  /**
   * Takes 22 positional arguments, many of the same type, so the order in bind's call must match
   * this list exactly. Swapping, say, tvMsg and tvMsgDesc would still compile but would bind each
   * field to the other view.
   */
  private ActivityMsgBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clComment,
      @NonNull ConstraintLayout clMsg, @NonNull ConstraintLayout clTarget,
      @NonNull ConstraintLayout clZan, @NonNull CustomizeTitleView customTitle,
      @NonNull ImageView ivComment, @NonNull ImageView ivMsg, @NonNull ImageView ivTarget,
      @NonNull ImageView ivZan, @NonNull TextView tvComment, @NonNull TextView tvCommentDesc,
      @NonNull RoundTextView tvCommentNum, @NonNull TextView tvMsg, @NonNull TextView tvMsgDesc,
      @NonNull RoundTextView tvMsgNum, @NonNull TextView tvTarget, @NonNull TextView tvTargetDesc,
      @NonNull RoundTextView tvTargetNum, @NonNull TextView tvZan, @NonNull TextView tvZanDesc,
      @NonNull RoundTextView tvZanNum) {
    this.rootView = rootView;
    this.clComment = clComment;
    this.clMsg = clMsg;
    this.clTarget = clTarget;
    this.clZan = clZan;
    this.customTitle = customTitle;
    this.ivComment = ivComment;
    this.ivMsg = ivMsg;
    this.ivTarget = ivTarget;
    this.ivZan = ivZan;
    this.tvComment = tvComment;
    this.tvCommentDesc = tvCommentDesc;
    this.tvCommentNum = tvCommentNum;
    this.tvMsg = tvMsg;
    this.tvMsgDesc = tvMsgDesc;
    this.tvMsgNum = tvMsgNum;
    this.tvTarget = tvTarget;
    this.tvTargetDesc = tvTargetDesc;
    this.tvTargetNum = tvTargetNum;
    this.tvZan = tvZan;
    this.tvZanDesc = tvZanDesc;
    this.tvZanNum = tvZanNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against, so they are
    // dropped and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater only reads layout params from parent. Attaching is left to
    // addView, which throws when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups are grouped by kind, not by set: the four containers first, then custom_title, the
      // four images, and the text views. So if cl_zan and iv_comment are both absent, cl_zan is
      // the one reported, because id still holds it after the break.
      id = R.id.cl_comment;
      ConstraintLayout clComment = ViewBindings.findChildViewById(rootView, id);
      if (clComment == null) {
        break missingId;
      }

      id = R.id.cl_msg;
      ConstraintLayout clMsg = ViewBindings.findChildViewById(rootView, id);
      if (clMsg == null) {
        break missingId;
      }

      id = R.id.cl_target;
      ConstraintLayout clTarget = ViewBindings.findChildViewById(rootView, id);
      if (clTarget == null) {
        break missingId;
      }

      id = R.id.cl_zan;
      ConstraintLayout clZan = ViewBindings.findChildViewById(rootView, id);
      if (clZan == null) {
        break missingId;
      }

      id = R.id.custom_title;
      CustomizeTitleView customTitle = ViewBindings.findChildViewById(rootView, id);
      if (customTitle == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_target;
      ImageView ivTarget = ViewBindings.findChildViewById(rootView, id);
      if (ivTarget == null) {
        break missingId;
      }

      id = R.id.iv_zan;
      ImageView ivZan = ViewBindings.findChildViewById(rootView, id);
      if (ivZan == null) {
        break missingId;
      }

      // Text views are checked set by set, each as name, then desc, then num. With tv_comment_num
      // and tv_msg both absent, tv_comment_num is reported first.
      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_desc;
      TextView tvCommentDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentDesc == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      RoundTextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_msg_desc;
      TextView tvMsgDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgDesc == null) {
        break missingId;
      }

      id = R.id.tv_msg_num;
      RoundTextView tvMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgNum == null) {
        break missingId;
      }

      id = R.id.tv_target;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tv_target_desc;
      TextView tvTargetDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetDesc == null) {
        break missingId;
      }

      id = R.id.tv_target_num;
      RoundTextView tvTargetNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetNum == null) {
        break missingId;
      }

      id = R.id.tv_zan;
      TextView tvZan = ViewBindings.findChildViewById(rootView, id);
      if (tvZan == null) {
        break missingId;
      }

      id = R.id.tv_zan_desc;
      TextView tvZanDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvZanDesc == null) {
        break missingId;
      }

      id = R.id.tv_zan_num;
      RoundTextView tvZanNum = ViewBindings.findChildViewById(rootView, id);
      if (tvZanNum == null) {
        break missingId;
      }

      // Only reachable once all 21 lookups succeeded. The argument order here mirrors the
      // constructor's parameter list one for one.
      return new ActivityMsgBinding((LinearLayout) rootView, clComment, clMsg, clTarget, clZan,
          customTitle, ivComment, ivMsg, ivTarget, ivZan, tvComment, tvCommentDesc, tvCommentNum,
          tvMsg, tvMsgDesc, tvMsgNum, tvTarget, tvTargetDesc, tvTargetNum, tvZan, tvZanDesc,
          tvZanNum);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
