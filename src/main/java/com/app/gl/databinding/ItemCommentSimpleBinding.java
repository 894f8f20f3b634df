/*
 * Declares the views and the two bound variables, a CommentBean and a
 * VideoSelectActivity.CommentAdapter2 presenter, for the item_comment_simple data-binding layout.
 * The setters are abstract and implemented by ItemCommentSimpleBindingImpl, which stores the
 * value, marks it dirty and requests a rebind. The getters here return the stored fields. All
 * static inflate and bind methods go through ViewDataBinding with the layout ID, so the object
 * returned is the binding class registered for that layout.
 */
package com.app.gl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.gl.R;
import com.app.gl.bean.CommentBean;
import com.app.gl.frank.VideoSelectActivity;
import com.flyco.roundview.RoundTextView;

public abstract class ItemCommentSimpleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RecyclerView recyclerImg;

  @NonNull
  public final RoundTextView tvAllComment;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final CheckBox tvZanNum;

  @NonNull
  public final View viewDivider;

  /**
   * Read at click time by the implementation rather than copied into views, so the presenter
   * always receives the bean set most recently.
   */
  @Bindable
  protected CommentBean mBean;

  @Bindable
  protected VideoSelectActivity.CommentAdapter2 mPresenter;

  /**
   * _localFieldCount is the number of observable objects the concrete class watches. The view
   * arguments arrive already resolved and are stored once.
   */
  protected ItemCommentSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout item, ImageView ivHead, ImageView ivVip, RecyclerView recyclerImg,
      RoundTextView tvAllComment, TextView tvCommentNum, TextView tvContent, TextView tvDate,
      TextView tvName, CheckBox tvZanNum, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.ivHead = ivHead;
    this.ivVip = ivVip;
    this.recyclerImg = recyclerImg;
    this.tvAllComment = tvAllComment;
    this.tvCommentNum = tvCommentNum;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvZanNum = tvZanNum;
    this.viewDivider = viewDivider;
  }

  /**
   * Does not update views directly; the implementation records a dirty flag, and any effect
   * appears on the next executeBindings pass.
   */
  public abstract void setBean(@Nullable CommentBean Bean);

  @Nullable
  public CommentBean getBean() {
    return mBean;
  }

  public abstract void setPresenter(@Nullable VideoSelectActivity.CommentAdapter2 Presenter);

  @Nullable
  public VideoSelectActivity.CommentAdapter2 getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemCommentSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which stays null unless one has been
    // registered there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding in one step; with attachToRoot
    // true the inflated view is also added to root.
    return ViewDataBinding.<ItemCommentSimpleBinding>inflateInternal(inflater, R.layout.item_comment_simple, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach leave the binding's root detached, so the caller must add it to
    // a parent.
    return ViewDataBinding.<ItemCommentSimpleBinding>inflateInternal(inflater, R.layout.item_comment_simple, null, false, component);
  }

  @NonNull
  public static ItemCommentSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentSimpleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from item_comment_simple, since the binding class
    // is chosen by that layout ID.
    return (ItemCommentSimpleBinding)bind(component, view, R.layout.item_comment_simple);
  }
}
