/*
 * Abstract data-binding class for item_face_gl_top. It exposes the ImageView as image and holds
 * the bindable FaceGLBean variable mBean, which is set through setBean. Both inflate methods build
 * the concrete binding through ViewDataBinding.inflateInternal with the default component.
 */
package com.app.gl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.gl.R;
import com.app.gl.frank.bean.FaceGLBean;

public abstract class ItemFaceGlTopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * The bound item; its title is shown in the layout's text view. It may be null, in which case
   * the text is set from null.
   */
  @Bindable
  protected FaceGLBean mBean;

  protected ItemFaceGlTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  /**
   * Implementations store the bean, mark it dirty and request a rebind.
   */
  public abstract void setBean(@Nullable FaceGLBean bean);

  @NonNull
  public static ItemFaceGlTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemFaceGlTopBinding>inflateInternal(inflater, R.layout.item_face_gl_top, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFaceGlTopBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemFaceGlTopBinding>inflateInternal(inflater, R.layout.item_face_gl_top, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
