/*
 * Builds the view holder for the fragment_mine_private_plan layout, which exposes a FrameLayout
 * root, a RecyclerView with id recycler and a SwipeRefreshLayout with id swipe. inflate builds the
 * tree from that resource, optionally adds it to a parent, and hands the root to bind. bind runs
 * the two lookups in order and builds the holder only when both succeed.
 */
package com.app.gl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.gl.R;

public final class FragmentMinePrivatePlanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipe;

  private FragmentMinePrivatePlanBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMinePrivatePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMinePrivatePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives correct layout params without adding the
    // view; attachToParent true then needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_mine_private_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMinePrivatePlanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search, so a null result at either step leaves id pointing at the
      // view that is missing.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.swipe;
      // The generic lookup returns the declared type, so a swipe view of another class throws
      // ClassCastException here rather than reaching the break.
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentMinePrivatePlanBinding((FrameLayout) rootView, recycler, swipe);
    }
    // This is reached only by the break; the resource name of the missing id becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
