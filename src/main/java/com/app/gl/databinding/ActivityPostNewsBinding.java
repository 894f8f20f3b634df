/*
 * Binds the activity_post_news layout to nine typed child views under a ConstraintLayout root.
 * inflate builds the tree and hands it to bind. bind looks up each id in a fixed order and
 * constructs the binding only when all nine are present; otherwise it throws a
 * NullPointerException naming the first absent id. Compared with the comment layout, it adds
 * ivNameArrow, llType and tvType, and types etContent as an AppCompatEditText.
 */
package com.app.gl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.gl.R;
import com.flyco.roundview.RoundTextView;
import com.library.base.widget.CustomizeTitleView;

public final class ActivityPostNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomizeTitleView customTitle;

  /**
   * If the view under et_content is of another type, bind fails with a ClassCastException at the
   * assignment, not with the missing-view error.
   */
  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final ImageView ivNameArrow;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Typed as ConstraintLayout, while llContent is a LinearLayout, so the two cannot be handled
   * through the same layout-specific API.
   */
  @NonNull
  public final ConstraintLayout llType;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RoundTextView tvCommit;

  @NonNull
  public final TextView tvType;

  /**
   * Private; bind is its only caller and passes each lookup result in field order.
   */
  private ActivityPostNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomizeTitleView customTitle, @NonNull AppCompatEditText etContent,
      @NonNull ImageView ivNameArrow, @NonNull ImageView ivPhoto, @NonNull LinearLayout llContent,
      @NonNull ConstraintLayout llType, @NonNull RecyclerView recycler,
      @NonNull RoundTextView tvCommit, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.customTitle = customTitle;
    this.etContent = etContent;
    this.ivNameArrow = ivNameArrow;
    this.ivPhoto = ivPhoto;
    this.llContent = llContent;
    this.llType = llType;
    this.recycler = recycler;
    this.tvCommit = tvCommit;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root to parent afterwards when asked. A true
   * attachToParent with a null parent throws at addView.
   */
  @NonNull
  public static ActivityPostNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_post_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostNewsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookup order is custom_title, et_content, iv_name_arrow, iv_photo, ll_content, ll_type,
    // recycler, tv_commit, tv_type. If both ll_type and tv_type are missing, the break happens at
    // ll_type and only that id is reported.
    missingId: {
      id = R.id.custom_title;
      CustomizeTitleView customTitle = ViewBindings.findChildViewById(rootView, id);
      if (customTitle == null) {
        break missingId;
      }

      id = R.id.et_content;
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_name_arrow;
      ImageView ivNameArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivNameArrow == null) {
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

      id = R.id.ll_type;
      ConstraintLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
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

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new ActivityPostNewsBinding((ConstraintLayout) rootView, customTitle, etContent,
          ivNameArrow, ivPhoto, llContent, llType, recycler, tvCommit, tvType);
    }
    // The full resource name of the failing id goes into the message, so a missing view is
    // identified by name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
