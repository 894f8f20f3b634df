/*
 * Binds the item_video_control layout, whose root is a LinearLayout, to an image, an index text, a
 * line view and a time text. Inflating goes through bind, which resolves the four children in a
 * fixed order. bind stops at the first child it cannot find and throws a NullPointerException
 * naming that id. Otherwise it returns an object holding the root and the four references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.gl.R;

public final class ItemVideoControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView index;

  @NonNull
  public final View line;

  @NonNull
  public final TextView timeText;

  private ItemVideoControlBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView index, @NonNull View line, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.image = image;
    this.index = index;
    this.line = line;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from the parent without being attached. It is added only when
    // attachToParent is true, and in both cases it is then bound.
    View root = inflater.inflate(R.layout.item_video_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoControlBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image;
      // A view with this id but of a type other than ImageView throws a ClassCastException at this
      // assignment.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The lookup order image, index, line, timeText decides which id the error reports when
      // several are missing. Only the first one missing is named.
      id = R.id.index;
      TextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once every child is found, so a wrong root type
      // shows up here.
      return new ItemVideoControlBinding((LinearLayout) rootView, image, index, line, timeText);
    }
    // getResourceName turns the saved integer id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
