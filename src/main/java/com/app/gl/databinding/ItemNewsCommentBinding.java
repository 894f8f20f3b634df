/*
 * Binds the news comment list item, a ConstraintLayout with avatar and VIP images, a nested image
 * list, name, date, comment, count and see-all texts, a like checkbox and a divider. The inflate
 * overloads inflate item_news_comment and pass its root to bind. bind resolves the children one by
 * one and stops at the first one that is missing. A missing child raises a NullPointerException
 * naming that id, so callers never receive a holder with null fields.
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

public final class ItemNewsCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points at the same ConstraintLayout as rootView, because bind assigns the root itself here.
   */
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
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  /**
   * A CheckBox, so besides its text it carries a checked state that callers can read or set.
   */
  @NonNull
  public final CheckBox tvZanNum;

  @NonNull
  public final View viewDivider;

  private ItemNewsCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout item, @NonNull ImageView ivHead, @NonNull ImageView ivVip,
      @NonNull RecyclerView recyclerImg, @NonNull RoundTextView tvAllComment,
      @NonNull TextView tvComment, @NonNull TextView tvCommentNum, @NonNull TextView tvDate,
      @NonNull TextView tvName, @NonNull CheckBox tvZanNum, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.item = item;
    this.ivHead = ivHead;
    this.ivVip = ivVip;
    this.recyclerImg = recyclerImg;
    this.tvAllComment = tvAllComment;
    this.tvComment = tvComment;
    this.tvCommentNum = tvCommentNum;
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
  public static ItemNewsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_news_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsCommentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break the message names the view that failed.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before the missing-id path is reached.
      ConstraintLayout item = (ConstraintLayout) rootView;

      // Lookups run in this order and stop at the first failure, so only one id is reported; if
      // tv_date and tv_name were both missing, the message would name tv_date.
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      // The nested RecyclerView is only found here; its adapter and layout manager are left for
      // callers to set.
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
      // Declared as a plain View, so a view of any type carrying this id satisfies the lookup.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ItemNewsCommentBinding((ConstraintLayout) rootView, item, ivHead, ivVip,
          recyclerImg, tvAllComment, tvComment, tvCommentNum, tvDate, tvName, tvZanNum, viewDivider
      );
    }
    // getResourceName turns the integer id into its qualified name, ending in id/tv_date when
    // tv_date is the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull promise on every field of the holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
