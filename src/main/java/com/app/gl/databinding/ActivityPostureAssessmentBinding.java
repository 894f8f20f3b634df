/*
 * Binds the activity_posture_assessment layout to seven typed child views under a ConstraintLayout
 * root, including a SwipeRefreshLayout, a Banner and two separate RecyclerViews. Both inflate
 * overloads end in bind. bind resolves each id in order and constructs the binding only when all
 * are found; a missing id raises a NullPointerException that names it.
 */
package com.app.gl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.gl.R;
import com.library.base.widget.CustomizeTitleView;
import com.youth.banner.Banner;

public final class ActivityPostureAssessmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clReport;

  @NonNull
  public final CustomizeTitleView customTitle;

  @NonNull
  public final Banner postureBanner;

  /**
   * recycler and reportList are bound to different ids but share the RecyclerView type, so mixing
   * them up in calling code would not be caught by the compiler.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView reportList;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView tvReport;

  /**
   * Private; bind calls it only after every lookup has returned a view, so no field is ever null.
   */
  private ActivityPostureAssessmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clReport, @NonNull CustomizeTitleView customTitle,
      @NonNull Banner postureBanner, @NonNull RecyclerView recycler,
      @NonNull RecyclerView reportList, @NonNull SwipeRefreshLayout swipe,
      @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.clReport = clReport;
    this.customTitle = customTitle;
    this.postureBanner = postureBanner;
    this.recycler = recycler;
    this.reportList = reportList;
    this.swipe = swipe;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostureAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach; when attachToParent is true, the root is added with
   * addView, which needs a non-null parent. The tree then goes through bind, so a layout missing
   * an id throws before a binding is returned.
   */
  @NonNull
  public static ActivityPostureAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_posture_assessment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostureAssessmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookup starts with cl_report and ends with tv_report. For example, if swipe is absent, the
    // five earlier lookups succeed and the break leaves id at R.id.swipe.
    missingId: {
      id = R.id.cl_report;
      ConstraintLayout clReport = ViewBindings.findChildViewById(rootView, id);
      if (clReport == null) {
        break missingId;
      }

      id = R.id.custom_title;
      CustomizeTitleView customTitle = ViewBindings.findChildViewById(rootView, id);
      if (customTitle == null) {
        break missingId;
      }

      id = R.id.posture_banner;
      Banner postureBanner = ViewBindings.findChildViewById(rootView, id);
      if (postureBanner == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.reportList;
      RecyclerView reportList = ViewBindings.findChildViewById(rootView, id);
      if (reportList == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new ActivityPostureAssessmentBinding((ConstraintLayout) rootView, clReport,
          customTitle, postureBanner, recycler, reportList, swipe, tvReport);
    }
    // Only the first missing id in lookup order appears in the message, by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
