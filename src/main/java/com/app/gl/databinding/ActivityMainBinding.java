/*
 * Binds the activity_main layout to its bottom CommonTabLayout and its NoScrollViewPager. inflate
 * passes the inflated root to bind, which looks up bottom_navigation and then vp_main. bind then
 * builds the binding, or throws a NullPointerException naming the first id with no view.
 */
package com.app.gl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.gl.R;
import com.library.base.tab_layout.CommonTabLayout;
import com.library.base.widget.NoScrollViewPager;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTabLayout bottomNavigation;

  @NonNull
  public final NoScrollViewPager vpMain;

  /**
   * Only bind calls this, after both lookups returned views.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTabLayout bottomNavigation, @NonNull NoScrollViewPager vpMain) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching happens in the addView below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bottom_navigation;
      CommonTabLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // Tried only after bottom_navigation was found, so if both are missing the message names
      // bottom_navigation.
      id = R.id.vp_main;
      NoScrollViewPager vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavigation, vpMain);
    }
    // The failed id is turned into a package:type/entry name, for example one ending in
    // id/vp_main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
