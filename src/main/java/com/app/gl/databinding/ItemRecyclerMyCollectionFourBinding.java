/*
 * Binds the item_recycler_my_collection_four layout, whose root is a SwipeMenuLayout and whose
 * children include a ConstraintLayout, two ImageViews, a RoundTextView and two TextViews. Both
 * inflate overloads create the tree and call bind. bind looks up the children in order, takes the
 * root itself as swipe, and builds the binding only when all lookups succeed. Because getRoot and
 * swipe return the same object, either reaches the swipe container.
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
import com.flyco.roundview.RoundTextView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class ItemRecyclerMyCollectionFourBinding implements ViewBinding {
  /**
   * Typed as SwipeMenuLayout, so getRoot returns that type and a root of another class fails at
   * the cast in bind.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivPic;

  /**
   * Same object as rootView, exposed publicly.
   */
  @NonNull
  public final SwipeMenuLayout swipe;

  @NonNull
  public final RoundTextView tvDelete;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  private ItemRecyclerMyCollectionFourBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivArrow, @NonNull ImageView ivPic,
      @NonNull SwipeMenuLayout swipe, @NonNull RoundTextView tvDelete, @NonNull TextView tvNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivArrow = ivArrow;
    this.ivPic = ivPic;
    this.swipe = swipe;
    this.tvDelete = tvDelete;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerMyCollectionFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerMyCollectionFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the SwipeMenuLayout itself rather than the parent; attaching
    // happens afterwards via addView.
    View root = inflater.inflate(R.layout.item_recycler_my_collection_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerMyCollectionFourBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the root, so the swipe view, which is the root, is
      // taken by cast with no null check; this cast also throws ClassCastException if the root is
      // not a SwipeMenuLayout.
      SwipeMenuLayout swipe = (SwipeMenuLayout) rootView;

      // If tv_delete is absent, id now holds R.id.tv_delete and the message names
      // <package>:id/tv_delete; cl_content, iv_arrow and iv_pic were already found.
      id = R.id.tv_delete;
      RoundTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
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

      return new ItemRecyclerMyCollectionFourBinding((SwipeMenuLayout) rootView, clContent, ivArrow,
          ivPic, swipe, tvDelete, tvNum, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
