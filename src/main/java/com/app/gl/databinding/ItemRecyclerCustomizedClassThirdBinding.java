/*
 * Binds the item_recycler_customized_class_third layout, whose root ConstraintLayout holds a
 * CheckBox, an arrow ImageView and two TextViews for title and times. Both inflate overloads
 * create the view and pass it to bind. bind resolves the four children and only then calls the
 * private constructor, so a caller gets either all five references or an exception.
 */
package com.app.gl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.gl.R;

public final class ItemRecyclerCustomizedClassThirdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbIsTrain;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvTitle;

  private ItemRecyclerCustomizedClassThirdBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbIsTrain, @NonNull ImageView ivArrow, @NonNull TextView tvTimes,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbIsTrain = cbIsTrain;
    this.ivArrow = ivArrow;
    this.tvTimes = tvTimes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerCustomizedClassThirdBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the item's root get no parent to build layout
    // params from, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerCustomizedClassThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated unattached so that bind gets the item's root, then attached by hand
    // only when asked; calling with attachToParent true and a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_recycler_customized_class_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerCustomizedClassThirdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Children are checked in the order cb_is_train, iv_arrow, tv_times, tv_title. With only
      // tv_times absent, the first two lookups pass, id becomes R.id.tv_times, and the break
      // reports that name.
      id = R.id.cb_is_train;
      CheckBox cbIsTrain = ViewBindings.findChildViewById(rootView, id);
      if (cbIsTrain == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemRecyclerCustomizedClassThirdBinding((ConstraintLayout) rootView, cbIsTrain,
          ivArrow, tvTimes, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
