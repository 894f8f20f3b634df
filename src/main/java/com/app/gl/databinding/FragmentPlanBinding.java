/*
 * View binding for the fragment_plan layout, whose root is a LinearLayout holding a Banner, a
 * ListView, a RecyclerView and a status-bar view. inflate always inflates detached, attaches
 * afterwards if asked, and then hands the root to bind. bind looks up each child by id and either
 * builds the binding with all four or throws, naming the first id it could not find.
 */
package com.app.gl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.gl.R;
import com.youth.banner.Banner;

public final class FragmentPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ListView leftListview;

  @NonNull
  public final RecyclerView recyclerClassify;

  @NonNull
  public final View statusBar;

  private FragmentPlanBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ListView leftListview, @NonNull RecyclerView recyclerClassify,
      @NonNull View statusBar) {
    this.rootView = rootView;
    this.banner = banner;
    this.leftListview = leftListview;
    this.recyclerClassify = recyclerClassify;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the layout root as the result; attaching happens
    // just below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the missing
    // view.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.left_listview;
      ListView leftListview = ViewBindings.findChildViewById(rootView, id);
      if (leftListview == null) {
        break missingId;
      }

      id = R.id.recycler_classify;
      RecyclerView recyclerClassify = ViewBindings.findChildViewById(rootView, id);
      if (recyclerClassify == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      return new FragmentPlanBinding((LinearLayout) rootView, banner, leftListview,
          recyclerClassify, statusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: without a recycler_classify child, the first two lookups pass, the break leaves id
    // at R.id.recycler_classify, and the message ends with that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
