/*
 * Builds the view holder for the fragment_mine layout, whose root is a ConstraintLayout. inflate
 * creates the tree from that resource, optionally adds it to a parent, and passes the root to
 * bind. bind looks up ten required child views in a fixed order and stops at the first one it
 * cannot find. Once the lookups succeed, the private constructor stores each view in a public
 * final field, so every field is non-null for the life of the instance. Callers use those fields
 * and getRoot to reach the inflated views.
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

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOrder;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMineBg;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final RecyclerView recyclerMine;

  @NonNull
  public final RecyclerView recyclerSetting;

  @NonNull
  public final TextView tvMine;

  /**
   * Typed as the round-view library's RoundTextView rather than a plain TextView, so the layout
   * must use that class for tv_msg.
   */
  @NonNull
  public final RoundTextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Only bind calls this constructor, and it passes the views in the same order as its lookups, so
   * no argument here is ever null.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOrder, @NonNull ImageView ivHead, @NonNull ImageView ivMineBg,
      @NonNull ImageView ivMsg, @NonNull RecyclerView recyclerMine,
      @NonNull RecyclerView recyclerSetting, @NonNull TextView tvMine,
      @NonNull RoundTextView tvMsg, @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.clOrder = clOrder;
    this.ivHead = ivHead;
    this.ivMineBg = ivMineBg;
    this.ivMsg = ivMsg;
    this.recyclerMine = recyclerMine;
    this.recyclerSetting = recyclerSetting;
    this.tvMine = tvMine;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, supplies layout params only; the view is added manually on the
    // next lines, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores its id before the lookup, so when a lookup returns null, the break leaves
      // id holding the first missing view. For example, if iv_head is absent, id is iv_head and
      // none of the later eight lookups run.
      id = R.id.cl_order;
      ConstraintLayout clOrder = ViewBindings.findChildViewById(rootView, id);
      if (clOrder == null) {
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

      id = R.id.iv_msg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.recycler_mine;
      RecyclerView recyclerMine = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMine == null) {
        break missingId;
      }

      id = R.id.recycler_setting;
      RecyclerView recyclerSetting = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSetting == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      // The generic lookup returns its result as the declared type, so a tv_msg view that is not a
      // RoundTextView throws ClassCastException on this assignment instead of breaking out.
      RoundTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // This line is reached only when all ten lookups succeed; the root itself must be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentMineBinding((ConstraintLayout) rootView, clOrder, ivHead, ivMineBg, ivMsg,
          recyclerMine, recyclerSetting, tvMine, tvMsg, tvName, tvPhone);
    }
    // This line is reached only through a break. getResourceName gives the id's package:type/entry
    // form, so the message ends with, for instance, id/tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
