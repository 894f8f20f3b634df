/*
 * Declares the abstract data binding for the activity_camera layout, which exposes a CameraView
 * and a close ImageView as final fields. The static inflate methods delegate to
 * ViewDataBinding.inflateInternal with the default binding component, and the library creates the
 * concrete binding subclass for the layout.
 */
package com.app.gl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.gl.R;
import com.otaliastudios.cameraview.CameraView;

public abstract class ActivityCameraBinding extends ViewDataBinding {
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Protected, so it is called only from a subclass, which supplies the views it has already
   * located.
   */
  protected ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraView cameraView, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraView = cameraView;
    this.ivClose = ivClose;
  }

  /**
   * Passes attachToRoot straight to inflateInternal; root may be null only when attachToRoot is
   * false.
   */
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
