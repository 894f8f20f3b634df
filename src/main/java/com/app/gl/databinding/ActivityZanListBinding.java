/*
 * Gives the like-list screen typed access to a title bar, a list and a pull-to-refresh container,
 * all under a LinearLayout root. inflate creates the tree and passes it to bind. bind resolves
 * each required child by id in turn and builds the holder only when all three exist, and otherwise
 * it throws with the first missing id's name.
 */
package com.app.gl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.gl.R;
import com.library.base.widget.CustomizeTitleView;

public final class ActivityZanListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomizeTitleView customTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipe;

  private ActivityZanListBinding(@NonNull LinearLayout rootView,
      @NonNull CustomizeTitleView customTitle, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.customTitle = customTitle;
    this.recycler = recycler;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZanListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller is responsible for placing the
    // returned root, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attachment is a separate step, and a
    // true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_zan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZanListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.custom_title;
      // findChildViewById searches below rootView and returns null when nothing matches, and each
      // null leaves the labeled block with id set to the failed lookup.
      CustomizeTitleView customTitle = ViewBindings.findChildViewById(rootView, id);
      if (customTitle == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      // All three children were found; the cast requires the root to be a LinearLayout and throws
      // ClassCastException otherwise.
      return new ActivityZanListBinding((LinearLayout) rootView, customTitle, recycler, swipe);
    }
    // For example, if only swipe is absent, custom_title and recycler resolve, id ends as
    // R.id.swipe, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
