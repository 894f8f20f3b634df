/*
 * Binds the action library layout: a LinearLayout root holding a title view, a ViewPager and a
 * SlidingTabLayout. inflate creates the views and hands them to bind, which checks all three ids
 * before building the object through the private constructor.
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
import androidx.viewpager.widget.ViewPager;

import com.app.gl.R;
import com.library.base.tab_layout.SlidingTabLayout;
import com.library.base.widget.CustomizeTitleView;

public final class ActivityActionLibLianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomizeTitleView customTitle;

  @NonNull
  public final ViewPager searchVp;

  @NonNull
  public final SlidingTabLayout sliTab;

  private ActivityActionLibLianBinding(@NonNull LinearLayout rootView,
      @NonNull CustomizeTitleView customTitle, @NonNull ViewPager searchVp,
      @NonNull SlidingTabLayout sliTab) {
    this.rootView = rootView;
    this.customTitle = customTitle;
    this.searchVp = searchVp;
    this.sliTab = sliTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActionLibLianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActionLibLianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done with addView rather than by the inflater, so bind receives the inflated
    // root; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_action_lib_lian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActionLibLianBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int viewId;
    missingId: {
      // viewId plays the same role as id in the other bindings; the three lookups run in field
      // order, so if both search_vp and sli_tab are missing only search_vp is reported.
      viewId = R.id.custom_title;
      CustomizeTitleView customTitle = ViewBindings.findChildViewById(rootView, viewId);
      if (customTitle == null) {
        break missingId;
      }

      viewId = R.id.search_vp;
      ViewPager searchVp = ViewBindings.findChildViewById(rootView, viewId);
      if (searchVp == null) {
        break missingId;
      }

      viewId = R.id.sli_tab;
      SlidingTabLayout sliTab = ViewBindings.findChildViewById(rootView, viewId);
      if (sliTab == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ActivityActionLibLianBinding((LinearLayout) rootView, customTitle, searchVp,
          sliTab);
    }
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
