/*
 * Ties the activity_my_collection layout, rooted in a LinearLayout, to a title view, a
 * SlidingTabLayout and a NoScrollViewPager. inflate creates the tree and sends its root to bind.
 * bind looks up custom_title, sli_tab and viewpager in that order and passes them to the private
 * constructor. Each field is final and set once, so the binding stays tied to the tree bind was
 * given.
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

public final class ActivityMyCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomizeTitleView customTitle;

  @NonNull
  public final SlidingTabLayout sliTab;

  @NonNull
  public final NoScrollViewPager viewpager;

  private ActivityMyCollectionBinding(@NonNull LinearLayout rootView,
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
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always handed to the inflater, so parent is used only for layout params. Attachment
    // happens in addView below, which throws when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_my_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.custom_title;
      CustomizeTitleView customTitle = ViewBindings.findChildViewById(rootView, id);
      if (customTitle == null) {
        break missingId;
      }

      // sli_tab is checked between custom_title and viewpager. If sli_tab and viewpager are both
      // absent, id still holds sli_tab after the break, so that is the one reported.
      id = R.id.sli_tab;
      SlidingTabLayout sliTab = ViewBindings.findChildViewById(rootView, id);
      if (sliTab == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NoScrollViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Only reached after all three lookups succeed. Casting to LinearLayout throws a
      // ClassCastException for a root of any other type.
      return new ActivityMyCollectionBinding((LinearLayout) rootView, customTitle, sliTab,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
