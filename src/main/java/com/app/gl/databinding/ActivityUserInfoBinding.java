/*
 * Holds typed references to the views of the activity_user_info layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout and hand its root to bind. bind finds
 * thirteen child views by id and passes them, with the root, to the private constructor. A missing
 * view ends in a NullPointerException instead of an instance. Every field is final and set only in
 * that constructor, so an existing instance holds non-null views for all thirteen ids.
 */
package com.app.gl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.gl.R;
import com.library.base.widget.CustomizeTitleView;

public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * The layout's own top view, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomizeTitleView customTitle;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivHeadArrow;

  @NonNull
  public final ImageView ivNameArrow;

  @NonNull
  public final ImageView ivPhoneArrow;

  @NonNull
  public final ImageView ivSexArrow;

  @NonNull
  public final ConstraintLayout llHead;

  @NonNull
  public final ConstraintLayout llNickname;

  @NonNull
  public final ConstraintLayout llPhone;

  @NonNull
  public final ConstraintLayout llSex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSex;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup has returned a
   * view.
   */
  private ActivityUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CustomizeTitleView customTitle, @NonNull ImageView ivHead,
      @NonNull ImageView ivHeadArrow, @NonNull ImageView ivNameArrow,
      @NonNull ImageView ivPhoneArrow, @NonNull ImageView ivSexArrow,
      @NonNull ConstraintLayout llHead, @NonNull ConstraintLayout llNickname,
      @NonNull ConstraintLayout llPhone, @NonNull ConstraintLayout llSex,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.customTitle = customTitle;
    this.ivHead = ivHead;
    this.ivHeadArrow = ivHeadArrow;
    this.ivNameArrow = ivNameArrow;
    this.ivPhoneArrow = ivPhoneArrow;
    this.ivSexArrow = ivSexArrow;
    this.llHead = llHead;
    this.llNickname = llNickname;
    this.llPhone = llPhone;
    this.llSex = llSex;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, LayoutInflater would return the parent
    // instead of the layout's LinearLayout, and bind would search and cast the wrong view. The
    // parent is still passed so the root gets layout params from it. Attaching is then done by
    // hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the alphabetical order of the id names, so when several views are missing only
   * the alphabetically first is reported. For example, if iv_head and tv_sex are both absent,
   * iv_head is named.
   */
  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labelled block lets any failed lookup skip the return and fall through to the throw
    // below. Only a complete set of views returns from inside it.
    missingId: {
      id = R.id.custom_title;
      CustomizeTitleView customTitle = ViewBindings.findChildViewById(rootView, id);
      if (customTitle == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // Each lookup is typed by the local it is assigned to: a view that has the right id but
      // another class fails here with ClassCastException rather than taking the null path.
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_head_arrow;
      ImageView ivHeadArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadArrow == null) {
        break missingId;
      }

      id = R.id.iv_name_arrow;
      ImageView ivNameArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivNameArrow == null) {
        break missingId;
      }

      id = R.id.iv_phone_arrow;
      ImageView ivPhoneArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneArrow == null) {
        break missingId;
      }

      id = R.id.iv_sex_arrow;
      ImageView ivSexArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSexArrow == null) {
        break missingId;
      }

      id = R.id.ll_head;
      ConstraintLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_nickname;
      ConstraintLayout llNickname = ViewBindings.findChildViewById(rootView, id);
      if (llNickname == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      ConstraintLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      ConstraintLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout; any other root type fails here even when
      // every child was found.
      return new ActivityUserInfoBinding((LinearLayout) rootView, customTitle, ivHead, ivHeadArrow,
          ivNameArrow, ivPhoneArrow, ivSexArrow, llHead, llNickname, llPhone, llSex, tvName,
          tvPhone, tvSex);
    }
    // getResourceName returns the full package:type/entry name, so a missing iv_head is reported
    // as "Missing required view with ID: <package>:id/iv_head".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
