/*
 * Binds the three views of the activity_gen_lian_train layout to fields: a title view, a VideoView
 * and a RoundTextView. Either inflate overload inflates the layout and hands the root to bind.
 * bind looks each view up by id and either builds the binding or throws a NullPointerException
 * naming the first missing id.
 */
package com.app.gl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.gl.R;
import com.flyco.roundview.RoundTextView;
import com.library.base.widget.CustomizeTitleView;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityGenLianTrainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomizeTitleView customTitle;

  @NonNull
  public final VideoView player;

  @NonNull
  public final RoundTextView tvStop;

  /**
   * Only bind calls this, after all three lookups succeeded, so no field is ever null.
   */
  private ActivityGenLianTrainBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomizeTitleView customTitle, @NonNull VideoView player,
      @NonNull RoundTextView tvStop) {
    this.rootView = rootView;
    this.customTitle = customTitle;
    this.player = player;
    this.tvStop = tvStop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenLianTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenLianTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies layout params. The addView below
    // attaches when asked, and it fails with a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_gen_lian_train, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenLianTrainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.custom_title;
      CustomizeTitleView customTitle = ViewBindings.findChildViewById(rootView, id);
      if (customTitle == null) {
        break missingId;
      }

      // Reached only if custom_title was found; a missing player is reported even when tv_stop is
      // missing too.
      id = R.id.player;
      VideoView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.tv_stop;
      RoundTextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      return new ActivityGenLianTrainBinding((ConstraintLayout) rootView, customTitle, player,
          tvStop);
    }
    // For a missing tv_stop, the message ends with the resource name id/tv_stop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
