/*
 * Holds direct references to the fifteen views below the root of the fragment_posture_detail
 * layout, so callers don't repeat ID lookups. Both inflate overloads pass the inflated root to
 * bind. bind resolves each child by ID in a fixed order and, only once all are found, hands them
 * and the root to the private constructor. Every field is final and set once, so an instance
 * always points into the single tree given to bind, and each new inflate call builds a new
 * instance.
 */
package com.app.gl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.flyco.roundview.RoundTextView;

public final class FragmentPostureDetailBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout; getRoot returns it with that narrower type in place of
   * the View declared by ViewBinding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RadioButton rbHot;

  @NonNull
  public final RadioButton rbTime;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RadioGroup rgComment;

  @NonNull
  public final ConstraintLayout rlPay;

  @NonNull
  public final TextView tvBuyNotice;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvFlow;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final RoundTextView tvTrain;

  @NonNull
  public final RoundTextView tvUnlock;

  @NonNull
  public final View viewDivider;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument reaching it is
   * null.
   */
  private FragmentPostureDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDetail,
      @NonNull ImageView ivHead, @NonNull RadioButton rbHot, @NonNull RadioButton rbTime,
      @NonNull RecyclerView recycler, @NonNull RadioGroup rgComment,
      @NonNull ConstraintLayout rlPay, @NonNull TextView tvBuyNotice, @NonNull TextView tvComment,
      @NonNull TextView tvCommentNum, @NonNull TextView tvFlow, @NonNull TextView tvMoney,
      @NonNull RoundTextView tvTrain, @NonNull RoundTextView tvUnlock, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivDetail = ivDetail;
    this.ivHead = ivHead;
    this.rbHot = rbHot;
    this.rbTime = rbTime;
    this.recycler = recycler;
    this.rgComment = rgComment;
    this.rlPay = rlPay;
    this.tvBuyNotice = tvBuyNotice;
    this.tvComment = tvComment;
    this.tvCommentNum = tvCommentNum;
    this.tvFlow = tvFlow;
    this.tvMoney = tvMoney;
    this.tvTrain = tvTrain;
    this.tvUnlock = tvUnlock;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root's layout_* attributes have no container to build
   * LayoutParams from; use the three-argument form when the container is known.
   */
  @NonNull
  public static FragmentPostureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout root itself, which is what
    // bind must search; with true it would return parent instead, while parent here still supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_posture_detail, parent, false);
    // Attaching is done by hand, so parent must be non-null whenever attachToParent is true,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostureDetailBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and its ID is reported.
    int id;
    // id is assigned before each lookup, so after a break it still holds the ID that failed. For
    // example, if both iv_head and tv_money are absent, the break happens at iv_head, and tv_money
    // is never looked up.
    missingId: {
      id = R.id.iv_detail;
      // findChildViewById searches the views beneath rootView; its generic result is cast on
      // assignment, so a view of another type under this ID throws ClassCastException here instead
      // of yielding null.
      ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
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

      id = R.id.rlPay;
      ConstraintLayout rlPay = ViewBindings.findChildViewById(rootView, id);
      if (rlPay == null) {
        break missingId;
      }

      id = R.id.tv_buy_notice;
      TextView tvBuyNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNotice == null) {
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

      id = R.id.tv_flow;
      TextView tvFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvFlow == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_train;
      RoundTextView tvTrain = ViewBindings.findChildViewById(rootView, id);
      if (tvTrain == null) {
        break missingId;
      }

      id = R.id.tv_unlock;
      RoundTextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast without a check: calling bind on a view that is not a LinearLayout fails
      // with ClassCastException, even after all fifteen children were found.
      return new FragmentPostureDetailBinding((LinearLayout) rootView, ivDetail, ivHead, rbHot,
          rbTime, recycler, rgComment, rlPay, tvBuyNotice, tvComment, tvCommentNum, tvFlow, tvMoney,
          tvTrain, tvUnlock, viewDivider);
    }
    // Converts the numeric ID into its package:type/entry resource name for the message; an ID
    // unknown to these resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
