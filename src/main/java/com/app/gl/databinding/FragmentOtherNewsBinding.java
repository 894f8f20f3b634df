/*
 * Declares the typed holder for the other-news layout through the data-binding runtime, exposing a
 * list and a pull-to-refresh container. Each inflate overload hands the layout id and the default
 * binding component to inflateInternal. The runtime then creates the concrete binding registered
 * for that layout.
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

public abstract class FragmentOtherNewsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * Only a subclass constructs this, after it has already pulled the two views from the inflated
   * tree; _localFieldCount is the number of observed fields the base class tracks.
   */
  protected FragmentOtherNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, SwipeRefreshLayout swipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.swipe = swipe;
  }

  @NonNull
  public static FragmentOtherNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates fragment_other_news and returns the binding registered for it; the
    // root is attached to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentOtherNewsBinding>inflateInternal(inflater, R.layout.fragment_other_news, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOtherNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the returned root.
    return ViewDataBinding.<FragmentOtherNewsBinding>inflateInternal(inflater, R.layout.fragment_other_news, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
