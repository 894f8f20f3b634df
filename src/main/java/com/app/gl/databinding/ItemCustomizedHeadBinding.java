/*
 * Binds the item_customized_head layout, a LinearLayoutCompat root holding one Banner, and exposes
 * that Banner as a field. The inflate overloads create the tree and hand its root to bind. bind
 * looks up the banner by ID and throws with its resource name if it is missing, so a returned
 * holder always has a non-null banner.
 */
package com.app.gl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.gl.R;
import com.youth.banner.Banner;

public final class ItemCustomizedHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Banner banner;

  private ItemCustomizedHeadBinding(@NonNull LinearLayoutCompat rootView, @NonNull Banner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomizedHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomizedHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the binding wraps the layout root, not the parent; the requested
    // attach is done by addView below.
    View root = inflater.inflate(R.layout.item_customized_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomizedHeadBinding bind(@NonNull View rootView) {
    int id;

    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // The cast assumes a LinearLayoutCompat root; a root of another class throws
      // ClassCastException here even if the banner was found.
      return new ItemCustomizedHeadBinding((LinearLayoutCompat) rootView, banner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
