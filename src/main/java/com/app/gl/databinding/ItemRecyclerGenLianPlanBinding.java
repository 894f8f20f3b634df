/*
 * Binds item_recycler_gen_lian_plan, a ConstraintLayout root with one ImageView, iv_hot, and three
 * TextViews for the name, description and completion count. Callers get an instance from inflate,
 * optionally attaching it to a parent, or from bind on a view they already have. bind checks all
 * four children before the private constructor runs, so every public field is non-null.
 */
package com.app.gl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.gl.R;

public final class ItemRecyclerGenLianPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final TextView tvCompleteNum;

  @NonNull
  public final TextView tvHotDesc;

  @NonNull
  public final TextView tvHotName;

  private ItemRecyclerGenLianPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHot, @NonNull TextView tvCompleteNum, @NonNull TextView tvHotDesc,
      @NonNull TextView tvHotName) {
    this.rootView = rootView;
    this.ivHot = ivHot;
    this.tvCompleteNum = tvCompleteNum;
    this.tvHotDesc = tvHotDesc;
    this.tvHotName = tvHotName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerGenLianPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerGenLianPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the item's own view; the manual addView
    // below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_gen_lian_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerGenLianPlanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is iv_hot, tv_complete_num, tv_hot_desc, tv_hot_name. The first null stops
      // the chain, so a layout lacking both tv_hot_desc and tv_hot_name reports only tv_hot_desc.
      id = R.id.iv_hot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.tv_complete_num;
      TextView tvCompleteNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteNum == null) {
        break missingId;
      }

      id = R.id.tv_hot_desc;
      TextView tvHotDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHotDesc == null) {
        break missingId;
      }

      id = R.id.tv_hot_name;
      TextView tvHotName = ViewBindings.findChildViewById(rootView, id);
      if (tvHotName == null) {
        break missingId;
      }

      return new ItemRecyclerGenLianPlanBinding((ConstraintLayout) rootView, ivHot, tvCompleteNum,
          tvHotDesc, tvHotName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
