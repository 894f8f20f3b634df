/*
 * Exposes the activity_search layout's search EditText, title RelativeLayout, ViewPager,
 * SlidingTabLayout and cancel TextView as final fields. A caller inflates through either inflate
 * overload, or hands an existing view to bind. bind checks the five ids in order under the root.
 * The first id it does not find ends the process with a NullPointerException carrying the resource
 * name. Otherwise the views go into a private constructor, so the fields are set exactly once.
 */
package com.app.gl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.app.gl.R;
import com.library.base.tab_layout.SlidingTabLayout;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ViewPager searchVp;

  @NonNull
  public final SlidingTabLayout sliTab;

  @NonNull
  public final TextView tvCancel;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull RelativeLayout rlTitle, @NonNull ViewPager searchVp,
      @NonNull SlidingTabLayout sliTab, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rlTitle = rlTitle;
    this.searchVp = searchVp;
    this.sliTab = sliTab;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload produces a detached hierarchy, which the caller then installs itself, for
    // example as the activity's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater returns the layout root rather than the
    // parent; the addView below does the attaching, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any break jumps past the return straight to the throw, and at that point id still holds the
    // id that failed.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.search_vp;
      ViewPager searchVp = ViewBindings.findChildViewById(rootView, id);
      if (searchVp == null) {
        break missingId;
      }

      id = R.id.sli_tab;
      SlidingTabLayout sliTab = ViewBindings.findChildViewById(rootView, id);
      if (sliTab == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of activity_search is not a LinearLayout.
      return new ActivitySearchBinding((LinearLayout) rootView, etSearch, rlTitle, searchVp,
          sliTab, tvCancel);
    }
    // getResourceName gives the full package:type/entry form, which names which layout id was
    // absent; for example, a missing tv_cancel is reported after the other four were found and
    // then dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
