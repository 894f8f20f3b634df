/*
 * Binds the dialog_share layout, a RoundFrameLayout root with six TextView children, into one
 * object with a final field per child. Both inflate overloads inflate the layout without attaching
 * it, attach it only on request, then call bind. bind resolves the six ids one after another and
 * builds the binding only when every lookup succeeds. Otherwise it throws a NullPointerException
 * carrying the resource name of the first id that failed.
 */
package com.app.gl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.gl.R;
import com.flyco.roundview.RoundFrameLayout;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final RoundFrameLayout rootView;

  /**
   * Typed as TextView even though the name begins with iv. The same holds for ivQZone, ivQq and
   * ivWechat, so ImageView methods such as setImageResource are not available through these
   * fields.
   */
  @NonNull
  public final TextView ivCircle;

  @NonNull
  public final TextView ivQZone;

  @NonNull
  public final TextView ivQq;

  @NonNull
  public final TextView ivWechat;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  private DialogShareBinding(@NonNull RoundFrameLayout rootView, @NonNull TextView ivCircle,
      @NonNull TextView ivQZone, @NonNull TextView ivQq, @NonNull TextView ivWechat,
      @NonNull TextView tvCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCircle = ivCircle;
    this.ivQZone = ivQZone;
    this.ivQq = ivQq;
    this.ivWechat = ivWechat;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the inflated view itself rather than parent.
    // bind needs that view, so attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource to report.
    int id;
    // Six lookups run in field order, from iv_circle to tv_title. If only tv_cancel is absent,
    // four views are found first and the message then names com.app.gl:id/tv_cancel.
    missingId: {
      id = R.id.iv_circle;
      TextView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.iv_q_zone;
      TextView ivQZone = ViewBindings.findChildViewById(rootView, id);
      if (ivQZone == null) {
        break missingId;
      }

      id = R.id.iv_qq;
      TextView ivQq = ViewBindings.findChildViewById(rootView, id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      TextView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RoundFrameLayout; any other root type
      // throws ClassCastException here.
      return new DialogShareBinding((RoundFrameLayout) rootView, ivCircle, ivQZone, ivQq, ivWechat,
          tvCancel, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
