/*
 * Binds the article-detail layout: a LinearLayout root with two CheckBoxes, a title view, a
 * RecyclerView, a SwipeRefreshLayout and a TextView. Inflation feeds bind, which fetches the six
 * children by id in a fixed order and builds the object only if all exist; otherwise it throws a
 * NullPointerException naming the first missing id. The binding keeps direct references, so
 * callers reach each view without further lookups.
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

public final class ActivityArticlDetailBinding implements ViewBinding {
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

  private ActivityArticlDetailBinding(@NonNull LinearLayout rootView,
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
  public static ActivityArticlDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticlDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the returned view is the layout's own root; when
    // attachToParent is set it is added to parent here, which must then not be null.
    View root = inflater.inflate(R.layout.activity_articl_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticlDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Because id is reassigned before each lookup, a failure at cb_zan_num leaves id at
      // R.id.cb_zan_num, and that name goes into the exception message.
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
      // recycler and swipe are separate lookups; the binding does not require the RecyclerView to
      // sit inside the SwipeRefreshLayout, only that both exist somewhere under the root.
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

      // Only reached when every lookup returned a view; the root must be a LinearLayout for the
      // cast.
      return new ActivityArticlDetailBinding((LinearLayout) rootView, cbCollectNum, cbZanNum,
          customTitle, recycler, swipe, tvComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
