/*
 * Declares the typed holder for the diet-assessment layout through the data-binding runtime,
 * exposing a list and a pull-to-refresh container. Both inflate overloads hand the layout id to
 * inflateInternal with the default binding component. The runtime builds and returns the concrete
 * subclass for that layout.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.gl.R;

public abstract class FragmentDietAssessBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * Called by a concrete subclass that has already resolved the views; _localFieldCount is passed
   * to the base class, which sizes its observed-field tracking from it.
   */
  protected FragmentDietAssessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, SwipeRefreshLayout swipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.swipe = swipe;
  }

  @NonNull
  public static FragmentDietAssessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout and creates the binding registered for it; attachToRoot
    // is passed through, so the root is attached to root only when that flag is true.
    return ViewDataBinding.<FragmentDietAssessBinding>inflateInternal(inflater, R.layout.fragment_diet_assess, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDietAssessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload above, with no parent and no attachment.
    return ViewDataBinding.<FragmentDietAssessBinding>inflateInternal(inflater, R.layout.fragment_diet_assess, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
