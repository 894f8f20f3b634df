/*
 * Binds the fragment_user_info layout, whose root is a FrameLayout and which exposes no child
 * views; inflate produces the root and bind wraps it.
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

import java.util.Objects;

public final class FragmentUserInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentUserInfoBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies LayoutParams; the addView call below
    // does the attaching when asked, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserInfoBinding bind(@NonNull View rootView) {
    // No child ids are looked up, so the only check is that rootView is non-null; the cast below
    // then requires a FrameLayout root.
    Objects.requireNonNull(rootView, "rootView");

    return new FragmentUserInfoBinding((FrameLayout) rootView);
  }
}
