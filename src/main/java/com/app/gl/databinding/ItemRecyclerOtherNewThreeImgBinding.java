/*
 * Gives typed access to the views of the item_recycler_other_new_three_img layout: a
 * ConstraintLayout root and eleven children, including three image views and tvImgNum. The two
 * inflate overloads produce the root and pass it to bind. bind finds each child by id in a fixed
 * order, and only when all are present does it call the private constructor. An absent child ends
 * bind with an exception naming it, so no half-filled binding exists.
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

public final class ItemRecyclerOtherNewThreeImgBinding implements ViewBinding {
  /**
   * The same view given to bind, stored as a ConstraintLayout after the cast there; getRoot
   * returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final ImageView ivImg3;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final CollapsedTextView tvDesc;

  @NonNull
  public final TextView tvImgNum;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvZanNum;

  private ItemRecyclerOtherNewThreeImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHead, @NonNull ImageView ivImg1, @NonNull ImageView ivImg2,
      @NonNull ImageView ivImg3, @NonNull TextView tvCommentNum, @NonNull TextView tvDate,
      @NonNull CollapsedTextView tvDesc, @NonNull TextView tvImgNum, @NonNull TextView tvMore,
      @NonNull TextView tvType, @NonNull TextView tvZanNum) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.ivImg3 = ivImg3;
    this.tvCommentNum = tvCommentNum;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvImgNum = tvImgNum;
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
  public static ItemRecyclerOtherNewThreeImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attaching, so the root has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerOtherNewThreeImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the inflated root, the view bind expects; parent only
    // lends layout params.
    View root = inflater.inflate(R.layout.item_recycler_other_new_three_img, parent, false);
    if (attachToParent) {
      // The caller must supply a non-null parent when attachToParent is true. Attaching precedes
      // bind, so if bind throws the root is already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerOtherNewThreeImgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A null result from any lookup breaks out here, leaving id set to that lookup's resource for
    // the throw below.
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

      id = R.id.iv_img_2;
      ImageView ivImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg2 == null) {
        break missingId;
      }

      // Checked before tv_img_num, so a layout lacking both iv_img_3 and tv_img_num is reported as
      // missing iv_img_3.
      id = R.id.iv_img_3;
      ImageView ivImg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg3 == null) {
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
      // The local's CollapsedTextView type casts the found view; a tv_desc of another class throws
      // ClassCastException, not the missing-view error.
      CollapsedTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_img_num;
      TextView tvImgNum = ViewBindings.findChildViewById(rootView, id);
      if (tvImgNum == null) {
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

      // ClassCastException here if the layout root is not a ConstraintLayout, even though every
      // child was found.
      return new ItemRecyclerOtherNewThreeImgBinding((ConstraintLayout) rootView, ivHead, ivImg1,
          ivImg2, ivImg3, tvCommentNum, tvDate, tvDesc, tvImgNum, tvMore, tvType, tvZanNum);
    }
    // Reached only by a break; getResourceName gives the package:type/name form of id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
