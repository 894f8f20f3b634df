/*
 * Wraps the fragment_body_archives layout, whose root is a FrameLayout, in a binding that exposes
 * only that root; no child view is looked up. Both inflate overloads end in bind, which only
 * checks for null and casts.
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

public final class FragmentBodyArchivesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentBodyArchivesBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBodyArchivesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBodyArchivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_body_archives, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBodyArchivesBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException whose message is rootView. With no child
    // lookups, this and the cast are all that bind checks.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentBodyArchivesBinding((FrameLayout) rootView);
  }
}
