/*
 * Declares the data-binding holder for item_input_comment: an avatar image, a comment text, a
 * divider, and a bindable presenter of type VideoSelectActivity.CommentAdapter2. The class is
 * abstract, and setPresenter is left to the subclass that tracks changes and rebinds views. Every
 * static factory routes through ViewDataBinding's inflateInternal or bind with this layout's id.
 * When no component is given, they use DataBindingUtil's default component.
 */
package com.app.gl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.gl.R;
import com.app.gl.frank.VideoSelectActivity;

public abstract class ItemInputCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final View viewDivider;

  /**
   * Written by the subclass's setPresenter and read by getPresenter; it stays null until a
   * presenter is set.
   */
  @Bindable
  protected VideoSelectActivity.CommentAdapter2 mPresenter;

  protected ItemInputCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, TextView tvComment, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvComment = tvComment;
    this.viewDivider = viewDivider;
  }

  public abstract void setPresenter(@Nullable VideoSelectActivity.CommentAdapter2 presenter);

  @Nullable
  public VideoSelectActivity.CommentAdapter2 getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemInputCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload supplies the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInputCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInputCommentBinding>inflateInternal(inflater, R.layout.item_input_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInputCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInputCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to any container.
    return ViewDataBinding.<ItemInputCommentBinding>inflateInternal(inflater, R.layout.item_input_comment, null, false, component);
  }

  @NonNull
  public static ItemInputCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInputCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding created for this layout id is an
    // ItemInputCommentBinding.
    return (ItemInputCommentBinding)bind(component, view, R.layout.item_input_comment);
  }
}
