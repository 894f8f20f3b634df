/*
 * Binds the item_posture_case layout to typed view fields. inflate creates the tree and calls
 * bind, which treats the root as clContent, then finds five descendants by id in order and builds
 * the binding only if all are present. The first missing one ends the search and its resource name
 * goes into the thrown exception. Each field is final and set once in the private constructor.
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

public final class ItemPostureCaseBinding implements ViewBinding {
  /**
   * Same instance as clContent.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  private ItemPostureCaseBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemPostureCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostureCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; addView does it when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_posture_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostureCaseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The root is reused as clContent without a lookup, so a non-ConstraintLayout root fails
      // here with ClassCastException before any id is checked.
      ConstraintLayout clContent = (ConstraintLayout) rootView;
      // Lookup order fixes which id is reported: if both iv_case and tv_zan were missing, the
      // message names iv_case.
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

      return new ItemPostureCaseBinding((ConstraintLayout) rootView, clContent, ivCase, ivHead,
          tvName, tvTile, tvZan);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
