/*
 * Connects the item_recycler_my_collection_six layout to typed fields: one ImageView and three
 * TextViews beneath a ConstraintLayout root. The inflate overloads build the tree and pass its
 * root to bind, and bind may also be given an existing view. On every path it checks iv_hot,
 * tv_complete_num, tv_hot_desc and tv_hot_name in that order before constructing the holder.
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

public final class ItemRecyclerMyCollectionSixBinding implements ViewBinding {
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

  private ItemRecyclerMyCollectionSixBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemRecyclerMyCollectionSixBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerMyCollectionSixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which bind must receive; the
    // parent only provides layout params.
    View root = inflater.inflate(R.layout.item_recycler_my_collection_six, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerMyCollectionSixBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A null result breaks out with id already set; if tv_hot_desc is the first absent view, the
    // message reads Missing required view with ID: <package>:id/tv_hot_desc.
    missingId: {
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

      return new ItemRecyclerMyCollectionSixBinding((ConstraintLayout) rootView, ivHot,
          tvCompleteNum, tvHotDesc, tvHotName);
    }
    // Runs only after a break; a completed search has already returned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
