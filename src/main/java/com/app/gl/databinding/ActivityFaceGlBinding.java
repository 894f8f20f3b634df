/*
 * Declares the data binding type for the activity_face_gl layout, exposing a title bar and two
 * RecyclerViews named top and bottom, which a concrete subclass fills from the inflated tree.
 * Every static inflate and bind overload passes this layout's resource ID to ViewDataBinding,
 * which builds the matching binding. Overloads without a component use DataBindingUtil's default
 * one.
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
import com.library.base.widget.CustomizeTitleView;

public abstract class ActivityFaceGlBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bottom;

  @NonNull
  public final CustomizeTitleView customTitle;

  @NonNull
  public final RecyclerView top;

  /**
   * The subclass supplies the view references it found in the tree; _localFieldCount is the number
   * of observable fields the base class tracks.
   */
  protected ActivityFaceGlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bottom, CustomizeTitleView customTitle, RecyclerView top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.customTitle = customTitle;
    this.top = top;
  }

  @NonNull
  public static ActivityFaceGlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; otherwise it behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceGlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, root must be non-null for the layout to be added to it.
    return ViewDataBinding.<ActivityFaceGlBinding>inflateInternal(inflater, R.layout.activity_face_gl, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaceGlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceGlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no root and no attachment, so the layout root gets no container layout params.
    return ViewDataBinding.<ActivityFaceGlBinding>inflateInternal(inflater, R.layout.activity_face_gl, null, false, component);
  }

  public static ActivityFaceGlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaceGlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_face_gl, since the layout ID decides
    // which binding is built.
    return (ActivityFaceGlBinding)bind(component, view, R.layout.activity_face_gl);
  }
}
