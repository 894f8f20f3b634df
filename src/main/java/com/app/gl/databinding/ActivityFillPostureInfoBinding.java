/*
 * Gives the posture-information form typed access to its layout's views: a title bar, seven text
 * inputs, six image views, a radio group, a commit button and two text labels, all under a
 * LinearLayout root. inflate builds the tree and delegates to bind, and bind may also be called
 * directly on an existing tree. bind looks up the eighteen required children in a fixed order. It
 * builds the holder only if every one is found, and otherwise throws with the name of the first
 * missing id.
 */
package com.app.gl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.gl.R;
import com.flyco.roundview.RoundTextView;
import com.library.base.widget.CustomizeTitleView;

public final class ActivityFillPostureInfoBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot; every public field below is a child view of this
   * root, located by bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomizeTitleView customTitle;

  @NonNull
  public final EditText etAge;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etHurtDesc;

  @NonNull
  public final EditText etJob;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackExample;

  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final ImageView ivFrontExample;

  @NonNull
  public final ImageView ivSide;

  @NonNull
  public final ImageView ivSideExample;

  @NonNull
  public final RadioGroup rgBirth;

  @NonNull
  public final RoundTextView tvCommit;

  @NonNull
  public final TextView tvExplainDesc;

  @NonNull
  public final TextView tvUpNotice;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null before passing them here; the argument order must match the call in bind.
   */
  private ActivityFillPostureInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CustomizeTitleView customTitle, @NonNull EditText etAge, @NonNull EditText etDesc,
      @NonNull EditText etHeight, @NonNull EditText etHurtDesc, @NonNull EditText etJob,
      @NonNull EditText etName, @NonNull EditText etWeight, @NonNull ImageView ivBack,
      @NonNull ImageView ivBackExample, @NonNull ImageView ivFront,
      @NonNull ImageView ivFrontExample, @NonNull ImageView ivSide,
      @NonNull ImageView ivSideExample, @NonNull RadioGroup rgBirth,
      @NonNull RoundTextView tvCommit, @NonNull TextView tvExplainDesc,
      @NonNull TextView tvUpNotice) {
    this.rootView = rootView;
    this.customTitle = customTitle;
    this.etAge = etAge;
    this.etDesc = etDesc;
    this.etHeight = etHeight;
    this.etHurtDesc = etHurtDesc;
    this.etJob = etJob;
    this.etName = etName;
    this.etWeight = etWeight;
    this.ivBack = ivBack;
    this.ivBackExample = ivBackExample;
    this.ivFront = ivFront;
    this.ivFrontExample = ivFrontExample;
    this.ivSide = ivSide;
    this.ivSideExample = ivSideExample;
    this.rgBirth = rgBirth;
    this.tvCommit = tvCommit;
    this.tvExplainDesc = tvExplainDesc;
    this.tvUpNotice = tvUpNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attachment; the root keeps whatever layout params
   * the inflater gives a parentless view.
   */
  @NonNull
  public static ActivityFillPostureInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFillPostureInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when a parent is supplied; the parent is used only so
    // the inflater can build layout params, and attaching is a separate, optional step.
    View root = inflater.inflate(R.layout.activity_fill_posture_info, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException, because
    // nothing guards the call.
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree just inflated goes through the same checks as any tree a caller passes to bind
    // directly.
    return bind(root);
  }

  @NonNull
  public static ActivityFillPostureInfoBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when a break happens it names exactly the view that
    // could not be found.
    int id;
    // Each lookup below follows one pattern: set id, search the children of rootView, and break
    // out of the labeled block on null. The order of lookups decides which missing view is
    // reported when several are absent.
    missingId: {
      id = R.id.custom_title;
      // findChildViewById returns null rather than throwing when no child has the id, which is
      // what lets each check below turn a miss into a break.
      CustomizeTitleView customTitle = ViewBindings.findChildViewById(rootView, id);
      if (customTitle == null) {
        break missingId;
      }

      id = R.id.et_age;
      EditText etAge = ViewBindings.findChildViewById(rootView, id);
      if (etAge == null) {
        break missingId;
      }

      id = R.id.et_desc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.et_height;
      EditText etHeight = ViewBindings.findChildViewById(rootView, id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.et_hurt_desc;
      EditText etHurtDesc = ViewBindings.findChildViewById(rootView, id);
      if (etHurtDesc == null) {
        break missingId;
      }

      id = R.id.et_job;
      EditText etJob = ViewBindings.findChildViewById(rootView, id);
      if (etJob == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_weight;
      EditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      // The six image lookups from here on are independent views; a layout lacking any one of them
      // fails the whole bind.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back_example;
      ImageView ivBackExample = ViewBindings.findChildViewById(rootView, id);
      if (ivBackExample == null) {
        break missingId;
      }

      id = R.id.iv_front;
      ImageView ivFront = ViewBindings.findChildViewById(rootView, id);
      if (ivFront == null) {
        break missingId;
      }

      id = R.id.iv_front_example;
      ImageView ivFrontExample = ViewBindings.findChildViewById(rootView, id);
      if (ivFrontExample == null) {
        break missingId;
      }

      id = R.id.iv_side;
      ImageView ivSide = ViewBindings.findChildViewById(rootView, id);
      if (ivSide == null) {
        break missingId;
      }

      id = R.id.iv_side_example;
      ImageView ivSideExample = ViewBindings.findChildViewById(rootView, id);
      if (ivSideExample == null) {
        break missingId;
      }

      // The radio group is looked up by type like the other views; if the view with this id is not
      // a RadioGroup, the assignment fails with ClassCastException rather than reaching the null
      // check.
      id = R.id.rg_birth;
      RadioGroup rgBirth = ViewBindings.findChildViewById(rootView, id);
      if (rgBirth == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      RoundTextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_explain_desc;
      TextView tvExplainDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvExplainDesc == null) {
        break missingId;
      }

      id = R.id.tv_up_notice;
      TextView tvUpNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvUpNotice == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast requires the layout root to be
      // a LinearLayout, and any other root type throws ClassCastException.
      return new ActivityFillPostureInfoBinding((LinearLayout) rootView, customTitle, etAge, etDesc,
          etHeight, etHurtDesc, etJob, etName, etWeight, ivBack, ivBackExample, ivFront,
          ivFrontExample, ivSide, ivSideExample, rgBirth, tvCommit, tvExplainDesc, tvUpNotice);
    }
    // For example, if both tv_commit and tv_up_notice are absent, the check for tv_commit fails
    // first, so the message names tv_commit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
