/*
 * Gives typed access to the activity_net_gen_lian layout: a title view, a ViewPager and a
 * SlidingTabLayout under a LinearLayout root. inflate loads the layout and forwards the root to
 * bind. bind checks custom_title, then search_vp, then sli_tab, and returns a binding only if all
 * three are present. Otherwise it throws a NullPointerException naming the id that failed.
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

public final class ActivityNetGenLianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomizeTitleView customTitle;

  /**
   * Bound from the id search_vp, which is why it is not named viewpager like the pagers under tab
   * strips elsewhere.
   */
  @NonNull
  public final ViewPager searchVp;

  @NonNull
  public final SlidingTabLayout sliTab;

  private ActivityNetGenLianBinding(@NonNull LinearLayout rootView,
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
  public static ActivityNetGenLianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetGenLianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from it without
    // being added. Adding happens only below, when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_net_gen_lian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetGenLianBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.custom_title;
      CustomizeTitleView customTitle = ViewBindings.findChildViewById(rootView, id);
      if (customTitle == null) {
        break missingId;
      }

      // The pager is looked up before the tab strip. If both are missing, the message names
      // search_vp.
      id = R.id.search_vp;
      ViewPager searchVp = ViewBindings.findChildViewById(rootView, id);
      if (searchVp == null) {
        break missingId;
      }

      id = R.id.sli_tab;
      SlidingTabLayout sliTab = ViewBindings.findChildViewById(rootView, id);
      if (sliTab == null) {
        break missingId;
      }

      // Only reached with all three views non-null. A root of any type other than LinearLayout
      // makes this cast throw ClassCastException.
      return new ActivityNetGenLianBinding((LinearLayout) rootView, customTitle, searchVp, sliTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
