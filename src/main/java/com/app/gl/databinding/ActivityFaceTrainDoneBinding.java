/*
 * Declares the abstract data binding for the activity_face_train_done layout, which exposes three
 * ImageViews: bg, ivClose and ivNext. Both inflate methods delegate to
 * ViewDataBinding.inflateInternal with the default binding component, and the library returns the
 * concrete binding class.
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

public abstract class ActivityFaceTrainDoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNext;

  /**
   * Protected, so only a subclass calls it, passing the three views in the order bg, ivClose,
   * ivNext.
   */
  protected ActivityFaceTrainDoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg, ImageView ivClose, ImageView ivNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.ivClose = ivClose;
    this.ivNext = ivNext;
  }

  /**
   * attachToRoot goes straight to inflateInternal; root may be null only when attachToRoot is
   * false.
   */
  @NonNull
  public static ActivityFaceTrainDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityFaceTrainDoneBinding>inflateInternal(inflater, R.layout.activity_face_train_done, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityFaceTrainDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityFaceTrainDoneBinding>inflateInternal(inflater, R.layout.activity_face_train_done, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
