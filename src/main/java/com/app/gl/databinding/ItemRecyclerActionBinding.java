/*
 * Binds the item_recycler_action layout, rooted at a ConstraintLayout, to one image and three text
 * fields. Both inflate overloads end in bind, which looks each child up by id in a fixed sequence.
 * It returns a binding holding all four only when every lookup succeeds and otherwise throws with
 * the name of the first absent id.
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

public final class ItemRecyclerActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvActionName;

  @NonNull
  public final TextView tvActionPoint;

  private ItemRecyclerActionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAction,
      @NonNull TextView tvAction, @NonNull TextView tvActionName,
      @NonNull TextView tvActionPoint) {
    this.rootView = rootView;
    this.ivAction = ivAction;
    this.tvAction = tvAction;
    this.tvActionName = tvActionName;
    this.tvActionPoint = tvActionPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's parent-dependent layout attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; attaching happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerActionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Order matters for reporting only: the first null result wins and later ids are not
      // checked.
      id = R.id.iv_action;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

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

      // The root cast comes after the lookups, so a wrong root type surfaces as
      // ClassCastException, not as a missing-view error.
      return new ItemRecyclerActionBinding((ConstraintLayout) rootView, ivAction, tvAction,
          tvActionName, tvActionPoint);
    }
    // Produces the full resource name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
