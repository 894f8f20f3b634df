/*
 * Holds typed references to the three child views of the item_recycler_improve_plan layout: a
 * nested RecyclerView, a RoundRelativeLayout and a TextView. inflate creates the tree and hands
 * its root to bind. bind looks up each child in order and builds the holder only when all three
 * exist; otherwise it throws with the missing view's resource name.
 */
package com.app.gl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.gl.R;
import com.flyco.roundview.RoundRelativeLayout;

public final class ItemRecyclerImprovePlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested list inside the row; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RoundRelativeLayout rlNo;

  @NonNull
  public final TextView tvNo;

  private ItemRecyclerImprovePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycler, @NonNull RoundRelativeLayout rlNo, @NonNull TextView tvNo) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.rlNo = rlNo;
    this.tvNo = tvNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerImprovePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerImprovePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, comes back for bind.
    View root = inflater.inflate(R.layout.item_recycler_improve_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerImprovePlanBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      // If recycler is missing, bind stops at once and the later IDs are never checked, so only
      // the first gap is reported.
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_no;
      RoundRelativeLayout rlNo = ViewBindings.findChildViewById(rootView, id);
      if (rlNo == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      return new ItemRecyclerImprovePlanBinding((ConstraintLayout) rootView, recycler, rlNo, tvNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
