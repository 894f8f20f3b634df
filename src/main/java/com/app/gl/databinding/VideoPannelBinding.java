/*
 * Binds the video_pannel layout, a FrameLayout, to twelve child views: nine images, two
 * LinearLayouts and a RecyclerView. Inflation passes the root to bind, which looks up the children
 * one by one in a fixed order. At the first one missing, bind drops to an error path that throws a
 * NullPointerException naming that id. Only when all twelve are found does bind cast the root and
 * build the object. The fields are final, so a binding always points at the views from one bind
 * call.
 */
package com.app.gl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.gl.R;

public final class VideoPannelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iconList;

  @NonNull
  public final ImageView iconMirror;

  @NonNull
  public final ImageView iconMirror1;

  @NonNull
  public final ImageView left;

  @NonNull
  public final ImageView left1;

  @NonNull
  public final LinearLayout panel;

  @NonNull
  public final LinearLayout panel1;

  @NonNull
  public final ImageView pp;

  @NonNull
  public final ImageView pp1;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView right;

  @NonNull
  public final ImageView right1;

  private VideoPannelBinding(@NonNull FrameLayout rootView, @NonNull ImageView iconList,
      @NonNull ImageView iconMirror, @NonNull ImageView iconMirror1, @NonNull ImageView left,
      @NonNull ImageView left1, @NonNull LinearLayout panel, @NonNull LinearLayout panel1,
      @NonNull ImageView pp, @NonNull ImageView pp1, @NonNull RecyclerView recycler,
      @NonNull ImageView right, @NonNull ImageView right1) {
    this.rootView = rootView;
    this.iconList = iconList;
    this.iconMirror = iconMirror;
    this.iconMirror1 = iconMirror1;
    this.left = left;
    this.left1 = left1;
    this.panel = panel;
    this.panel1 = panel1;
    this.pp = pp;
    this.pp1 = pp1;
    this.recycler = recycler;
    this.right = right;
    this.right1 = right1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the root gets layout params from it. Whether it is attached depends
    // only on attachToParent.
    View root = inflater.inflate(R.layout.video_pannel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPannelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iconList;
      // Each lookup's type comes from its variable. A view with this id that is not an ImageView
      // throws a ClassCastException here, not the missing-id error.
      ImageView iconList = ViewBindings.findChildViewById(rootView, id);
      if (iconList == null) {
        break missingId;
      }

      id = R.id.iconMirror;
      ImageView iconMirror = ViewBindings.findChildViewById(rootView, id);
      if (iconMirror == null) {
        break missingId;
      }

      id = R.id.iconMirror1;
      ImageView iconMirror1 = ViewBindings.findChildViewById(rootView, id);
      if (iconMirror1 == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.left1;
      ImageView left1 = ViewBindings.findChildViewById(rootView, id);
      if (left1 == null) {
        break missingId;
      }

      id = R.id.panel;
      // panel and panel1 must be LinearLayouts, and a view of another type with these ids fails at
      // the assignment.
      LinearLayout panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.panel1;
      LinearLayout panel1 = ViewBindings.findChildViewById(rootView, id);
      if (panel1 == null) {
        break missingId;
      }

      id = R.id.pp;
      ImageView pp = ViewBindings.findChildViewById(rootView, id);
      if (pp == null) {
        break missingId;
      }

      id = R.id.pp1;
      ImageView pp1 = ViewBindings.findChildViewById(rootView, id);
      if (pp1 == null) {
        break missingId;
      }

      id = R.id.recycler;
      // The RecyclerView is returned as found. No adapter or layout manager is set on it here.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.right;
      ImageView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      // This is the last lookup, so right1 is reported only if all eleven earlier ids were found.
      id = R.id.right1;
      ImageView right1 = ViewBindings.findChildViewById(rootView, id);
      if (right1 == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after all twelve lookups succeed. The argument order
      // must match the constructor's parameter order, since several neighbouring parameters share
      // the ImageView type and would swap silently.
      return new VideoPannelBinding((FrameLayout) rootView, iconList, iconMirror, iconMirror1, left,
          left1, panel, panel1, pp, pp1, recycler, right, right1);
    }
    // id still holds the failed lookup. For example, if both pp and recycler are absent, the loop
    // broke at pp, and only pp is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
