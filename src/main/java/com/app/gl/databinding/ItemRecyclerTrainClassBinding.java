/*
 * Binds the item_recycler_train_class layout, whose root is a LinearLayoutCompat holding a nested
 * RecyclerView and a date TextView. inflate creates the row and calls bind. bind looks up recycler
 * and then tv_date, and throws naming the first missing ID, so a returned binding always holds
 * both.
 */
package com.app.gl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.gl.R;

public final class ItemRecyclerTrainClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Only the nested list view is bound here; its adapter and layout manager are not set by this
   * class.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvDate;

  private ItemRecyclerTrainClassBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recycler, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.tvDate = tvDate;
  }

  /**
   * Returns the narrower LinearLayoutCompat type instead of View, so callers get the root's
   * concrete class without casting.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerTrainClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerTrainClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false; attachToParent then
    // decides whether addView is called, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_train_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerTrainClassBinding bind(@NonNull View rootView) {
    int id;
    // A break exits with id still set to the failing lookup; if recycler is absent, the message
    // names it and tv_date is never checked.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or the cast throws ClassCastException.
      return new ItemRecyclerTrainClassBinding((LinearLayoutCompat) rootView, recycler, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
