/*
 * Declares the typed field set for the item_posture_report layout on top of the data-binding
 * runtime rather than plain view binding. The static inflate and bind methods only pick a layout
 * id and a binding component and hand off to ViewDataBinding, which yields an instance of a
 * concrete subclass such as ItemPostureReportBindingImpl with these fields filled. Overloads
 * without a component use DataBindingUtil's default component.
 */
package com.app.gl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.gl.R;
import com.flyco.roundview.RoundTextView;

public abstract class ItemPostureReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final RoundTextView tvNo;

  @NonNull
  public final TextView tvPostureReport;

  @NonNull
  public final TextView tvStatus;

  /**
   * _localFieldCount tells the base class how many observable fields the layout watches; the
   * subclass passes zero.
   */
  protected ItemPostureReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ImageView ivPic, TextView tvCommit, RoundTextView tvNo,
      TextView tvPostureReport, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivPic = ivPic;
    this.tvCommit = tvCommit;
    this.tvNo = tvNo;
    this.tvPostureReport = tvPostureReport;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ItemPostureReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component, so both overloads build the
    // same kind of object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostureReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes straight to the inflation call here instead of a separate addView; a true
    // value needs a non-null root.
    return ViewDataBinding.<ItemPostureReportBinding>inflateInternal(inflater, R.layout.item_posture_report, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostureReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostureReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root gets no parent-derived LayoutParams.
    return ViewDataBinding.<ItemPostureReportBinding>inflateInternal(inflater, R.layout.item_posture_report, null, false, component);
  }

  public static ItemPostureReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostureReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the runtime can select the binding class for that layout; the result
    // is cast to this type.
    return (ItemPostureReportBinding)bind(component, view, R.layout.item_posture_report);
  }
}
