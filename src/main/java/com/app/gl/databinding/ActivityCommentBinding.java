/*
 * Binds the layout R.layout.activity_comment to typed references for its LinearLayout root and
 * nine child views, among them a RadioGroup with two RadioButtons, a SwipeRefreshLayout and a
 * RecyclerView. inflate inflates the layout and passes the root to bind. bind finds each child by
 * id in a fixed order and builds the object only when none is missing; otherwise it throws a
 * NullPointerException naming the first id not found.
 */
package com.app.gl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
 * Unlike the other bindings in this package, this root is a LinearLayout, so getRoot returns that
 * type.
 */
public final class ActivityCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomizeTitleView customTitle;

  /**
   * rbHot and rbTime are looked up by their own ids, not through rgComment, so each has its own
   * non-null field.
   */
  @NonNull
  public final RadioButton rbHot;

  @NonNull
  public final RadioButton rbTime;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RadioGroup rgComment;

  /**
   * Held as SwipeRefreshLayout, so refresh state and listeners can be set on it directly.
   */
  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvSend;

  private ActivityCommentBinding(@NonNull LinearLayout rootView,
      @NonNull CustomizeTitleView customTitle, @NonNull RadioButton rbHot,
      @NonNull RadioButton rbTime, @NonNull RecyclerView recycler, @NonNull RadioGroup rgComment,
      @NonNull SwipeRefreshLayout swipe, @NonNull TextView tvComment,
      @NonNull TextView tvCommentNum, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.customTitle = customTitle;
    this.rbHot = rbHot;
    this.rbTime = rbTime;
    this.recycler = recycler;
    this.rgComment = rgComment;
    this.swipe = swipe;
    this.tvComment = tvComment;
    this.tvCommentNum = tvCommentNum;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on parent
   * without a check.
   */
  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to this method, so the inflater is always told not to attach. A non-null
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs through nine lookups in order. If rb_time and tv_send were both missing, custom_title and
   * rb_hot would pass and the exception would name rb_time.
   */
  @NonNull
  public static ActivityCommentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block early; id then holds the missing view's id.
    int id;
    missingId: {
      id = R.id.custom_title;
      CustomizeTitleView customTitle = ViewBindings.findChildViewById(rootView, id);
      if (customTitle == null) {
        break missingId;
      }

      id = R.id.rb_hot;
      RadioButton rbHot = ViewBindings.findChildViewById(rootView, id);
      if (rbHot == null) {
        break missingId;
      }

      id = R.id.rb_time;
      RadioButton rbTime = ViewBindings.findChildViewById(rootView, id);
      if (rbTime == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rg_comment;
      RadioGroup rgComment = ViewBindings.findChildViewById(rootView, id);
      if (rgComment == null) {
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

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all nine children are found. A root of another
      // type fails here with a ClassCastException.
      return new ActivityCommentBinding((LinearLayout) rootView, customTitle, rbHot, rbTime,
          recycler, rgComment, swipe, tvComment, tvCommentNum, tvSend);
    }
    // Maps the id of the failed lookup to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
