/*
 * Declares the typed view fields of the activity_video_play layout, a CustomizeTitleView and a
 * VideoView, on top of the data-binding base class. The concrete subclass fills these fields in.
 * Every inflate overload funnels into ViewDataBinding.inflateInternal with the activity_video_play
 * layout id. Every bind overload funnels into ViewDataBinding.bind. The overloads that take no
 * component supply DataBindingUtil's default one.
 */
package com.app.gl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.gl.R;
import com.library.base.widget.CustomizeTitleView;

import xyz.doikki.videoplayer.player.VideoView;

public abstract class ActivityVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final CustomizeTitleView customTitle;

  @NonNull
  public final VideoView player;

  /**
   * Protected, so instances come through inflateInternal or bind, which reach this constructor
   * with the views already found.
   */
  protected ActivityVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomizeTitleView customTitle, VideoView player) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customTitle = customTitle;
    this.player = player;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoPlayBinding>inflateInternal(inflater, R.layout.activity_video_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoPlayBinding>inflateInternal(inflater, R.layout.activity_video_play, null, false, component);
  }

  public static ActivityVideoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding; the cast narrows it to this type for the
    // activity_video_play layout.
    return (ActivityVideoPlayBinding)bind(component, view, R.layout.activity_video_play);
  }
}
