/*
 * Gives typed access to the activity_my_plan layout: a title view, a tab strip and a pager of type
 * NoScrollViewPager, all under a LinearLayout root. inflate loads the layout and hands the root to
 * bind. bind finds custom_title, sli_tab and viewpager in that order and builds the binding only
 * when all three exist. Otherwise it throws with the name of the first id it could not find.
 */
package com.app.gl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.gl.R;
import com.library.base.tab_layout.SlidingTabLayout;
import com.library.base.widget.CustomizeTitleView;
import com.library.base.widget.NoScrollViewPager;

/**
 * 我的计划
 */
public final class ActivityMyPlanBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the inflated root to it. getRoot returns this same
   * object on every call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomizeTitleView customTitle;

  @NonNull
  public final SlidingTabLayout sliTab;

  @NonNull
  public final NoScrollViewPager viewpager;

  private ActivityMyPlanBinding(@NonNull LinearLayout rootView,
      @NonNull CustomizeTitleView customTitle, @NonNull SlidingTabLayout sliTab,
      @NonNull NoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.customTitle = customTitle;
    this.sliTab = sliTab;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here a given parent only supplies layout params. The root joins it only through the explicit
    // addView below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_my_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.custom_title;
      CustomizeTitleView customTitle = ViewBindings.findChildViewById(rootView, id);
      if (customTitle == null) {
        break missingId;
      }

      id = R.id.sli_tab;
      SlidingTabLayout sliTab = ViewBindings.findChildViewById(rootView, id);
      if (sliTab == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // Assigning the generic lookup result to a NoScrollViewPager variable adds a cast. A view
      // with this id of some other class therefore throws ClassCastException here instead of being
      // reported as missing.
      NoScrollViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityMyPlanBinding((LinearLayout) rootView, customTitle, sliTab, viewpager);
    }
    // Reached only through a break, so id names the first view in lookup order that had no match.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
