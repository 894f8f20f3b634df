/*
 * Declares the data-binding class for the fragment_other_train layout, which holds one
 * RecyclerView and binds no variables. Callers get an instance from either inflate method; both
 * pass the layout id to ViewDataBinding.inflateInternal with the default binding component, and
 * that call returns the concrete binding whose constructor fills recycler.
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

public abstract class FragmentOtherTrainBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * Subclass constructors pass in the RecyclerView they have already found, so recycler is set
   * once and never changes.
   */
  protected FragmentOtherTrainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static FragmentOtherTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentOtherTrainBinding>inflateInternal(inflater, R.layout.fragment_other_train, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOtherTrainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<FragmentOtherTrainBinding>inflateInternal(inflater, R.layout.fragment_other_train, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
