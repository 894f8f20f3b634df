/*
 * Declares the abstract data binding for the activity_choose_photo layout, which exposes one
 * RecyclerView. Both inflate methods delegate to ViewDataBinding.inflateInternal with the default
 * binding component, and the library returns the concrete binding class.
 */
package com.app.gl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.gl.R;

public abstract class ActivityChoosePhotoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * Protected, so only a subclass calls it, passing the RecyclerView it has already located.
   */
  protected ActivityChoosePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  /**
   * attachToRoot is passed straight to inflateInternal; root may be null only when attachToRoot is
   * false.
   */
  @NonNull
  public static ActivityChoosePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityChoosePhotoBinding>inflateInternal(inflater, R.layout.activity_choose_photo, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityChoosePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityChoosePhotoBinding>inflateInternal(inflater, R.layout.activity_choose_photo, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
