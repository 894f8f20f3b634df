/*
 * Declares the data-binding class for the activity_other_info layout. It holds one final field per
 * view with an ID, plus one bindable OtherInfoBean variable. A generated subclass fills the fields
 * and writes the bean's values into the text views. The static inflate and bind methods only
 * forward, either to ViewDataBinding.inflateInternal with this layout's ID or to
 * ViewDataBinding.bind for an existing view. When no binding component is passed, they use the
 * default one, and the data-binding library picks the concrete subclass for the layout. setBean is
 * abstract, so storing the bean and redrawing its views happen in the subclass.
 */
package com.app.gl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.gl.R;
import com.app.gl.frank.bean.OtherInfoBean;
import com.flyco.roundview.RoundRelativeLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.library.base.tab_layout.SlidingTabLayout;
import com.library.base.widget.CustomizeTitleView;

public abstract class ActivityOtherInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout barLayout;

  @NonNull
  public final CustomizeTitleView customTitle;

  @NonNull
  public final TextView days;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMineBg;

  @NonNull
  public final TextView minute;

  @NonNull
  public final RoundRelativeLayout rlCenter;

  @NonNull
  public final RoundRelativeLayout rlLeft;

  @NonNull
  public final RoundRelativeLayout rlRight;

  @NonNull
  public final ViewPager searchVp;

  @NonNull
  public final SlidingTabLayout sliTab;

  @NonNull
  public final TextView times;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvTodayTrainDays;

  @NonNull
  public final TextView tvTodayTrainDuration;

  @NonNull
  public final TextView tvTodayTrainTimes;

  /**
   * Holds the current bean. The subclass's setBean writes it, and binding reads it, so getBean
   * returns whatever was last set, or null.
   */
  @Bindable
  protected OtherInfoBean mBean;

  protected ActivityOtherInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout barLayout, CustomizeTitleView customTitle, TextView days, ImageView ivHead,
      ImageView ivMineBg, TextView minute, RoundRelativeLayout rlCenter,
      RoundRelativeLayout rlLeft, RoundRelativeLayout rlRight, ViewPager searchVp,
      SlidingTabLayout sliTab, TextView times, TextView tvDays, TextView tvMinute, TextView tvName,
      TextView tvSign, TextView tvTimes, TextView tvTodayTrainDays, TextView tvTodayTrainDuration,
      TextView tvTodayTrainTimes) {
    // _localFieldCount is how many observable fields the superclass tracks for change listeners;
    // the subclass shown passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.barLayout = barLayout;
    this.customTitle = customTitle;
    this.days = days;
    this.ivHead = ivHead;
    this.ivMineBg = ivMineBg;
    this.minute = minute;
    this.rlCenter = rlCenter;
    this.rlLeft = rlLeft;
    this.rlRight = rlRight;
    this.searchVp = searchVp;
    this.sliTab = sliTab;
    this.times = times;
    this.tvDays = tvDays;
    this.tvMinute = tvMinute;
    this.tvName = tvName;
    this.tvSign = tvSign;
    this.tvTimes = tvTimes;
    this.tvTodayTrainDays = tvTodayTrainDays;
    this.tvTodayTrainDuration = tvTodayTrainDuration;
    this.tvTodayTrainTimes = tvTodayTrainTimes;
  }

  /**
   * Implementations store the bean, mark it dirty and schedule a rebind; a null bean is allowed.
   */
  public abstract void setBean(@Nullable OtherInfoBean bean);

  @Nullable
  public OtherInfoBean getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityOtherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and binds it in one step; root and attachToRoot go through to the
    // inflater unchanged.
    return ViewDataBinding.<ActivityOtherInfoBinding>inflateInternal(inflater, R.layout.activity_other_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, so the caller places the
    // returned root in a view tree.
    return ViewDataBinding.<ActivityOtherInfoBinding>inflateInternal(inflater, R.layout.activity_other_info, null, false, component);
  }

  public static ActivityOtherInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtherInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The layout ID tells the library which binding to
    // build, and the result is cast to this type.
    return (ActivityOtherInfoBinding)bind(component, view, R.layout.activity_other_info);
  }
}
