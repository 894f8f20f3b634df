/*
 * Binds the item_collection_net_gen_lian_plan layout, a swipe-menu row with a content area, an
 * image, three text fields and a delete button. The inflate overloads create the tree and pass its
 * root to bind. bind resolves each child by ID and builds the holder only when all are present, so
 * every public field is non-null. As with other swipe rows, the swipe field and getRoot both refer
 * to the root view.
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

public final class ItemCollectionNetGenLianPlanBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final SwipeMenuLayout swipe;

  @NonNull
  public final TextView tvCompleteNum;

  @NonNull
  public final RoundTextView tvDelete;

  @NonNull
  public final TextView tvHotDesc;

  @NonNull
  public final TextView tvHotName;

  /**
   * Private so that an instance exists only after bind has verified every child; rootView and
   * swipe are the same object.
   */
  private ItemCollectionNetGenLianPlanBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivHot, @NonNull SwipeMenuLayout swipe,
      @NonNull TextView tvCompleteNum, @NonNull RoundTextView tvDelete,
      @NonNull TextView tvHotDesc, @NonNull TextView tvHotName) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivHot = ivHot;
    this.swipe = swipe;
    this.tvCompleteNum = tvCompleteNum;
    this.tvDelete = tvDelete;
    this.tvHotDesc = tvHotDesc;
    this.tvHotName = tvHotName;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionNetGenLianPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root is standalone and the caller decides
    // where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionNetGenLianPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when requested, so the binding wraps the inflated root rather than
    // the parent; the addView below performs the requested attach.
    View root = inflater.inflate(R.layout.item_collection_net_gen_lian_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionNetGenLianPlanBinding bind(@NonNull View rootView) {
    int id;

    // Labeled block: each missing child exits it early with id naming that child, and only a
    // complete set reaches the constructor call.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      // The root is taken as the swipe view by casting, so this step cannot break out and never
      // changes id.
      SwipeMenuLayout swipe = (SwipeMenuLayout) rootView;

      id = R.id.tv_complete_num;
      TextView tvCompleteNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteNum == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      // Typed as RoundTextView, so a view with this ID of another class throws ClassCastException
      // instead of reaching the null check.
      RoundTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_hot_desc;
      TextView tvHotDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHotDesc == null) {
        break missingId;
      }

      id = R.id.tv_hot_name;
      TextView tvHotName = ViewBindings.findChildViewById(rootView, id);
      if (tvHotName == null) {
        break missingId;
      }

      return new ItemCollectionNetGenLianPlanBinding((SwipeMenuLayout) rootView, clContent, ivHot,
          swipe, tvCompleteNum, tvDelete, tvHotDesc, tvHotName);
    }
    // Builds a message from the resource name of the failed ID, for example one ending in
    // id/tv_hot_name if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
