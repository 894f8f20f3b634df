/*
 * Binds the activity_body_data layout to typed fields: inflate loads the layout, and bind looks up
 * one title view and seven CustomizeItemView rows by id and hands them to the private constructor.
 * The root must be a LinearLayout and every listed id must be present, or bind throws. Callers use
 * inflate when they need a new view tree, or bind when the tree already exists.
 */
package com.app.gl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.gl.R;
import com.library.base.widget.CustomizeItemView;
import com.library.base.widget.CustomizeTitleView;

public final class ActivityBodyDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomizeTitleView customTitle;

  @NonNull
  public final CustomizeItemView itemBmi;

  @NonNull
  public final CustomizeItemView itemBodyFatRatio;

  @NonNull
  public final CustomizeItemView itemBust;

  @NonNull
  public final CustomizeItemView itemHeight;

  @NonNull
  public final CustomizeItemView itemHipline;

  @NonNull
  public final CustomizeItemView itemWaist;

  @NonNull
  public final CustomizeItemView itemWeight;

  /**
   * Private, so instances come only from bind, which guarantees that no argument is null.
   */
  private ActivityBodyDataBinding(@NonNull LinearLayout rootView,
      @NonNull CustomizeTitleView customTitle, @NonNull CustomizeItemView itemBmi,
      @NonNull CustomizeItemView itemBodyFatRatio, @NonNull CustomizeItemView itemBust,
      @NonNull CustomizeItemView itemHeight, @NonNull CustomizeItemView itemHipline,
      @NonNull CustomizeItemView itemWaist, @NonNull CustomizeItemView itemWeight) {
    this.rootView = rootView;
    this.customTitle = customTitle;
    this.itemBmi = itemBmi;
    this.itemBodyFatRatio = itemBodyFatRatio;
    this.itemBust = itemBust;
    this.itemHeight = itemHeight;
    this.itemHipline = itemHipline;
    this.itemWaist = itemWaist;
    this.itemWeight = itemWeight;
  }

  /**
   * Returns the LinearLayout that was passed to bind, so the result of getRoot is what a caller
   * sets as content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate with a null parent and no attaching, so the root gets no layout params from
   * any parent.
   */
  @NonNull
  public static ActivityBodyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityBodyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below lets the inflater use parent for layout params
    // without attaching twice.
    View root = inflater.inflate(R.layout.activity_body_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing id throws only after the view has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBodyDataBinding bind(@NonNull View rootView) {
    // id is kept outside the labelled block so the error path below still knows which lookup
    // failed.
    int id;
    // Each lookup stores its id before searching, and a null result breaks out of this block; only
    // when all eight views are found does the method return from inside it.
    missingId: {
      // Lookups run in this fixed order, so when several ids are missing the error names the first
      // one in this sequence, here custom_title.
      id = R.id.custom_title;
      CustomizeTitleView customTitle = ViewBindings.findChildViewById(rootView, id);
      if (customTitle == null) {
        break missingId;
      }

      id = R.id.item_bmi;
      CustomizeItemView itemBmi = ViewBindings.findChildViewById(rootView, id);
      if (itemBmi == null) {
        break missingId;
      }

      id = R.id.item_body_fat_ratio;
      CustomizeItemView itemBodyFatRatio = ViewBindings.findChildViewById(rootView, id);
      if (itemBodyFatRatio == null) {
        break missingId;
      }

      id = R.id.item_bust;
      CustomizeItemView itemBust = ViewBindings.findChildViewById(rootView, id);
      if (itemBust == null) {
        break missingId;
      }

      id = R.id.item_height;
      CustomizeItemView itemHeight = ViewBindings.findChildViewById(rootView, id);
      if (itemHeight == null) {
        break missingId;
      }

      id = R.id.item_hipline;
      CustomizeItemView itemHipline = ViewBindings.findChildViewById(rootView, id);
      if (itemHipline == null) {
        break missingId;
      }

      id = R.id.item_waist;
      CustomizeItemView itemWaist = ViewBindings.findChildViewById(rootView, id);
      if (itemWaist == null) {
        break missingId;
      }

      id = R.id.item_weight;
      CustomizeItemView itemWeight = ViewBindings.findChildViewById(rootView, id);
      if (itemWeight == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout root is not a LinearLayout.
      return new ActivityBodyDataBinding((LinearLayout) rootView, customTitle, itemBmi,
          itemBodyFatRatio, itemBust, itemHeight, itemHipline, itemWaist, itemWeight);
    }
    // Turns the failing numeric id into its resource name for the message; for example, if
    // item_waist is absent, id still holds R.id.item_waist when the break happens.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
