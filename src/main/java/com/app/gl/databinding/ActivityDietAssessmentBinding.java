/*
 * Gives typed access to the title bar, RecyclerView and SwipeRefreshLayout in the
 * activity_diet_assessment layout, whose top element is a LinearLayout. The inflate overloads
 * create the tree, optionally add it to a parent, and pass it to bind. bind looks the three views
 * up by ID in order and either returns a binding holding all of them or throws, naming the first
 * one it could not find.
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

public final class ActivityDietAssessmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomizeTitleView customTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * Private so that every instance comes from bind with all three views already found.
   */
  private ActivityDietAssessmentBinding(@NonNull LinearLayout rootView,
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
  public static ActivityDietAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment; the caller places the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDietAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself; a requested
    // attachment is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_diet_assessment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDietAssessmentBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // id is set before each lookup, so a break leaves the failing ID in it. If recycler and swipe
    // are both absent, the message names recycler because it is checked first.
    missingId: {
      id = R.id.custom_title;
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

      // Casting fails with ClassCastException if the given view is not a LinearLayout.
      return new ActivityDietAssessmentBinding((LinearLayout) rootView, customTitle, recycler,
          swipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
