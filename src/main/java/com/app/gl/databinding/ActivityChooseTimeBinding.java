/*
 * Declares the abstract data binding for the activity_choose_time layout, which exposes a
 * CalendarView, two TextViews and a title view. Both inflate methods delegate to
 * ViewDataBinding.inflateInternal with the default binding component, and the library returns the
 * concrete binding class.
 */
package com.app.gl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.gl.R;
import com.haibin.calendarview.CalendarView;
import com.library.base.widget.CustomizeTitleView;

public abstract class ActivityChooseTimeBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView currentNum;

  @NonNull
  public final CustomizeTitleView customTitle;

  @NonNull
  public final TextView maxNum;

  /**
   * Parameters are in the order calendarView, currentNum, customTitle, maxNum, so a subclass must
   * pass its views in that order, whatever slots they occupy.
   */
  protected ActivityChooseTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView, TextView currentNum, CustomizeTitleView customTitle,
      TextView maxNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.currentNum = currentNum;
    this.customTitle = customTitle;
    this.maxNum = maxNum;
  }

  /**
   * attachToRoot goes straight to inflateInternal; root may be null only when attachToRoot is
   * false.
   */
  @NonNull
  public static ActivityChooseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityChooseTimeBinding>inflateInternal(inflater, R.layout.activity_choose_time, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityChooseTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityChooseTimeBinding>inflateInternal(inflater, R.layout.activity_choose_time, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
