/*
 * Binds the activity_post_comment layout, whose root must be a ConstraintLayout, to six typed
 * fields. The inflate methods create the view tree and pass it to bind. bind resolves
 * custom_title, et_content, iv_photo, ll_content, recycler and tv_commit in that order, and the
 * private constructor only stores what bind found. If any id is absent, no binding is built, and a
 * NullPointerException names the first missing one.
 */
package com.app.gl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.gl.R;
import com.flyco.roundview.RoundTextView;
import com.library.base.widget.CustomizeTitleView;

public final class ActivityPostCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomizeTitleView customTitle;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RoundTextView tvCommit;

  /**
   * Only bind calls this, after every lookup has returned a view, so each field is non-null for
   * the whole life of the binding.
   */
  private ActivityPostCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomizeTitleView customTitle, @NonNull EditText etContent,
      @NonNull ImageView ivPhoto, @NonNull LinearLayout llContent, @NonNull RecyclerView recycler,
      @NonNull RoundTextView tvCommit) {
    this.rootView = rootView;
    this.customTitle = customTitle;
    this.etContent = etContent;
    this.ivPhoto = ivPhoto;
    this.llContent = llContent;
    this.recycler = recycler;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, so parent only shapes the root's layout params.
   * Attaching, when requested, happens through addView and needs a non-null parent.
   */
  @NonNull
  public static ActivityPostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_post_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostCommentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup so the break carries the failing id. For example, a
    // layout with custom_title but no et_content view breaks with id equal to R.id.et_content.
    missingId: {
      id = R.id.custom_title;
      CustomizeTitleView customTitle = ViewBindings.findChildViewById(rootView, id);
      if (customTitle == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      RoundTextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityPostCommentBinding((ConstraintLayout) rootView, customTitle, etContent,
          ivPhoto, llContent, recycler, tvCommit);
    }
    // getResourceName yields the full name of the id, so the message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
