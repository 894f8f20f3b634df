/*
 * Holds typed references to the three views of the dialog_protocol layout: two RoundTextViews and
 * a TextView under a RoundLinearLayout root. Every inflate path ends in bind. bind looks each view
 * up in a fixed order and either returns a complete binding or throws a NullPointerException with
 * the resource name of the first id it could not find.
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
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;

public final class DialogProtocolBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final RoundTextView tvAccept;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final RoundTextView tvRefuse;

  private DialogProtocolBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundTextView tvAccept, @NonNull TextView tvProtocol,
      @NonNull RoundTextView tvRefuse) {
    this.rootView = rootView;
    this.tvAccept = tvAccept;
    this.tvProtocol = tvProtocol;
    this.tvRefuse = tvRefuse;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the new root instead of parent, so bind below gets the dialog's
    // own root. Parent still shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProtocolBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource to report.
    int id;
    // Lookups run tv_accept, tv_protocol, tv_refuse. If both tv_protocol and tv_refuse are absent,
    // the break happens at tv_protocol, so the message names only com.app.gl:id/tv_protocol.
    missingId: {
      id = R.id.tv_accept;
      RoundTextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      RoundTextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RoundLinearLayout, for example
      // when bind is given the root of another layout.
      return new DialogProtocolBinding((RoundLinearLayout) rootView, tvAccept, tvProtocol,
          tvRefuse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
