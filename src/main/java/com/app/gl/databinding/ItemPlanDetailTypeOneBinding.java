/*
 * Binds the first plan-detail layout and exposes its root LinearLayout, one ImageView and two
 * TextViews. inflate creates the views from the layout resource and calls bind. bind checks the
 * three children in order, iv_detail, tv_buy_notice, tv_flow, and throws at the first missing one.
 * A binding is returned only when all three exist.
 */
package com.app.gl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.gl.R;

public final class ItemPlanDetailTypeOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final TextView tvBuyNotice;

  @NonNull
  public final TextView tvFlow;

  /**
   * Private; bind supplies every argument after checking it is non-null.
   */
  private ItemPlanDetailTypeOneBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDetail,
      @NonNull TextView tvBuyNotice, @NonNull TextView tvFlow) {
    this.rootView = rootView;
    this.ivDetail = ivDetail;
    this.tvBuyNotice = tvBuyNotice;
    this.tvFlow = tvFlow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanDetailTypeOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanDetailTypeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root; the parent, if
    // any, only supplies layout params here.
    View root = inflater.inflate(R.layout.item_plan_detail_type_one, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanDetailTypeOneBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the view that was missing; e.g. if
    // iv_detail exists but tv_buy_notice does not, the message names tv_buy_notice.
    int id;
    missingId: {
      id = R.id.iv_detail;
      ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.tv_buy_notice;
      TextView tvBuyNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNotice == null) {
        break missingId;
      }

      id = R.id.tv_flow;
      TextView tvFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvFlow == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout.
      return new ItemPlanDetailTypeOneBinding((LinearLayout) rootView, ivDetail, tvBuyNotice,
          tvFlow);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
