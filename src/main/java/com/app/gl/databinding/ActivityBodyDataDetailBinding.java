/*
 * Binds the activity_body_data_detail layout to a ViewPager, a title view and a SlidingTabLayout.
 * inflate creates the view tree and passes it to bind, which finds each view by id in turn and
 * returns a binding only when all three exist, throwing with the resource name of the first
 * missing one otherwise.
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

public final class ActivityBodyDataDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager bodyVp;

  @NonNull
  public final CustomizeTitleView customTitle;

  @NonNull
  public final SlidingTabLayout sliTab;

  /**
   * Private, so only bind creates instances, and only with non-null views.
   */
  private ActivityBodyDataDetailBinding(@NonNull LinearLayout rootView, @NonNull ViewPager bodyVp,
      @NonNull CustomizeTitleView customTitle, @NonNull SlidingTabLayout sliTab) {
    this.rootView = rootView;
    this.bodyVp = bodyVp;
    this.customTitle = customTitle;
    this.sliTab = sliTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBodyDataDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBodyDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_body_data_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBodyDataDetailBinding bind(@NonNull View rootView) {
    // Declared before the labelled block so the lookup that failed is still known after the break.
    int id;
    missingId: {
      // body_vp is looked up first, so it is the id reported when several views are missing.
      id = R.id.body_vp;
      ViewPager bodyVp = ViewBindings.findChildViewById(rootView, id);
      if (bodyVp == null) {
        break missingId;
      }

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

      // The cast throws a ClassCastException if the root is not a LinearLayout.
      return new ActivityBodyDataDetailBinding((LinearLayout) rootView, bodyVp, customTitle,
          sliTab);
    }
    // getResourceName converts the failed id into its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
