/*
 * Binds the activity_health_tips layout to a title view, a ListView and a RecyclerView. inflate
 * passes the inflated root to bind, which finds the three views by id in that order. It builds the
 * binding through the private constructor, or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.app.gl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.gl.R;
import com.library.base.widget.CustomizeTitleView;

public final class ActivityHealthTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomizeTitleView customTitle;

  @NonNull
  public final ListView leftListview;

  @NonNull
  public final RecyclerView recyclerHealthTip;

  /**
   * Called only from bind, after all three views were found, so every field is non-null.
   */
  private ActivityHealthTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomizeTitleView customTitle, @NonNull ListView leftListview,
      @NonNull RecyclerView recyclerHealthTip) {
    this.rootView = rootView;
    this.customTitle = customTitle;
    this.leftListview = leftListview;
    this.recyclerHealthTip = recyclerHealthTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the addView below adds the
    // root, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_health_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthTipsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.custom_title;
      CustomizeTitleView customTitle = ViewBindings.findChildViewById(rootView, id);
      if (customTitle == null) {
        break missingId;
      }

      // Only tried once custom_title was found; if both are missing, custom_title is the id
      // reported.
      id = R.id.left_listview;
      ListView leftListview = ViewBindings.findChildViewById(rootView, id);
      if (leftListview == null) {
        break missingId;
      }

      id = R.id.recycler_health_tip;
      RecyclerView recyclerHealthTip = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHealthTip == null) {
        break missingId;
      }

      return new ActivityHealthTipsBinding((ConstraintLayout) rootView, customTitle, leftListview,
          recyclerHealthTip);
    }
    // The id left from the failed lookup becomes a package:type/entry name, so a missing
    // recycler_health_tip gives a message ending in id/recycler_health_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
