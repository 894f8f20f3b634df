/*
 * Binds the activity_setting layout: a title bar, seven CustomizeItemView rows, a RoundTextView
 * logout button and the ConstraintLayout root. Callers get an instance from inflate, which
 * inflates activity_setting and then calls bind, or from bind applied to a view they already have.
 * bind resolves the nine child ids one after another. A missing view stops it with a
 * NullPointerException naming that id. When all are found, it builds the binding through the
 * private constructor, so all fields are non-null and final.
 */
package com.app.gl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.gl.R;
import com.flyco.roundview.RoundTextView;
import com.library.base.widget.CustomizeItemView;
import com.library.base.widget.CustomizeTitleView;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomizeTitleView customTitle;

  @NonNull
  public final CustomizeItemView itemAbout;

  @NonNull
  public final CustomizeItemView itemCache;

  @NonNull
  public final CustomizeItemView itemHelp;

  @NonNull
  public final CustomizeItemView itemInfo;

  @NonNull
  public final CustomizeItemView itemPassword;

  @NonNull
  public final CustomizeItemView privacy;

  @NonNull
  public final RoundTextView tvLogout;

  @NonNull
  public final CustomizeItemView userProtocol;

  /**
   * Takes its arguments in the same order bind finds them; it is private, so callers cannot supply
   * views that skipped the null checks.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomizeTitleView customTitle, @NonNull CustomizeItemView itemAbout,
      @NonNull CustomizeItemView itemCache, @NonNull CustomizeItemView itemHelp,
      @NonNull CustomizeItemView itemInfo, @NonNull CustomizeItemView itemPassword,
      @NonNull CustomizeItemView privacy, @NonNull RoundTextView tvLogout,
      @NonNull CustomizeItemView userProtocol) {
    this.rootView = rootView;
    this.customTitle = customTitle;
    this.itemAbout = itemAbout;
    this.itemCache = itemCache;
    this.itemHelp = itemHelp;
    this.itemInfo = itemInfo;
    this.itemPassword = itemPassword;
    this.privacy = privacy;
    this.tvLogout = tvLogout;
    this.userProtocol = userProtocol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrowed to ConstraintLayout from the View declared by ViewBinding, so constraint-specific
    // calls need no cast.
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result has no layout params taken from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Passing parent only supplies layout params, and the
    // explicit addView keeps the returned root the layout's top view. A true attachToParent with a
    // null parent fails in addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The labelled block turns each failed lookup into a single exit point, so the error message
    // is built in one place.
    missingId: {
      id = R.id.custom_title;
      CustomizeTitleView customTitle = ViewBindings.findChildViewById(rootView, id);
      if (customTitle == null) {
        break missingId;
      }

      id = R.id.item_about;
      CustomizeItemView itemAbout = ViewBindings.findChildViewById(rootView, id);
      if (itemAbout == null) {
        break missingId;
      }

      id = R.id.item_cache;
      CustomizeItemView itemCache = ViewBindings.findChildViewById(rootView, id);
      if (itemCache == null) {
        break missingId;
      }

      id = R.id.item_help;
      CustomizeItemView itemHelp = ViewBindings.findChildViewById(rootView, id);
      if (itemHelp == null) {
        break missingId;
      }

      id = R.id.item_info;
      CustomizeItemView itemInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemInfo == null) {
        break missingId;
      }

      id = R.id.item_password;
      CustomizeItemView itemPassword = ViewBindings.findChildViewById(rootView, id);
      if (itemPassword == null) {
        break missingId;
      }

      id = R.id.privacy;
      CustomizeItemView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      RoundTextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // This id is camel-case while most others in this layout use underscores; the lookup uses it
      // exactly as written in R.id.
      id = R.id.userProtocol;
      CustomizeItemView userProtocol = ViewBindings.findChildViewById(rootView, id);
      if (userProtocol == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivitySettingBinding((ConstraintLayout) rootView, customTitle, itemAbout,
          itemCache, itemHelp, itemInfo, itemPassword, privacy, tvLogout, userProtocol);
    }
    // Views found before the failing one are discarded. For example, if item_help is absent,
    // customTitle, itemAbout and itemCache were already found, but the exception reports only
    // item_help.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
