/*
 * Binds the item_collection_action layout, whose root is a SwipeMenuLayout holding a content area
 * and a delete button. Inflation always ends in bind, which looks up six children by ID in a fixed
 * order and throws with the first missing ID. The root is exposed twice, through getRoot and
 * through the swipe field, so callers can use swipe-menu methods without casting.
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

public final class ItemCollectionActionBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final SwipeMenuLayout swipe;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvActionName;

  @NonNull
  public final TextView tvActionPoint;

  @NonNull
  public final RoundTextView tvDelete;

  /**
   * rootView and swipe receive the same object from bind; they are two names for the root.
   */
  private ItemCollectionActionBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivAction,
      @NonNull SwipeMenuLayout swipe, @NonNull TextView tvAction, @NonNull TextView tvActionName,
      @NonNull TextView tvActionPoint, @NonNull RoundTextView tvDelete) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivAction = ivAction;
    this.swipe = swipe;
    this.tvAction = tvAction;
    this.tvActionName = tvActionName;
    this.tvActionPoint = tvActionPoint;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, is what gets bound;
    // attaching is done by the addView below.
    View root = inflater.inflate(R.layout.item_collection_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionActionBinding bind(@NonNull View rootView) {
    int id;

    // Any null lookup breaks to the throw below with id still naming the view that failed.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_action;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      // swipe is the root itself cast to SwipeMenuLayout, not a child lookup. It needs no null
      // check and leaves id unchanged. A root of another class throws ClassCastException here,
      // before the remaining lookups run.
      SwipeMenuLayout swipe = (SwipeMenuLayout) rootView;

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_action_name;
      TextView tvActionName = ViewBindings.findChildViewById(rootView, id);
      if (tvActionName == null) {
        break missingId;
      }

      id = R.id.tv_action_point;
      TextView tvActionPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvActionPoint == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      // Must be a RoundTextView; a plain TextView with this ID throws ClassCastException at this
      // assignment rather than breaking out.
      RoundTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // The cast repeats the one made for swipe, so it cannot fail if that one passed.
      return new ItemCollectionActionBinding((SwipeMenuLayout) rootView, clContent, ivAction, swipe,
          tvAction, tvActionName, tvActionPoint, tvDelete);
    }
    // Reports the full resource name of the first absent child in lookup order, for example one
    // ending in id/tv_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
