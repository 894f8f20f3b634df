/*
 * Gives typed access to the views of the activity_posture_case_detail layout, so callers don't
 * need their own findViewById calls. Callers either inflate the layout, which always ends in bind,
 * or pass an already-inflated root straight to bind. bind resolves all six child views before the
 * constructor runs, so a binding object exists only when every field holds a view. If any view is
 * absent, construction fails with that view's resource name.
 */
package com.app.gl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.gl.R;
import com.library.base.widget.CustomizeTitleView;

public final class ActivityPostureCaseDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbCollectNum;

  @NonNull
  public final CheckBox cbZanNum;

  @NonNull
  public final CustomizeTitleView customTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView tvComment;

  private ActivityPostureCaseDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbCollectNum, @NonNull CheckBox cbZanNum,
      @NonNull CustomizeTitleView customTitle, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout swipe, @NonNull TextView tvComment) {
    this.rootView = rootView;
    this.cbCollectNum = cbCollectNum;
    this.cbZanNum = cbZanNum;
    this.customTitle = customTitle;
    this.recycler = recycler;
    this.swipe = swipe;
    this.tvComment = tvComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostureCaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostureCaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params.
    // Attaching is done by hand below because an attaching inflate returns the parent, while bind
    // must receive the layout's own root.
    View root = inflater.inflate(R.layout.activity_posture_case_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostureCaseDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block is the single failure exit. Each break skips the constructor and lands
    // after the block, with id still holding the ID whose lookup returned null.
    missingId: {
      id = R.id.cb_collect_num;
      CheckBox cbCollectNum = ViewBindings.findChildViewById(rootView, id);
      if (cbCollectNum == null) {
        break missingId;
      }

      id = R.id.cb_zan_num;
      CheckBox cbZanNum = ViewBindings.findChildViewById(rootView, id);
      if (cbZanNum == null) {
        break missingId;
      }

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

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws ClassCastException, even though all
      // six lookups succeeded.
      return new ActivityPostureCaseDetailBinding((LinearLayout) rootView, cbCollectNum, cbZanNum,
          customTitle, recycler, swipe, tvComment);
    }
    // getResourceName turns the int ID into its full package:type/entry name, so if only the last
    // lookup failed the message ends in id/tv_comment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
