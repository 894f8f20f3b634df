/*
 * Ties the activity_make_image layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which looks up seven required views by id and hands them, with the root, to the
 * private constructor. bind can also be called on a tree inflated elsewhere. Every field is final
 * and set once, so a binding stays tied to the one tree it was made from.
 */
package com.app.gl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.gl.R;
import com.flyco.roundview.RoundTextView;
import com.github.chrisbanes.photoview.PhotoView;
import com.library.base.widget.CustomizeTitleView;

public final class ActivityMakeImageBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the incoming view to ConstraintLayout, so a layout
   * whose root is any other type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomizeTitleView customTitle;

  @NonNull
  public final PhotoView ivLeft;

  @NonNull
  public final FrameLayout ivLeftLayout;

  @NonNull
  public final PhotoView ivRight;

  @NonNull
  public final FrameLayout ivRightLayout;

  @NonNull
  public final RoundTextView tvSave;

  @NonNull
  public final RoundTextView tvShare;

  /**
   * Private, so bind is the only source of instances, and it calls this only after every lookup
   * returned a view.
   */
  private ActivityMakeImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomizeTitleView customTitle, @NonNull PhotoView ivLeft,
      @NonNull FrameLayout ivLeftLayout, @NonNull PhotoView ivRight,
      @NonNull FrameLayout ivRightLayout, @NonNull RoundTextView tvSave,
      @NonNull RoundTextView tvShare) {
    this.rootView = rootView;
    this.customTitle = customTitle;
    this.ivLeft = ivLeft;
    this.ivLeftLayout = ivLeftLayout;
    this.ivRight = ivRight;
    this.ivRightLayout = ivRightLayout;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMakeImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's own
    // layout_ attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater uses parent only for layout params. Attaching
    // is done by addView below, which throws a NullPointerException when attachToParent is true
    // but parent is null.
    View root = inflater.inflate(R.layout.activity_make_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakeImageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the failing id. With
      // iv_left and tv_share both absent, the walk stops at iv_left and only that one is reported.
      id = R.id.custom_title;
      CustomizeTitleView customTitle = ViewBindings.findChildViewById(rootView, id);
      if (customTitle == null) {
        break missingId;
      }

      id = R.id.iv_left;
      PhotoView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_left_layout;
      FrameLayout ivLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftLayout == null) {
        break missingId;
      }

      id = R.id.iv_right;
      PhotoView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_right_layout;
      FrameLayout ivRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivRightLayout == null) {
        break missingId;
      }

      id = R.id.tv_save;
      RoundTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_share;
      RoundTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. Because of this return, the lines after
      // the block run solely after a break.
      return new ActivityMakeImageBinding((ConstraintLayout) rootView, customTitle, ivLeft,
          ivLeftLayout, ivRight, ivRightLayout, tvSave, tvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
