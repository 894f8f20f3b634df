/*
 * Gives the daily-training fragment typed access to a bar chart, a list and three text labels
 * under a LinearLayoutCompat root. inflate builds the tree and passes it to bind. bind locates
 * each required child by id in a fixed order, and it returns the holder only if all five are
 * present. Otherwise it throws with the first missing id's resource name.
 */
package com.app.gl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.gl.R;
import com.github.mikephil.charting.charts.BarChart;

public final class FragmentDayTrainBinding implements ViewBinding {
  /**
   * The root type here is LinearLayoutCompat, and getRoot returns that narrower type, unlike the
   * LinearLayout roots elsewhere.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A BarChart from the MPAndroidChart library, found in the layout like any other child view.
   */
  @NonNull
  public final BarChart barchart;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvTimes;

  private FragmentDayTrainBinding(@NonNull LinearLayoutCompat rootView, @NonNull BarChart barchart,
      @NonNull RecyclerView recycler, @NonNull TextView tvDate, @NonNull TextView tvMinute,
      @NonNull TextView tvTimes) {
    this.rootView = rootView;
    this.barchart = barchart;
    this.recycler = recycler;
    this.tvDate = tvDate;
    this.tvMinute = tvMinute;
    this.tvTimes = tvTimes;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDayTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params; it is attached below only when
    // asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_day_train, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDayTrainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.barchart;
      // The chart is the first lookup, so if it is missing, the error names barchart even when
      // later views are also absent.
      BarChart barchart = ViewBindings.findChildViewById(rootView, id);
      if (barchart == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a LinearLayoutCompat, or the
      // cast throws ClassCastException.
      return new FragmentDayTrainBinding((LinearLayoutCompat) rootView, barchart, recycler, tvDate,
          tvMinute, tvTimes);
    }
    // getResourceName converts the saved id into its resource name for the message; the exception
    // type is NullPointerException even though the cause is a layout mismatch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
