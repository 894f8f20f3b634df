/*
 * Holds typed references into the item_recycler_other_new_two_img layout: its ConstraintLayout
 * root and nine child views. inflate creates the root and passes it to bind, which can also be
 * called on its own with an inflated view. bind looks up each child by id and builds the instance
 * through the private constructor only after all nine are found. Otherwise it throws, naming the
 * first absent id in lookup order.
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

public final class ItemRecyclerOtherNewTwoImgBinding implements ViewBinding {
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

  @NonNull
  public final CollapsedTextView tvDesc;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvZanNum;

  /**
   * Private so that bind, having checked every view, is the only way to create an instance.
   */
  private ItemRecyclerOtherNewTwoImgBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemRecyclerOtherNewTwoImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerOtherNewTwoImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root because attachToRoot is false, which bind depends on; parent is
    // used only for layout params.
    View root = inflater.inflate(R.layout.item_recycler_other_new_two_img, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent. The root is added before bind, so a bind
      // failure leaves it attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerOtherNewTwoImgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // On any break, id holds the resource of the view that was not found; falling through means
    // none was missing.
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

      // Because checks run in order, a layout without both iv_img_2 and tv_desc reports iv_img_2.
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
      // Assigning to a CollapsedTextView casts, so a tv_desc of another class throws
      // ClassCastException here.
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

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new ItemRecyclerOtherNewTwoImgBinding((ConstraintLayout) rootView, ivHead, ivImg1,
          ivImg2, tvCommentNum, tvDate, tvDesc, tvMore, tvType, tvZanNum);
    }
    // Resolves id to package:type/name, so the message ends with the view's entry, e.g.
    // id/tv_zan_num when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
