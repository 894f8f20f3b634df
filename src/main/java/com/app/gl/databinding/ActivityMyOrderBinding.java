/*
 * Gives typed access to the three views of the activity_my_order layout under a LinearLayout root:
 * a CustomizeTitleView, a SlidingTabLayout and a ViewPager. inflate loads the layout and passes
 * its root to bind. bind looks the views up in that order and either returns a complete binding or
 * throws, naming the first id it could not find.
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

public final class ActivityMyOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomizeTitleView customTitle;

  @NonNull
  public final SlidingTabLayout sliTab;

  @NonNull
  public final ViewPager viewpager;

  private ActivityMyOrderBinding(@NonNull LinearLayout rootView,
      @NonNull CustomizeTitleView customTitle, @NonNull SlidingTabLayout sliTab,
      @NonNull ViewPager viewpager) {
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
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only on request. A true attachToParent needs a
    // non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id of the missing view.
    // For example, it is sli_tab when the title exists but the tab layout does not.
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
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Runs only after all three views were found. The LinearLayout cast throws
      // ClassCastException if the layout's root is of another type.
      return new ActivityMyOrderBinding((LinearLayout) rootView, customTitle, sliTab, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
