/*
 * Holds the fragment_my_collection layout, whose only exposed view is its FrameLayout root.
 * inflate creates the tree from that resource, optionally adds it to a parent, and passes the root
 * to bind. bind does no child lookups and wraps only the root.
 */
package com.app.gl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.gl.R;

public final class FragmentMyCollectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentMyCollectionBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attachToRoot false; the addView below
    // means attachToParent true must come with a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCollectionBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be wrapped silently
    // and would fail only later; here it fails at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FrameLayout, or this cast throws ClassCastException.
    return new FragmentMyCollectionBinding((FrameLayout) rootView);
  }
}
