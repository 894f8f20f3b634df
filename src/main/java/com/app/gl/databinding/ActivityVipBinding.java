/*
 * Holds typed references to the views of the activity_vip layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate it and pass its root to bind. bind finds ten
 * child views by id and passes them, with the root, to the private constructor. A missing view
 * ends in a NullPointerException naming its id instead of an instance.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.gl.R;
import com.flyco.roundview.RoundTextView;
import com.library.base.widget.CustomizeTitleView;

public final class ActivityVipBinding implements ViewBinding {
  /**
   * Shares the ConstraintLayout type with clTitle but comes from a different source: rootView is
   * the view handed to bind, while clTitle is found by id under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final CustomizeTitleView customTitle;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMineBg;

  /**
   * recycler and recyclerDesc are two separate RecyclerViews, each with its own id and lookup.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerDesc;

  @NonNull
  public final RoundTextView tvBuy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVipDate;

  @NonNull
  public final TextView tvVipDesc;

  /**
   * Private, so bind is the only caller, and it calls this only once every lookup has returned a
   * view.
   */
  private ActivityVipBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clTitle,
      @NonNull CustomizeTitleView customTitle, @NonNull ImageView ivHead,
      @NonNull ImageView ivMineBg, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerDesc, @NonNull RoundTextView tvBuy, @NonNull TextView tvName,
      @NonNull TextView tvVipDate, @NonNull TextView tvVipDesc) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.customTitle = customTitle;
    this.ivHead = ivHead;
    this.ivMineBg = ivMineBg;
    this.recycler = recycler;
    this.recyclerDesc = recyclerDesc;
    this.tvBuy = tvBuy;
    this.tvName = tvName;
    this.tvVipDate = tvVipDate;
    this.tvVipDesc = tvVipDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places getRoot in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's ConstraintLayout rather than
    // the parent, while the parent still supplies layout params. Attaching by hand then needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the alphabetical order of the id names. If both tv_buy and tv_name are missing,
   * tv_buy is the one reported.
   */
  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A failed lookup breaks out of this labelled block to the throw; only a complete set returns
    // from inside it.
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.custom_title;
      CustomizeTitleView customTitle = ViewBindings.findChildViewById(rootView, id);
      if (customTitle == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_mine_bg;
      ImageView ivMineBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMineBg == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_desc;
      RecyclerView recyclerDesc = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDesc == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      // The local is typed RoundTextView, so a view under tv_buy of another class fails with
      // ClassCastException rather than the null path.
      RoundTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_vip_date;
      TextView tvVipDate = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDate == null) {
        break missingId;
      }

      id = R.id.tv_vip_desc;
      TextView tvVipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDesc == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new ActivityVipBinding((ConstraintLayout) rootView, clTitle, customTitle, ivHead,
          ivMineBg, recycler, recyclerDesc, tvBuy, tvName, tvVipDate, tvVipDesc);
    }
    // getResourceName yields the package:type/entry form, so a missing tv_vip_date reads "Missing
    // required view with ID: <package>:id/tv_vip_date".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
