/*
 * Binds the item_article_head layout, a LinearLayout root holding two RadioButtons, a RadioGroup,
 * a TextView, a plain View and a WebView. inflate creates the root, and bind resolves the six
 * children in order, throwing on the first missing id, so every field of a built instance is
 * non-null.
 */
package com.app.gl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.gl.R;

public final class ItemArticleHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbHot;

  @NonNull
  public final RadioButton rbTime;

  @NonNull
  public final RadioGroup rgComment;

  @NonNull
  public final TextView tvCommentNum;

  /**
   * Kept as a plain View, so any view type with id view_divider satisfies bind.
   */
  @NonNull
  public final View viewDivider;

  /**
   * The WebView is resolved like the other children; bind only looks it up and sets nothing on it.
   */
  @NonNull
  public final WebView wvWebview;

  /**
   * Reachable only from bind, after all six lookups have returned non-null.
   */
  private ItemArticleHeadBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbHot,
      @NonNull RadioButton rbTime, @NonNull RadioGroup rgComment, @NonNull TextView tvCommentNum,
      @NonNull View viewDivider, @NonNull WebView wvWebview) {
    this.rootView = rootView;
    this.rbHot = rbHot;
    this.rbTime = rbTime;
    this.rgComment = rgComment;
    this.tvCommentNum = tvCommentNum;
    this.viewDivider = viewDivider;
    this.wvWebview = wvWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get LayoutParams but never lets the inflater attach; attaching
    // happens below when asked.
    View root = inflater.inflate(R.layout.item_article_head, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; the root joins parent before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleHeadBinding bind(@NonNull View rootView) {
    int id;
    // Checked in the order rb_hot, rb_time, rg_comment, tv_comment_num, view_divider, wv_webview,
    // and id keeps the first absent one. When rb_time and wv_webview are both missing, rb_time is
    // reported.
    missingId: {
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

      id = R.id.rg_comment;
      RadioGroup rgComment = ViewBindings.findChildViewById(rootView, id);
      if (rgComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.wv_webview;
      WebView wvWebview = ViewBindings.findChildViewById(rootView, id);
      if (wvWebview == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new ItemArticleHeadBinding((LinearLayout) rootView, rbHot, rbTime, rgComment,
          tvCommentNum, viewDivider, wvWebview);
    }
    // The exception message carries the resource name of that id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
