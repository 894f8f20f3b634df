/*
 * Ties the activity_my_album layout, rooted in a ConstraintLayout, to four required views:
 * custom_title, recycler, tv_compare_img and tv_upload. inflate builds the tree and passes the
 * root to bind. bind finds each id in that order and hands the views to the private constructor,
 * which stores them in final fields. bind can also wrap a tree inflated elsewhere that carries the
 * same ids.
 */
package com.app.gl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.gl.R;
import com.flyco.roundview.RoundTextView;
import com.library.base.widget.CustomizeTitleView;

public final class ActivityMyAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomizeTitleView customTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RoundTextView tvCompareImg;

  @NonNull
  public final RoundTextView tvUpload;

  private ActivityMyAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomizeTitleView customTitle, @NonNull RecyclerView recycler,
      @NonNull RoundTextView tvCompareImg, @NonNull RoundTextView tvUpload) {
    this.rootView = rootView;
    this.customTitle = customTitle;
    this.recycler = recycler;
    this.tvCompareImg = tvCompareImg;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes have no parent to resolve against and are
    // dropped, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false here, so parent only supplies layout params. The root is
    // attached by addView, which fails with a NullPointerException if parent is null and
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAlbumBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.custom_title;
      CustomizeTitleView customTitle = ViewBindings.findChildViewById(rootView, id);
      if (customTitle == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The two RoundTextView lookups come last. With tv_compare_img and tv_upload both absent,
      // tv_compare_img is named, because the first failed check breaks out before the next id is
      // set.
      id = R.id.tv_compare_img;
      RoundTextView tvCompareImg = ViewBindings.findChildViewById(rootView, id);
      if (tvCompareImg == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      RoundTextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view. The cast throws a ClassCastException
      // if the root is not a ConstraintLayout.
      return new ActivityMyAlbumBinding((ConstraintLayout) rootView, customTitle, recycler,
          tvCompareImg, tvUpload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
