/*
 * Holds typed references to the views of the item_case_detail_head layout, whose root is a
 * ConstraintLayout, so callers avoid repeated view lookups. Both inflate overloads build the view
 * tree and pass its root to bind. bind finds each required child by resource ID and builds the
 * holder only when all of them are present. getRoot returns the root for adding to a list row or
 * parent. All fields are final and set once, so each holder stays tied to the single view tree it
 * was bound to.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.gl.R;
import com.flyco.roundview.RoundRelativeLayout;

public final class ItemCaseDetailHeadBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers get the ConstraintLayout type without
   * casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivPlan;

  @NonNull
  public final RadioButton rbHot;

  @NonNull
  public final RadioButton rbTime;

  @NonNull
  public final RecyclerView recyclerImg;

  @NonNull
  public final RadioGroup rgComment;

  @NonNull
  public final RoundRelativeLayout rlPlan;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvZanNum;

  @NonNull
  public final View viewDivider;

  /**
   * Private so that instances come only from bind, which has already checked that every view
   * argument is non-null.
   */
  private ItemCaseDetailHeadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivPlan, @NonNull RadioButton rbHot, @NonNull RadioButton rbTime,
      @NonNull RecyclerView recyclerImg, @NonNull RadioGroup rgComment,
      @NonNull RoundRelativeLayout rlPlan, @NonNull TextView tvCommentNum, @NonNull TextView tvDate,
      @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull TextView tvPlan,
      @NonNull TextView tvReport, @NonNull TextView tvZanNum, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivPlan = ivPlan;
    this.rbHot = rbHot;
    this.rbTime = rbTime;
    this.recyclerImg = recyclerImg;
    this.rgComment = rgComment;
    this.rlPlan = rlPlan;
    this.tvCommentNum = tvCommentNum;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPlan = tvPlan;
    this.tvReport = tvReport;
    this.tvZanNum = tvZanNum;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCaseDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root comes back
    // detached and without parent-specific params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCaseDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here even when attaching is requested: with true, inflate would return
    // the parent rather than the layout root. The parent is still passed so the root gets matching
    // layout params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.item_case_detail_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCaseDetailHeadBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // child that was not found, for the error message.
    int id;

    // Each lookup breaks out of this block on the first null, so reaching the return at its end
    // means all fifteen children were found.
    missingId: {
      id = R.id.iv_head;
      // The result is typed by the variable it is assigned to, so a view with this ID but of
      // another class throws ClassCastException here instead of producing null.
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_plan;
      ImageView ivPlan = ViewBindings.findChildViewById(rootView, id);
      if (ivPlan == null) {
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

      id = R.id.recycler_img;
      RecyclerView recyclerImg = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImg == null) {
        break missingId;
      }

      id = R.id.rg_comment;
      RadioGroup rgComment = ViewBindings.findChildViewById(rootView, id);
      if (rgComment == null) {
        break missingId;
      }

      id = R.id.rl_plan;
      RoundRelativeLayout rlPlan = ViewBindings.findChildViewById(rootView, id);
      if (rlPlan == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_plan;
      TextView tvPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_zan_num;
      TextView tvZanNum = ViewBindings.findChildViewById(rootView, id);
      if (tvZanNum == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root class throws
      // ClassCastException at this point.
      return new ItemCaseDetailHeadBinding((ConstraintLayout) rootView, ivHead, ivPlan, rbHot,
          rbTime, recyclerImg, rgComment, rlPlan, tvCommentNum, tvDate, tvDesc, tvName, tvPlan,
          tvReport, tvZanNum, viewDivider);
    }
    // Turns the failing ID into its full resource name. For example, if only tv_date were absent,
    // the message would end in id/tv_date. When several children are absent, the lookup order
    // above decides which one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
