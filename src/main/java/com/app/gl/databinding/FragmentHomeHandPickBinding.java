/*
 * Builds the view holder for the fragment_home_hand_pick layout. The two inflate overloads create
 * the view tree from that resource and, if asked, add it to a parent, then hand the root to bind.
 * bind finds the single required RecyclerView below the root and wraps it, together with the root,
 * in an immutable instance. Callers reach the list through recyclerNew and the whole tree through
 * getRoot.
 */
package com.app.gl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.gl.R;

public final class FragmentHomeHandPickBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerNew;

  private FragmentHomeHandPickBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerNew) {
    this.rootView = rootView;
    this.recyclerNew = recyclerNew;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeHandPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeHandPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attachToRoot false lets it build layout params from that
    // parent without adding the view; the view is added on the next lines instead, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_hand_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeHandPickBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_new;
      // If no view with this id exists below the root, the break skips the constructor, and id
      // still holds recycler_new for the error message.
      RecyclerView recyclerNew = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNew == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentHomeHandPickBinding((FrameLayout) rootView, recyclerNew);
    }
    // This point is reached only through the break; getResourceName turns the int id into its
    // package:type/entry name, so the NullPointerException names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
