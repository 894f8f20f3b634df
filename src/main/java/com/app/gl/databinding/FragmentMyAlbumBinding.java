/*
 * Holds the fragment_my_album layout, which exposes only its FrameLayout root and no child views.
 * inflate builds the tree from the resource, optionally adds it to a parent, and hands the root to
 * bind, which wraps it without any lookups.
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

public final class FragmentMyAlbumBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentMyAlbumBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params here; attachToParent true adds the view by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAlbumBinding bind(@NonNull View rootView) {
    // A cast of null to FrameLayout would succeed, so this check is what stops a null root from
    // being wrapped.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-FrameLayout root throws ClassCastException at this cast.
    return new FragmentMyAlbumBinding((FrameLayout) rootView);
  }
}
