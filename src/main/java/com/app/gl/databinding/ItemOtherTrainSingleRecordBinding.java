/*
 * Declares the abstract data-binding class for one training-record row. It exposes the image and
 * time views, holds the bound CourseList in mBean, and leaves setBean to the concrete subclass,
 * which pushes bean data into the row's text views. Static inflate and bind overloads create
 * instances through ViewDataBinding, the non-deprecated ones supplying DataBindingUtil's default
 * component.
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

import com.app.gl.R;
import com.app.gl.frank.bean.OtherTrainRecord;

public abstract class ItemOtherTrainSingleRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView time;

  /**
   * Marked Bindable so a property-change notification for it refreshes expressions that read it;
   * setBean in the subclass writes it.
   */
  @Bindable
  protected OtherTrainRecord.CourseList mBean;

  protected ItemOtherTrainSingleRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.time = time;
  }

  /**
   * The subclass stores the bean, marks it dirty and schedules a rebind; a null bean leaves the
   * title and description empty and shows zero minutes.
   */
  public abstract void setBean(@Nullable OtherTrainRecord.CourseList bean);

  @Nullable
  public OtherTrainRecord.CourseList getBean() {
    // Returns what setBean last stored, or null before any call.
    return mBean;
  }

  @NonNull
  public static ItemOtherTrainSingleRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOtherTrainSingleRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOtherTrainSingleRecordBinding>inflateInternal(inflater, R.layout.item_other_train_single_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOtherTrainSingleRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOtherTrainSingleRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the root's layout params are not resolved against a container.
    return ViewDataBinding.<ItemOtherTrainSingleRecordBinding>inflateInternal(inflater, R.layout.item_other_train_single_record, null, false, component);
  }

  public static ItemOtherTrainSingleRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOtherTrainSingleRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the library's ViewDataBinding result to this row type.
    return (ItemOtherTrainSingleRecordBinding)bind(component, view, R.layout.item_other_train_single_record);
  }
}
