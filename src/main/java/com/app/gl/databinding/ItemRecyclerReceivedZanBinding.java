/*
 * Binds the item_recycler_received_zan layout to typed fields. It has the same nine view IDs and
 * types as the received-comment binding: three ImageViews, five TextViews and a RoundTextView
 * under a ConstraintLayout root. inflate creates the row and passes it to bind. bind checks each
 * ID in turn and throws on the first one that is missing, so a binding exists only when every
 * field is filled.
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
import com.flyco.roundview.RoundTextView;

public final class ItemRecyclerReceivedZanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewsDesc;

  @NonNull
  public final TextView tvNewsTitle;

  /**
   * Declared as the flyco RoundTextView, so the layout's tv_response view has to be of that class
   * or a subclass.
   */
  @NonNull
  public final RoundTextView tvResponse;

  private ItemRecyclerReceivedZanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHead, @NonNull ImageView ivNews, @NonNull ImageView ivVip,
      @NonNull TextView tvComment, @NonNull TextView tvDate, @NonNull TextView tvName,
      @NonNull TextView tvNewsDesc, @NonNull TextView tvNewsTitle,
      @NonNull RoundTextView tvResponse) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivNews = ivNews;
    this.ivVip = ivVip;
    this.tvComment = tvComment;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvNewsDesc = tvNewsDesc;
    this.tvNewsTitle = tvNewsTitle;
    this.tvResponse = tvResponse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerReceivedZanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerReceivedZanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is handled separately below.
    View root = inflater.inflate(R.layout.item_recycler_received_zan, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerReceivedZanBinding bind(@NonNull View rootView) {
    int id;
    // Writing id before every lookup lets a break carry the failing ID out of the block. With
    // tv_comment missing, the first three lookups succeed and the exception names tv_comment.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_news;
      ImageView ivNews = ViewBindings.findChildViewById(rootView, id);
      if (ivNews == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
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

      id = R.id.tv_news_desc;
      TextView tvNewsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsDesc == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_response;
      // On assignment the result is cast to RoundTextView, so a view of the wrong class under
      // tv_response raises ClassCastException.
      RoundTextView tvResponse = ViewBindings.findChildViewById(rootView, id);
      if (tvResponse == null) {
        break missingId;
      }

      return new ItemRecyclerReceivedZanBinding((ConstraintLayout) rootView, ivHead, ivNews, ivVip,
          tvComment, tvDate, tvName, tvNewsDesc, tvNewsTitle, tvResponse);
    }
    // The resource name makes the exception identify the layout entry instead of an opaque
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
