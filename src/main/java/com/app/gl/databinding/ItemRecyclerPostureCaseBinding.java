/*
 * Binds the item_recycler_posture_case layout: two ImageViews and three TextViews under a
 * ConstraintLayout root, which is also exposed as clContent. inflate builds the row and hands it
 * to bind. bind may also receive an existing row. It checks the five children in a fixed order and
 * only constructs the binding when all are found. Otherwise it throws with the name of the first
 * missing ID.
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

public final class ItemRecyclerPostureCaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, so layout changes made through either field affect the
   * one view.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivCase;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTile;

  @NonNull
  public final TextView tvZan;

  private ItemRecyclerPostureCaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivCase, @NonNull ImageView ivHead,
      @NonNull TextView tvName, @NonNull TextView tvTile, @NonNull TextView tvZan) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivCase = ivCase;
    this.ivHead = ivHead;
    this.tvName = tvName;
    this.tvTile = tvTile;
    this.tvZan = tvZan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerPostureCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerPostureCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout params; whether the row is attached is decided
    // just below.
    View root = inflater.inflate(R.layout.item_recycler_posture_case, parent, false);
    // A null parent with attachToParent set to true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerPostureCaseBinding bind(@NonNull View rootView) {
    int id;
    // The cast below runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException rather than the missing-view exception.
    missingId: {
      // The root layout doubles as the content container.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      // id is set before each lookup so that a break leaves it naming the view that failed; with
      // iv_case present and iv_head absent, the message names iv_head.
      id = R.id.iv_case;
      ImageView ivCase = ViewBindings.findChildViewById(rootView, id);
      if (ivCase == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tile;
      TextView tvTile = ViewBindings.findChildViewById(rootView, id);
      if (tvTile == null) {
        break missingId;
      }

      id = R.id.tv_zan;
      TextView tvZan = ViewBindings.findChildViewById(rootView, id);
      if (tvZan == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as clContent, so getRoot and clContent
      // return the same instance.
      return new ItemRecyclerPostureCaseBinding((ConstraintLayout) rootView, clContent, ivCase,
          ivHead, tvName, tvTile, tvZan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
