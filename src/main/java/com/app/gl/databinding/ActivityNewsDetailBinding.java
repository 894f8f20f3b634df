/*
 * Gives typed access to the activity_news_detail layout: two CheckBoxes, a title view, a
 * RecyclerView, a SwipeRefreshLayout and a TextView under a LinearLayout root. inflate loads the
 * layout and gives the root to bind. bind finds the six views in a fixed order and returns a
 * binding only when every one exists. Otherwise it throws, naming the first missing id.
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

/**
 * Once bind returns, each public field is non-null and final, so callers can use them without null
 * checks.
 */
public final class ActivityNewsDetailBinding implements ViewBinding {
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

  /**
   * Takes the views in bind's lookup order and stores them as given. Since it is private, no
   * caller can build a binding with null views.
   */
  private ActivityNewsDetailBinding(@NonNull LinearLayout rootView,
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
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout's own root. With attachToParent true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checks start with cb_collect_num, so if both check boxes are missing, the message names
      // that one.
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

      // Reached only when all six lookups succeeded. A root that is not a LinearLayout makes this
      // cast throw ClassCastException.
      return new ActivityNewsDetailBinding((LinearLayout) rootView, cbCollectNum, cbZanNum,
          customTitle, recycler, swipe, tvComment);
    }
    // The id still holds the value from the failed lookup, and getResourceName gives its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
