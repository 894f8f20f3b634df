/*
 * Wraps one inflated item_plan_detail_type_three layout and exposes its child views as final
 * fields, so callers avoid repeated lookups. Either inflate overload inflates the layout and hands
 * the root to bind; bind can also be called directly on a view inflated elsewhere. bind resolves
 * each child by id and throws when one is absent, so a constructed instance holds every view. The
 * root itself doubles as the item field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.gl.R;
import com.flyco.roundview.RoundTextView;

public final class ItemPlanDetailTypeThreeBinding implements ViewBinding {
  /**
   * Same object as item; kept private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RecyclerView recyclerImg;

  @NonNull
  public final RoundTextView tvAllComment;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as a CheckBox, so it holds a checked state as well as text.
   */
  @NonNull
  public final CheckBox tvZanNum;

  @NonNull
  public final View viewDivider;

  private ItemPlanDetailTypeThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout item, @NonNull ImageView ivHead, @NonNull ImageView ivVip,
      @NonNull RecyclerView recyclerImg, @NonNull RoundTextView tvAllComment,
      @NonNull TextView tvCommentNum, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvName, @NonNull CheckBox tvZanNum, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.item = item;
    this.ivHead = ivHead;
    this.ivVip = ivVip;
    this.recyclerImg = recyclerImg;
    this.tvAllComment = tvAllComment;
    this.tvCommentNum = tvCommentNum;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvZanNum = tvZanNum;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanDetailTypeThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's parent-dependent layout attributes are not turned
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanDetailTypeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the parent only supplies LayoutParams; attaching
    // is done by addView below, which keeps the returned root equal to the inflated layout rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_plan_detail_type_three, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanDetailTypeThreeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The root is taken as item with no lookup; this cast throws ClassCastException if the root
      // is not a ConstraintLayout, before any child is checked.
      ConstraintLayout item = (ConstraintLayout) rootView;
      // id is reassigned before each lookup so that, after a break, it names exactly the view that
      // was missing.
      id = R.id.iv_head;
      // A null result for any id stops the chain; later ids are not checked, so only the first
      // missing view is reported.
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.recycler_img;
      RecyclerView recyclerImg = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImg == null) {
        break missingId;
      }

      id = R.id.tv_all_comment;
      RoundTextView tvAllComment = ViewBindings.findChildViewById(rootView, id);
      if (tvAllComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_zan_num;
      CheckBox tvZanNum = ViewBindings.findChildViewById(rootView, id);
      if (tvZanNum == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new ItemPlanDetailTypeThreeBinding((ConstraintLayout) rootView, item, ivHead, ivVip,
          recyclerImg, tvAllComment, tvCommentNum, tvContent, tvDate, tvName, tvZanNum,
          viewDivider);
    }
    // getResourceName turns the numeric id into its full resource name for the message; for
    // example, a missing tv_date yields text ending in id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
