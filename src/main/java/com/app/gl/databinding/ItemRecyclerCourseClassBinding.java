/*
 * Wraps the root ConstraintLayout of item_recycler_course_class, a layout with no child views
 * bound here. Both inflate overloads end in bind, which checks for null and casts.
 */
package com.app.gl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.gl.R;

public final class ItemRecyclerCourseClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemRecyclerCourseClassBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerCourseClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerCourseClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind gets the item's own root; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_recycler_course_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerCourseClassBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast and produce a binding with no root, since no
    // child lookups run that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemRecyclerCourseClassBinding((ConstraintLayout) rootView);
  }
}
