/*
 * Binds the fragment_body_data layout, a LinearLayout root holding ten required child views: a
 * LineChart, a RecyclerView, an empty-state LinearLayout and several text and container views.
 * inflate always routes through bind, which fetches each child by id in field order. It builds the
 * binding only when all ten are found; the first missing one stops the search and is reported by
 * resource name in a NullPointerException. Every field is final, so an instance keeps the same
 * views for its lifetime.
 */
package com.app.gl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.gl.R;
import com.flyco.roundview.RoundTextView;
import com.github.mikephil.charting.charts.LineChart;

public final class FragmentBodyDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final FrameLayout flCommit;

  @NonNull
  public final ImageView ivArrow;

  /**
   * A chart view from the charting library. It is looked up like any other child, so a layout that
   * omits it fails in bind before anything is drawn.
   */
  @NonNull
  public final LineChart lineChart;

  /**
   * Typed as ConstraintLayout even though the name begins with ll, so LinearLayout-specific calls
   * are not available on it.
   */
  @NonNull
  public final ConstraintLayout llTarget;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RoundTextView tvCommit;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTargetRecord;

  @NonNull
  public final TextView tvTargetTitle;

  private FragmentBodyDataBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyView,
      @NonNull FrameLayout flCommit, @NonNull ImageView ivArrow, @NonNull LineChart lineChart,
      @NonNull ConstraintLayout llTarget, @NonNull RecyclerView recycler,
      @NonNull RoundTextView tvCommit, @NonNull TextView tvTarget, @NonNull TextView tvTargetRecord,
      @NonNull TextView tvTargetTitle) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.flCommit = flCommit;
    this.ivArrow = ivArrow;
    this.lineChart = lineChart;
    this.llTarget = llTarget;
    this.recycler = recycler;
    this.tvCommit = tvCommit;
    this.tvTarget = tvTarget;
    this.tvTargetRecord = tvTargetRecord;
    this.tvTargetTitle = tvTargetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBodyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBodyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate hands back the inflated LinearLayout instead of parent, which bind
    // needs. Parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_body_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBodyDataBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource to report.
    int id;
    // The ten lookups run emptyView, fl_commit, iv_arrow, lineChart, ll_target, recycler,
    // tv_commit, tv_target, tv_target_record, tv_target_title. If iv_arrow and recycler are both
    // missing, id still equals R.id.iv_arrow at the break, so only iv_arrow is named.
    missingId: {
      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fl_commit;
      FrameLayout flCommit = ViewBindings.findChildViewById(rootView, id);
      if (flCommit == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.lineChart;
      // findChildViewById is generic, so its result is assigned to LineChart without a written
      // cast. A view with this id but of another type throws ClassCastException here rather than
      // giving null.
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.ll_target;
      ConstraintLayout llTarget = ViewBindings.findChildViewById(rootView, id);
      if (llTarget == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      RoundTextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_target;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tv_target_record;
      TextView tvTargetRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetRecord == null) {
        break missingId;
      }

      id = R.id.tv_target_title;
      TextView tvTargetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout. emptyView shares
      // that type but is a separate child found by id.
      return new FragmentBodyDataBinding((LinearLayout) rootView, emptyView, flCommit, ivArrow,
          lineChart, llTarget, recycler, tvCommit, tvTarget, tvTargetRecord, tvTargetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
