/*
 * Holds the root ConstraintLayout of item_recycler_customized and its single ImageView,
 * iv_customized. Callers inflate through either inflate overload or hand an existing view to bind.
 * Every path ends in bind, which looks up the child and throws if it is absent, so a returned
 * object always has both references set.
 */
package com.app.gl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.gl.R;

public final class ItemRecyclerCustomizedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCustomized;

  private ItemRecyclerCustomizedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCustomized) {
    this.rootView = rootView;
    this.ivCustomized = ivCustomized;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerCustomizedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerCustomizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_customized, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerCustomizedBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error code, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.iv_customized;
      ImageView ivCustomized = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomized == null) {
        break missingId;
      }

      return new ItemRecyclerCustomizedBinding((ConstraintLayout) rootView, ivCustomized);
    }
    // getResourceName turns the numeric ID into its resource name, so a missing iv_customized is
    // reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
