/*
 * Binds the my-plan list item, whose root is a SwipeMenuLayout holding a content area, an order
 * image, a delete button, and number and title texts. The inflate overloads inflate item_my_plan
 * and pass the root to bind. bind resolves each child by id in a fixed order and builds the holder
 * only when all are present. Otherwise it throws a NullPointerException carrying the missing id's
 * resource name.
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

public final class ItemMyPlanBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivOrder;

  /**
   * Refers to the same SwipeMenuLayout object as rootView, since bind uses the root itself for
   * this field.
   */
  @NonNull
  public final SwipeMenuLayout swipe;

  @NonNull
  public final RoundTextView tvDelete;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderTitle;

  private ItemMyPlanBinding(@NonNull SwipeMenuLayout rootView, @NonNull ConstraintLayout clContent,
      @NonNull ImageView ivOrder, @NonNull SwipeMenuLayout swipe, @NonNull RoundTextView tvDelete,
      @NonNull TextView tvNum, @NonNull TextView tvOrderTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivOrder = ivOrder;
    this.swipe = swipe;
    this.tvDelete = tvDelete;
    this.tvNum = tvNum;
    this.tvOrderTitle = tvOrderTitle;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true it must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.item_my_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPlanBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id of the first view that could
    // not be found.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_order;
      ImageView ivOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder == null) {
        break missingId;
      }

      // swipe is the root itself rather than a lookup, so it needs no null check and leaves id
      // unchanged; a root that is not a SwipeMenuLayout throws ClassCastException here.
      SwipeMenuLayout swipe = (SwipeMenuLayout) rootView;

      // The delete button is looked up under the root like the other children, so it must carry
      // this id somewhere in the layout.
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

      id = R.id.tv_order_title;
      TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      // The root and swipe arguments are the same object, so both fields always point at one view.
      return new ItemMyPlanBinding((SwipeMenuLayout) rootView, clContent, ivOrder, swipe, tvDelete,
          tvNum, tvOrderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
