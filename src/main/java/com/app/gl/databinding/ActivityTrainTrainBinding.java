/*
 * Binds the activity_train_train layout: a title bar, a video player from the doikki player
 * library, a RecyclerView, a RelativeLayout named rl_complete and a RoundTextView named tv_stop,
 * under a ConstraintLayout root. inflate creates the hierarchy and defers to bind. bind checks the
 * five ids in order and throws a NullPointerException naming the first id it cannot find.
 * Otherwise it creates the binding through the private constructor.
 */
package com.app.gl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.gl.R;
import com.flyco.roundview.RoundTextView;
import com.library.base.widget.CustomizeTitleView;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityTrainTrainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomizeTitleView customTitle;

  @NonNull
  public final VideoView player;

  @NonNull
  public final RecyclerView recyclerVideo;

  @NonNull
  public final RelativeLayout rlComplete;

  @NonNull
  public final RoundTextView tvStop;

  /**
   * Only bind calls this constructor, so each field it stores has already been checked for null.
   */
  private ActivityTrainTrainBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomizeTitleView customTitle, @NonNull VideoView player,
      @NonNull RecyclerView recyclerVideo, @NonNull RelativeLayout rlComplete,
      @NonNull RoundTextView tvStop) {
    this.rootView = rootView;
    this.customTitle = customTitle;
    this.player = player;
    this.recyclerVideo = recyclerVideo;
    this.rlComplete = rlComplete;
    this.tvStop = tvStop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout rather than View, which saves callers a cast.
    return rootView;
  }

  @NonNull
  public static ActivityTrainTrainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root receives no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. parent only lends layout params, and the
    // following addView attaches the root, which throws NullPointerException if parent is null
    // while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_train_train, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainTrainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.custom_title;
      CustomizeTitleView customTitle = ViewBindings.findChildViewById(rootView, id);
      if (customTitle == null) {
        break missingId;
      }

      id = R.id.player;
      // The player is found by id like any other view, and a layout without R.id.player fails here
      // with the player's id named.
      VideoView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.recycler_video;
      RecyclerView recyclerVideo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVideo == null) {
        break missingId;
      }

      id = R.id.rl_complete;
      RelativeLayout rlComplete = ViewBindings.findChildViewById(rootView, id);
      if (rlComplete == null) {
        break missingId;
      }

      id = R.id.tv_stop;
      RoundTextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityTrainTrainBinding((ConstraintLayout) rootView, customTitle, player,
          recyclerVideo, rlComplete, tvStop);
    }
    // Only the first gap is reported; if both rl_complete and tv_stop were absent, the message
    // names rl_complete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
