/*
 * Binds the item_recycler_received_comment layout: three ImageViews, five TextViews and a
 * RoundTextView from the flyco roundview library, all under a ConstraintLayout root. Both inflate
 * overloads route into bind. bind resolves the nine children by ID in a fixed order: iv_head,
 * iv_news, iv_vip, tv_comment, tv_date, tv_name, tv_news_desc, tv_news_title, tv_response. It
 * returns a binding only when every one is found, so its public fields are never null.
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

public final class ItemRecyclerReceivedCommentBinding implements ViewBinding {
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
   * Typed as RoundTextView, so the view carrying tv_response in the layout must be that class or a
   * subclass of it.
   */
  @NonNull
  public final RoundTextView tvResponse;

  private ItemRecyclerReceivedCommentBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemRecyclerReceivedCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerReceivedCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params sized for that
    // container without adding it. Any adding happens in the next step.
    View root = inflater.inflate(R.layout.item_recycler_received_comment, parent, false);
    // Needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerReceivedCommentBinding bind(@NonNull View rootView) {
    int id;
    // The block exits early on the first null lookup with id still holding that lookup's ID. For
    // example, if iv_head and iv_news resolve but iv_vip does not, the thrown message names
    // iv_vip, and the later six IDs are never checked.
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
      // The generic result is cast to RoundTextView on assignment, so a view of another type under
      // tv_response throws ClassCastException here, not the missing-view exception.
      RoundTextView tvResponse = ViewBindings.findChildViewById(rootView, id);
      if (tvResponse == null) {
        break missingId;
      }

      return new ItemRecyclerReceivedCommentBinding((ConstraintLayout) rootView, ivHead, ivNews,
          ivVip, tvComment, tvDate, tvName, tvNewsDesc, tvNewsTitle, tvResponse);
    }
    // Builds the message from the resource name of the failed ID rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
