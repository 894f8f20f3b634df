/*
 * Binds the left_list_item layout, a LinearLayout, to its one TextView child. inflate produces the
 * root, and bind resolves the child by id. bind either returns both references or throws a
 * NullPointerException naming the id it could not find.
 */
package com.app.gl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.gl.R;

public final class LeftListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView leftListItem;

  private LeftListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView leftListItem) {
    this.rootView = rootView;
    this.leftListItem = leftListItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent's layout params but is not attached. It is added
    // afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.left_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftListItemBinding bind(@NonNull View rootView) {
    // The lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.left_list_item;
      // This is the only required child. If it is null, the block is skipped and the error path
      // runs; a view of another type throws a ClassCastException here.
      TextView leftListItem = ViewBindings.findChildViewById(rootView, id);
      if (leftListItem == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the child lookup succeeds.
      return new LeftListItemBinding((LinearLayout) rootView, leftListItem);
    }
    // Because there is one lookup, id always names left_list_item when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
