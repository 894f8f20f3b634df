/*
 * Wraps the news-detail header layout, built from the layout resource, and exposes its root
 * ConstraintLayout plus eleven child views as final fields. Both inflate overloads end in bind.
 * bind looks up every required child by id and only then calls the private constructor. So a
 * binding exists only when all children were found, and a layout lacking one fails at creation
 * rather than later when a field is read. Each call builds a fresh binding; nothing is cached or
 * shared between instances.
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

public final class ItemNewsDetailHeadBinding implements ViewBinding {
  /**
   * Private and typed as the layout's root class; callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RadioButton rbHot;

  @NonNull
  public final RadioButton rbTime;

  @NonNull
  public final RecyclerView recyclerImg;

  @NonNull
  public final RadioGroup rgComment;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvZanNum;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private ItemNewsDetailHeadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHead,
      @NonNull RadioButton rbHot, @NonNull RadioButton rbTime, @NonNull RecyclerView recyclerImg,
      @NonNull RadioGroup rgComment, @NonNull TextView tvCommentNum, @NonNull TextView tvDate,
      @NonNull TextView tvDesc, @NonNull TextView tvReport, @NonNull TextView tvType,
      @NonNull TextView tvZanNum, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.rbHot = rbHot;
    this.rbTime = rbTime;
    this.recyclerImg = recyclerImg;
    this.rgComment = rgComment;
    this.tvCommentNum = tvCommentNum;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvReport = tvReport;
    this.tvType = tvType;
    this.tvZanNum = tvZanNum;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container; this suits callers
    // that add the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout root rather than the parent;
    // the parent is still passed so the root's layout params are built against it.
    View root = inflater.inflate(R.layout.item_news_detail_head, parent, false);
    if (attachToParent) {
      // If attachToParent is true but parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsDetailHeadBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. When a lookup fails, the break leaves it at that id, so the
    // message names the first missing view. For example, if iv_head is found but rb_hot is not, id
    // is R.id.rb_hot.
    int id;
    // Labelled block that gives every failed lookup one exit; only the return at its end produces
    // a binding.
    missingId: {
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

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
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

      // Casts the root, so a layout whose top view is not a ConstraintLayout fails here with
      // ClassCastException.
      return new ItemNewsDetailHeadBinding((ConstraintLayout) rootView, ivHead, rbHot, rbTime,
          recyclerImg, rgComment, tvCommentNum, tvDate, tvDesc, tvReport, tvType, tvZanNum,
          viewDivider);
    }
    // Turns the numeric id into its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
