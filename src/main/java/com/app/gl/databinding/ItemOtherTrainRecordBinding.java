/*
 * Declares the abstract data-binding class for the other-train-record item; it exposes the
 * recycler and title views. Its static inflate and bind methods go through ViewDataBinding, which
 * creates the concrete subclass for this layout id. The non-deprecated overloads only supply
 * DataBindingUtil's default component and delegate to the deprecated ones.
 */
package com.app.gl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.gl.R;

public abstract class ItemOtherTrainRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  /**
   * Receives views already located by the subclass; _localFieldCount goes to ViewDataBinding for
   * observable-field tracking.
   */
  protected ItemOtherTrainRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.title = title;
  }

  @NonNull
  public static ItemOtherTrainRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOtherTrainRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root together with attachToRoot lets the inflated root take layout params from that
    // parent.
    return ViewDataBinding.<ItemOtherTrainRecordBinding>inflateInternal(inflater, R.layout.item_other_train_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOtherTrainRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOtherTrainRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the root's layout params are not resolved against a container.
    return ViewDataBinding.<ItemOtherTrainRecordBinding>inflateInternal(inflater, R.layout.item_other_train_record, null, false, component);
  }

  public static ItemOtherTrainRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOtherTrainRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind returns a ViewDataBinding looked up by layout id; the cast narrows it to
    // this type.
    return (ItemOtherTrainRecordBinding)bind(component, view, R.layout.item_other_train_record);
  }
}
