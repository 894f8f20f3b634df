/*
 * Binds the item_recycler_train_class_child layout: two TextViews, tv_times and tv_title, under a
 * ConstraintLayout root. Both inflate overloads end in bind, which finds each child by ID in that
 * order. bind returns a binding only when both are present and otherwise throws with the missing
 * ID's resource name.
 */
package com.app.gl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.gl.R;

public final class ItemRecyclerTrainClassChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvTitle;

  private ItemRecyclerTrainClassChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTimes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTimes = tvTimes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerTrainClassChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerTrainClassChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent so the root gets that container's layout params, but leaves
    // attaching to the explicit step below.
    View root = inflater.inflate(R.layout.item_recycler_train_class_child, parent, false);
    // Calling with attachToParent true requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerTrainClassChildBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so when tv_times resolves but tv_title does not, the break
    // leaves id at tv_title.
    missingId: {
      id = R.id.tv_times;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException for a differently rooted
      // layout.
      return new ItemRecyclerTrainClassChildBinding((ConstraintLayout) rootView, tvTimes, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
