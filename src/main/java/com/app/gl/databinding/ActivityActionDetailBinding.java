/*
 * Binds the action-detail layout to typed fields: a ConstraintLayout root, eight TextViews, a
 * CheckBox, a title view and a VideoView. Both inflate overloads end in bind, which looks up each
 * required child by id and only then calls the private constructor, so a returned object never
 * holds a missing view. getRoot hands back the root for the caller to display or attach.
 */
package com.app.gl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.gl.R;
import com.library.base.widget.CustomizeTitleView;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityActionDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final TextView breath;

  @NonNull
  public final CheckBox cbCollectNum;

  @NonNull
  public final CustomizeTitleView customTitle;

  @NonNull
  public final VideoView player;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvActionName;

  @NonNull
  public final TextView tvBreath;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvYaoDian;

  @NonNull
  public final TextView yaoDian;

  private ActivityActionDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView action,
      @NonNull TextView breath, @NonNull CheckBox cbCollectNum,
      @NonNull CustomizeTitleView customTitle, @NonNull VideoView player, @NonNull TextView tvAction,
      @NonNull TextView tvActionName, @NonNull TextView tvBreath, @NonNull TextView tvCommentNum,
      @NonNull TextView tvYaoDian, @NonNull TextView yaoDian) {
    this.rootView = rootView;
    this.action = action;
    this.breath = breath;
    this.cbCollectNum = cbCollectNum;
    this.customTitle = customTitle;
    this.player = player;
    this.tvAction = tvAction;
    this.tvActionName = tvActionName;
    this.tvBreath = tvBreath;
    this.tvCommentNum = tvCommentNum;
    this.tvYaoDian = tvYaoDian;
    this.yaoDian = yaoDian;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false and attaches by hand afterward; with true, LayoutInflater would
    // return the parent instead of the layout root and bind would search the wrong view, while
    // passing parent still lets its layout params apply. A true attachToParent needs a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_action_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActionDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores its id before searching, so a break leaves the failing id behind: if
      // tv_breath is absent, id equals R.id.tv_breath and the seven earlier lookups have
      // succeeded.
      id = R.id.action;
      // findChildViewById searches below the root, not the root itself, and returns null for an
      // unknown id; a view of another class under this id fails the assignment with
      // ClassCastException instead.
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.breath;
      TextView breath = ViewBindings.findChildViewById(rootView, id);
      if (breath == null) {
        break missingId;
      }

      id = R.id.cb_collect_num;
      CheckBox cbCollectNum = ViewBindings.findChildViewById(rootView, id);
      if (cbCollectNum == null) {
        break missingId;
      }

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

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_action_name;
      TextView tvActionName = ViewBindings.findChildViewById(rootView, id);
      if (tvActionName == null) {
        break missingId;
      }

      id = R.id.tv_breath;
      TextView tvBreath = ViewBindings.findChildViewById(rootView, id);
      if (tvBreath == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_yao_dian;
      TextView tvYaoDian = ViewBindings.findChildViewById(rootView, id);
      if (tvYaoDian == null) {
        break missingId;
      }

      id = R.id.yao_dian;
      TextView yaoDian = ViewBindings.findChildViewById(rootView, id);
      if (yaoDian == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the layout root must be a ConstraintLayout
      // for the cast.
      return new ActivityActionDetailBinding((ConstraintLayout) rootView, action, breath,
          cbCollectNum, customTitle, player, tvAction, tvActionName, tvBreath, tvCommentNum,
          tvYaoDian, yaoDian);
    }
    // getResourceName turns the numeric id into a package:id/entry string, so a missing breath
    // view yields a message ending in id/breath.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
