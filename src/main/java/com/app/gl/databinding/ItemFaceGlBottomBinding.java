/*
 * Data-binding class for item_face_gl_bottom, exposing its ImageView as image and binding no
 * variables. Both inflate methods pass the layout id to ViewDataBinding.inflateInternal with the
 * default component, which returns the concrete binding that filled image.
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

public abstract class ItemFaceGlBottomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  protected ItemFaceGlBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static ItemFaceGlBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemFaceGlBottomBinding>inflateInternal(inflater, R.layout.item_face_gl_bottom, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFaceGlBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated view is not attached; the caller places getRoot() itself.
    return ViewDataBinding.<ItemFaceGlBottomBinding>inflateInternal(inflater, R.layout.item_face_gl_bottom, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
