/*
 * Holds the child views of the item_plan_detail_type_two layout, rooted at a LinearLayout, as
 * final fields. inflate builds the view tree and passes its root to bind; bind looks up seven
 * children by id in a fixed order and either returns a fully populated binding or throws naming
 * the first id it could not find. The fields are set once in the private constructor.
 */
package com.app.gl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.gl.R;

public final class ItemPlanDetailTypeTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivHead;

  /**
   * rbHot, rbTime and rgComment are resolved independently; the lookup does not check that the
   * buttons sit inside the group.
   */
  @NonNull
  public final RadioButton rbHot;

  @NonNull
  public final RadioButton rbTime;

  @NonNull
  public final RadioGroup rgComment;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentNum;

  private ItemPlanDetailTypeTwoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivHead, @NonNull RadioButton rbHot,
      @NonNull RadioButton rbTime, @NonNull RadioGroup rgComment, @NonNull TextView tvComment,
      @NonNull TextView tvCommentNum) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivHead = ivHead;
    this.rbHot = rbHot;
    this.rbTime = rbTime;
    this.rgComment = rgComment;
    this.tvComment = tvComment;
    this.tvCommentNum = tvCommentNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanDetailTypeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root receives no parent-derived LayoutParams, so a container that adds
    // it later supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanDetailTypeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so the value returned here is always the layout root;
    // passing true would return the parent instead.
    View root = inflater.inflate(R.layout.item_plan_detail_type_two, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanDetailTypeTwoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Unlike the type-three binding, the root is not one of the exposed views; clTop is found as
      // a descendant.
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rb_hot;
      RadioButton rbHot = ViewBindings.findChildViewById(rootView, id);
      if (rbHot == null) {
        break missingId;
      }

      id = R.id.rb_time;
      RadioButton rbTime = ViewBindings.findChildViewById(rootView, id);
      if (rbTime == null) {
        break missingId;
      }

      id = R.id.rg_comment;
      RadioGroup rgComment = ViewBindings.findChildViewById(rootView, id);
      if (rgComment == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after every lookup succeeds, so a root of another type
      // fails with ClassCastException rather than the missing-view message.
      return new ItemPlanDetailTypeTwoBinding((LinearLayout) rootView, clTop, ivHead, rbHot, rbTime,
          rgComment, tvComment, tvCommentNum);
    }
    // Resolves the id saved before the failing lookup into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
