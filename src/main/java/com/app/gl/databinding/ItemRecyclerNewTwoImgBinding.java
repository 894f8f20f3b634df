/*
 * Wraps the item_recycler_new_two_img layout in an object that exposes its root ConstraintLayout
 * and nine child views as typed final fields. Either inflate overload funnels into bind. bind
 * alone calls the private constructor, so every instance it returns has all nine views set. bind
 * checks ids one by one in a fixed order and throws on the first one it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.gl.R;
import com.app.gl.widget.CollapsedTextView;

public final class ItemRecyclerNewTwoImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvDate;

  /**
   * bind fills this through a checked cast, so the tv_desc view must be a CollapsedTextView or
   * subclass; otherwise ClassCastException, not the missing-view error.
   */
  @NonNull
  public final CollapsedTextView tvDesc;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvZanNum;

  private ItemRecyclerNewTwoImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHead, @NonNull ImageView ivImg1, @NonNull ImageView ivImg2,
      @NonNull TextView tvCommentNum, @NonNull TextView tvDate, @NonNull CollapsedTextView tvDesc,
      @NonNull TextView tvMore, @NonNull TextView tvType, @NonNull TextView tvZanNum) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.tvCommentNum = tvCommentNum;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvMore = tvMore;
    this.tvType = tvType;
    this.tvZanNum = tvZanNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerNewTwoImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent: no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerNewTwoImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root rather than the parent, which bind needs; parent,
    // if given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_recycler_new_two_img, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true. Attaching happens before bind, so a
      // failing bind leaves the root added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerNewTwoImgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A null lookup breaks to the throw after this block with id naming that view; only a full
    // pass reaches the return.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_img_1;
      ImageView ivImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg1 == null) {
        break missingId;
      }

      // If this and tv_comment_num are both absent, the error names iv_img_2, as the checks run
      // top to bottom.
      id = R.id.iv_img_2;
      ImageView ivImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg2 == null) {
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
      CollapsedTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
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

      // The cast requires the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new ItemRecyclerNewTwoImgBinding((ConstraintLayout) rootView, ivHead, ivImg1, ivImg2,
          tvCommentNum, tvDate, tvDesc, tvMore, tvType, tvZanNum);
    }
    // getResourceName converts the stored int id into its package:type/name text, so the message
    // names the view, e.g. ending id/tv_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
