/*
 * Declares the data binding type for the activity_diet_assess layout, exposing its title bar, tab
 * strip and ViewPager as fields that a concrete subclass fills from the inflated tree. The static
 * inflate and bind methods route through ViewDataBinding with this layout's resource ID, which
 * decides which implementation gets built. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.app.gl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.gl.R;
import com.library.base.tab_layout.SlidingTabLayout;
import com.library.base.widget.CustomizeTitleView;

public abstract class ActivityDietAssessBinding extends ViewDataBinding {
  @NonNull
  public final CustomizeTitleView customTitle;

  @NonNull
  public final ViewPager searchVp;

  @NonNull
  public final SlidingTabLayout sliTab;

  /**
   * _localFieldCount tells the base class how many observable fields the layout watches; the
   * subclass passes the view references it pulled from the tree.
   */
  protected ActivityDietAssessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomizeTitleView customTitle, ViewPager searchVp, SlidingTabLayout sliTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customTitle = customTitle;
    this.searchVp = searchVp;
    this.sliTab = sliTab;
  }

  @NonNull
  public static ActivityDietAssessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDietAssessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that the library pairs with this
    // layout ID, typed as this class.
    return ViewDataBinding.<ActivityDietAssessBinding>inflateInternal(inflater, R.layout.activity_diet_assess, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDietAssessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDietAssessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent, so the root is neither given layout params
    // nor attached.
    return ViewDataBinding.<ActivityDietAssessBinding>inflateInternal(inflater, R.layout.activity_diet_assess, null, false, component);
  }

  public static ActivityDietAssessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDietAssessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from activity_diet_assess, because the layout ID
    // decides which binding the library builds.
    return (ActivityDietAssessBinding)bind(component, view, R.layout.activity_diet_assess);
  }
}
