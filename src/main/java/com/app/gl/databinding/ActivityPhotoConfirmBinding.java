/*
 * Declares the data-binding class for the activity_photo_confirm layout, whose only view with an
 * ID is the image held in photo. It declares no bindable variables. The static inflate and bind
 * methods forward to ViewDataBinding with this layout's ID, using the default binding component
 * when none is passed. The library then creates the concrete subclass.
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

public abstract class ActivityPhotoConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView photo;

  protected ActivityPhotoConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView photo) {
    // The subclass shown passes zero observable fields, since this binding holds no data
    // variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.photo = photo;
  }

  @NonNull
  public static ActivityPhotoConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag go to the inflater unchanged.
    return ViewDataBinding.<ActivityPhotoConfirmBinding>inflateInternal(inflater, R.layout.activity_photo_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityPhotoConfirmBinding>inflateInternal(inflater, R.layout.activity_photo_confirm, null, false, component);
  }

  public static ActivityPhotoConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the library which binding class to build for an existing view.
    return (ActivityPhotoConfirmBinding)bind(component, view, R.layout.activity_photo_confirm);
  }
}
