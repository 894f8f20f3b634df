/*
 * Gives typed access to the views of the activity_posture_result layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind, which checks that each of the eleven
 * expected children exists beneath the root before building the binding. The fields are final, so
 * the view references fixed at construction stay the same for the binding's lifetime. A layout
 * missing any expected ID makes bind throw instead of returning a partly filled binding.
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
import com.library.base.widget.CustomizeTitleView;
import com.youth.banner.Banner;

public final class ActivityPostureResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CustomizeTitleView customTitle;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RoundTextView tvAdvices;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvScore;

  private ActivityPostureResultBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull CustomizeTitleView customTitle, @NonNull ImageView ivHead,
      @NonNull ImageView ivLast, @NonNull ImageView ivNext, @NonNull ImageView ivResult,
      @NonNull RecyclerView recycler, @NonNull RoundTextView tvAdvices, @NonNull TextView tvComment,
      @NonNull TextView tvCommentNum, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.banner = banner;
    this.customTitle = customTitle;
    this.ivHead = ivHead;
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.ivResult = ivResult;
    this.recycler = recycler;
    this.tvAdvices = tvAdvices;
    this.tvComment = tvComment;
    this.tvCommentNum = tvCommentNum;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostureResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent, so no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root itself. Attachment, when
    // requested, happens by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_posture_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostureResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block. That skips the return and falls through to the
    // throw, with id naming the view not found.
    missingId: {
      id = R.id.banner;
      // The declared Banner type fixes the generic return type of findChildViewById. A different
      // view class under this ID fails with ClassCastException on assignment.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.custom_title;
      CustomizeTitleView customTitle = ViewBindings.findChildViewById(rootView, id);
      if (customTitle == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_last;
      // ivLast and ivNext are separate lookups with separate IDs, and both must exist for the
      // binding to be built.
      ImageView ivLast = ViewBindings.findChildViewById(rootView, id);
      if (ivLast == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_advices;
      RoundTextView tvAdvices = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvices == null) {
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

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // All eleven children are non-null at this point. The root must be a ConstraintLayout or the
      // cast throws.
      return new ActivityPostureResultBinding((ConstraintLayout) rootView, banner, customTitle,
          ivHead, ivLast, ivNext, ivResult, recycler, tvAdvices, tvComment, tvCommentNum, tvScore);
    }
    // The int ID is turned into its full resource name so the message is readable. For example, if
    // tv_score were the only one absent, the message would end with id/tv_score.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither inflate nor bind declares it and callers are
    // not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
