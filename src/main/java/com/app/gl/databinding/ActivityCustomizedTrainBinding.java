/*
 * Gives typed access to the views of the activity_customized_train layout: a title bar, a
 * VideoView player, a video list, a completion panel and a stop button. The inflate overloads
 * build the tree and pass it to bind. bind finds all five views by ID in a fixed order and throws
 * on the first one absent, so a returned binding holds only non-null references. The layout's top
 * element must be a ConstraintLayout.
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

public final class ActivityCustomizedTrainBinding implements ViewBinding {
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
   * Reached only through bind, after each view has been found.
   */
  private ActivityCustomizedTrainBinding(@NonNull ConstraintLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static ActivityCustomizedTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomizedTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only provides layout params; attachment happens through addView, so bind
    // still receives the layout root. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_customized_train, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomizedTrainBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // id is updated before each lookup, so after a break it names the missing view. For example,
    // if player is absent the search stops there and recycler_video is never looked up.
    missingId: {
      id = R.id.custom_title;
      CustomizeTitleView customTitle = ViewBindings.findChildViewById(rootView, id);
      if (customTitle == null) {
        break missingId;
      }

      id = R.id.player;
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

      // The cast assumes the layout's top element is a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new ActivityCustomizedTrainBinding((ConstraintLayout) rootView, customTitle, player,
          recyclerVideo, rlComplete, tvStop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
