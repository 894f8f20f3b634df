/*
 * Binds the item_vip_price layout, a ConstraintLayout, to the plan name, duration, price and
 * original-price texts. It also exposes the root a second time as clItem. bind casts the root
 * first and then resolves the four texts in order. It throws a NullPointerException naming the
 * first absent id, or returns an object holding all of them. Both inflate overloads end in bind,
 * so a direct call to bind on an existing view yields the same object.
 */
package com.app.gl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.gl.R;

public final class ItemVipPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final TextView tvVipTime;

  private ItemVipPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvVipName, @NonNull TextView tvVipTime) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvVipName = tvVipName;
    this.tvVipTime = tvVipTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params to the root. Attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.item_vip_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipPriceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // The cast to ConstraintLayout comes before every lookup, so a root of another type throws a
    // ClassCastException before any child is searched.
    missingId: {
      // The root layout itself is the clItem view.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.tv_original_price;
      // Only views below the root are searched here, whereas clItem needs no lookup.
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      // If the view with this id is not a TextView, the assignment throws a ClassCastException
      // instead of breaking out.
      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_vip_name;
      TextView tvVipName = ViewBindings.findChildViewById(rootView, id);
      if (tvVipName == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      // rootView and clItem are the same object, so changes made through clItem are changes to
      // getRoot().
      return new ItemVipPriceBinding((ConstraintLayout) rootView, clItem, tvOriginalPrice, tvPrice,
          tvVipName, tvVipTime);
    }
    // The message names the first id in lookup order that was not found. For example, if tv_price
    // and tv_vip_time are both absent, only tv_price is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
