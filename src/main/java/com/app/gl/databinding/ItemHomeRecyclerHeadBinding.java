/*
 * Wraps the home list header layout, a FrameLayout holding a banner, a tab bar, a parallax
 * LinearLayout and two RecyclerViews, and exposes each of them as a final field. Callers either
 * inflate the layout through an inflate overload or pass an existing root to bind, and both paths
 * end in bind. bind looks up every child by id and builds the holder only when all five are found.
 * If any child is absent, bind throws a NullPointerException that names that id, so the layout and
 * this class must keep the same ids.
 */
package com.app.gl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.gl.R;
import com.library.base.tab_layout.CommonTabLayout;
import com.youth.banner.Banner;

public final class ItemHomeRecyclerHeadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CommonTabLayout headTab;

  @NonNull
  public final LinearLayout llParallax;

  @NonNull
  public final RecyclerView recyclerHome;

  @NonNull
  public final RecyclerView recyclerHomeHot;

  /**
   * Private, so instances come only from bind, after every view has been resolved and found
   * non-null.
   */
  private ItemHomeRecyclerHeadBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull CommonTabLayout headTab, @NonNull LinearLayout llParallax,
      @NonNull RecyclerView recyclerHome, @NonNull RecyclerView recyclerHomeHot) {
    this.rootView = rootView;
    this.banner = banner;
    this.headTab = headTab;
    this.llParallax = llParallax;
    this.recyclerHome = recyclerHome;
    this.recyclerHomeHot = recyclerHomeHot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRecyclerHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout params from the XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecyclerHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done separately below. When
    // attachToParent is true, parent must be non-null despite the annotation, or addView fails.
    View root = inflater.inflate(R.layout.item_home_recycler_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecyclerHeadBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.head_tab;
      CommonTabLayout headTab = ViewBindings.findChildViewById(rootView, id);
      if (headTab == null) {
        break missingId;
      }

      id = R.id.ll_parallax;
      LinearLayout llParallax = ViewBindings.findChildViewById(rootView, id);
      if (llParallax == null) {
        break missingId;
      }

      id = R.id.recycler_home;
      RecyclerView recyclerHome = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHome == null) {
        break missingId;
      }

      id = R.id.recycler_home_hot;
      RecyclerView recyclerHomeHot = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHomeHot == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a FrameLayout; any other root raises
      // ClassCastException instead of the missing-id error.
      return new ItemHomeRecyclerHeadBinding((FrameLayout) rootView, banner, headTab, llParallax,
          recyclerHome, recyclerHomeHot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
