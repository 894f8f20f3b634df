/*
 * Binds the item_recycler_class layout, whose root is a SwipeMenuLayout, to typed fields for its
 * content and the RoundTextView held as tvDelete. inflate builds the tree and delegates to bind,
 * which resolves seven descendants by id in a fixed order, stopping at the first missing one and
 * throwing with its resource name. When all are present the root is cast to SwipeMenuLayout and
 * the binding is constructed once with every field set.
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
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class ItemRecyclerClassBinding implements ViewBinding {
  /**
   * getRoot returns the SwipeMenuLayout type, so callers can reach its own API without casting.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ImageView ivClass;

  /**
   * A ConstraintLayout found by id among the descendants, distinct from the root.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvClassDesc;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvClassTime;

  @NonNull
  public final RoundTextView tvDelete;

  @NonNull
  public final TextView tvVideoDuration;

  private ItemRecyclerClassBinding(@NonNull SwipeMenuLayout rootView, @NonNull ImageView ivClass,
      @NonNull ConstraintLayout layout, @NonNull TextView tvClassDesc,
      @NonNull TextView tvClassName, @NonNull TextView tvClassTime,
      @NonNull RoundTextView tvDelete, @NonNull TextView tvVideoDuration) {
    this.rootView = rootView;
    this.ivClass = ivClass;
    this.layout = layout;
    this.tvClassDesc = tvClassDesc;
    this.tvClassName = tvClassName;
    this.tvClassTime = tvClassTime;
    this.tvDelete = tvDelete;
    this.tvVideoDuration = tvVideoDuration;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches with addView only when asked, so the return value is always
    // the SwipeMenuLayout root; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_recycler_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerClassBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // id is overwritten before each lookup; after a break it holds the id of the child that
      // returned null.
      id = R.id.iv_class;
      ImageView ivClass = ViewBindings.findChildViewById(rootView, id);
      if (ivClass == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv_class_desc;
      TextView tvClassDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvClassDesc == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_class_time;
      TextView tvClassTime = ViewBindings.findChildViewById(rootView, id);
      if (tvClassTime == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      RoundTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_video_duration;
      TextView tvVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDuration == null) {
        break missingId;
      }

      // The cast happens last; a root that is not a SwipeMenuLayout throws ClassCastException even
      // though every child was found.
      return new ItemRecyclerClassBinding((SwipeMenuLayout) rootView, ivClass, layout, tvClassDesc,
          tvClassName, tvClassTime, tvDelete, tvVideoDuration);
    }
    // Builds the message from the id that failed; for example, a missing tv_delete gives a name
    // ending in id/tv_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
