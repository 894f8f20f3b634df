/*
 * Declares the data binding type for the activity_face_diary layout, exposing nine views: a title
 * bar, two image views, a finish frame and image, a second frame, two SeekBars and a text label. A
 * concrete subclass fills these fields from the inflated tree. The static methods pass this
 * layout's resource ID to ViewDataBinding, which builds and returns the matching binding, and
 * overloads without a component argument fall back to DataBindingUtil's default component.
 */
package com.app.gl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.gl.R;
import com.library.base.widget.CustomizeTitleView;

public abstract class ActivityFaceDiaryBinding extends ViewDataBinding {
  @NonNull
  public final CustomizeTitleView customTitle;

  @NonNull
  public final ImageView finishImage;

  @NonNull
  public final FrameLayout finishLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView img;

  @NonNull
  public final FrameLayout line;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final SeekBar seek;

  /**
   * Receives each view reference from the subclass, which maps them from the tree;
   * _localFieldCount is the number of observable fields the base class watches.
   */
  protected ActivityFaceDiaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomizeTitleView customTitle, ImageView finishImage, FrameLayout finishLayout,
      ImageView icon, ImageView img, FrameLayout line, SeekBar progress, TextView rightText,
      SeekBar seek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customTitle = customTitle;
    this.finishImage = finishImage;
    this.finishLayout = finishLayout;
    this.icon = icon;
    this.img = img;
    this.line = line;
    this.progress = progress;
    this.rightText = rightText;
    this.seek = seek;
  }

  @NonNull
  public static ActivityFaceDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form just supplies the default component, so both overloads behave alike
    // otherwise.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root must be non-null for the inflated layout to be added to it.
    return ViewDataBinding.<ActivityFaceDiaryBinding>inflateInternal(inflater, R.layout.activity_face_diary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaceDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and no attachment, so the layout root has no container layout params.
    return ViewDataBinding.<ActivityFaceDiaryBinding>inflateInternal(inflater, R.layout.activity_face_diary, null, false, component);
  }

  public static ActivityFaceDiaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaceDiaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID must match the view's layout; a view from elsewhere yields a different binding
    // and the cast fails.
    return (ActivityFaceDiaryBinding)bind(component, view, R.layout.activity_face_diary);
  }
}
