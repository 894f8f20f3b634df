/*
 * Builds the view holder for the fragment_home_news layout: inflate creates the tree from that
 * resource, optionally adds it to a parent, and passes the root to bind. bind requires one
 * RecyclerView with id recycler_new below the root and stores it beside the root. Callers use
 * recyclerNew for the list and getRoot for the whole layout.
 */
package com.app.gl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.gl.R;

public final class FragmentHomeNewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerNew;

  private FragmentHomeNewsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerNew) {
    this.rootView = rootView;
    this.recyclerNew = recyclerNew;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can resolve layout params; attachment happens
    // below, so attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_new;
      // A null lookup jumps past the return to the error code, with id still set to recycler_new.
      RecyclerView recyclerNew = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNew == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new FragmentHomeNewsBinding((FrameLayout) rootView, recyclerNew);
    }
    // getResourceName maps the numeric id back to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
