/*
 * Connects twenty layouts of this module to their generated binding classes for the data binding
 * runtime. A static SparseIntArray turns each R.layout id into a private constant from 1 to 20,
 * and getDataBinder switches on that constant and checks the root view's tag string before
 * building the matching binding. getLayoutId goes the other way, from tag string to R.layout id,
 * through a nested-class HashMap, and convertBrIdToString turns the three BR ids into names.
 * collectDependencies returns the mappers of two library modules, so layouts and ids this class
 * doesn't know can be looked up there.
 */
package com.app.gl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.gl.databinding.ActivityCameraBindingImpl;
import com.app.gl.databinding.ActivityChoosePhotoBindingImpl;
import com.app.gl.databinding.ActivityChooseTimeBindingImpl;
import com.app.gl.databinding.ActivityDietAssessBindingImpl;
import com.app.gl.databinding.ActivityFaceDiaryBindingImpl;
import com.app.gl.databinding.ActivityFaceGlBindingImpl;
import com.app.gl.databinding.ActivityFaceTrainDoneBindingImpl;
import com.app.gl.databinding.ActivityOtherInfoBindingImpl;
import com.app.gl.databinding.ActivityPhotoConfirmBindingImpl;
import com.app.gl.databinding.ActivityVideoPlayBindingImpl;
import com.app.gl.databinding.FragmentDietAssessBindingImpl;
import com.app.gl.databinding.FragmentOtherNewsBindingImpl;
import com.app.gl.databinding.FragmentOtherTrainBindingImpl;
import com.app.gl.databinding.ItemCommentSimpleBindingImpl;
import com.app.gl.databinding.ItemFaceGlBottomBindingImpl;
import com.app.gl.databinding.ItemFaceGlTopBindingImpl;
import com.app.gl.databinding.ItemInputCommentBindingImpl;
import com.app.gl.databinding.ItemOtherTrainRecordBindingImpl;
import com.app.gl.databinding.ItemOtherTrainSingleRecordBindingImpl;
import com.app.gl.databinding.ItemPostureReportBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each lookup answers only for this module's layouts and BR ids: unknown input gives null, or 0
 * from getLayoutId, instead of an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not one of these layouts"; the > 0 checks in both getDataBinder overloads rely on this.
   */
  private static final int LAYOUT_ACTIVITYCAMERA = 1;

  private static final int LAYOUT_ACTIVITYCHOOSEPHOTO = 2;

  private static final int LAYOUT_ACTIVITYCHOOSETIME = 3;

  private static final int LAYOUT_ACTIVITYDIETASSESS = 4;

  private static final int LAYOUT_ACTIVITYFACEDIARY = 5;

  private static final int LAYOUT_ACTIVITYFACEGL = 6;

  private static final int LAYOUT_ACTIVITYFACETRAINDONE = 7;

  private static final int LAYOUT_ACTIVITYOTHERINFO = 8;

  private static final int LAYOUT_ACTIVITYPHOTOCONFIRM = 9;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 10;

  private static final int LAYOUT_FRAGMENTDIETASSESS = 11;

  private static final int LAYOUT_FRAGMENTOTHERNEWS = 12;

  private static final int LAYOUT_FRAGMENTOTHERTRAIN = 13;

  private static final int LAYOUT_ITEMCOMMENTSIMPLE = 14;

  private static final int LAYOUT_ITEMFACEGLBOTTOM = 15;

  private static final int LAYOUT_ITEMFACEGLTOP = 16;

  private static final int LAYOUT_ITEMINPUTCOMMENT = 17;

  private static final int LAYOUT_ITEMOTHERTRAINRECORD = 18;

  private static final int LAYOUT_ITEMOTHERTRAINSINGLERECORD = 19;

  /**
   * The highest constant, 20, equals the number of entries in each lookup table. Adding a layout
   * needs a new constant, a put here, a switch case and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ITEMPOSTUREREPORT = 20;

  /**
   * Keys are R.layout ids and values are the constants above. The static block below fills it
   * once, when the class loads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Example: a lookup of R.layout.activity_camera gives 1, which selects the first case in
    // getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_photo, LAYOUT_ACTIVITYCHOOSEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_time, LAYOUT_ACTIVITYCHOOSETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diet_assess, LAYOUT_ACTIVITYDIETASSESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_diary, LAYOUT_ACTIVITYFACEDIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_gl, LAYOUT_ACTIVITYFACEGL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_train_done, LAYOUT_ACTIVITYFACETRAINDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_info, LAYOUT_ACTIVITYOTHERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_confirm, LAYOUT_ACTIVITYPHOTOCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diet_assess, LAYOUT_FRAGMENTDIETASSESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_other_news, LAYOUT_FRAGMENTOTHERNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_other_train, LAYOUT_FRAGMENTOTHERTRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_simple, LAYOUT_ITEMCOMMENTSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_face_gl_bottom, LAYOUT_ITEMFACEGLBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_face_gl_top, LAYOUT_ITEMFACEGLTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_input_comment, LAYOUT_ITEMINPUTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_other_train_record, LAYOUT_ITEMOTHERTRAINRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_other_train_single_record, LAYOUT_ITEMOTHERTRAINSINGLERECORD);
    // The last entry maps to 20, the last switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_posture_report, LAYOUT_ITEMPOSTUREREPORT);
  }

  /**
   * Resolves layoutId to a local constant. An unknown id gives 0 and falls through to return null.
   * For a known id the root view must carry a tag equal to the "layout/<name>_0" string for that
   * layout, or an exception is thrown instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids found in INTERNAL_LAYOUT_ID_LOOKUP get past this check, because a missing key reads
    // as 0.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with a null tag fails here, before the switch, so no case ever compares
      // against null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the literal string for its layout. These strings must
      // match the keys in InnerLayoutIdLookup, so a change to one has to be made in both places.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCAMERA: {
          // equals is called on the literal, so a tag of any object type is accepted for the
          // check, and a tag that is not a String simply fails it.
          if ("layout/activity_camera_0".equals(tag)) {
            return new ActivityCameraBindingImpl(component, view);
          }
          // A known layout with a different tag, for example "layout/activity_camera_1", reaches
          // this throw, and the message includes the received tag.
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEPHOTO: {
          if ("layout/activity_choose_photo_0".equals(tag)) {
            return new ActivityChoosePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSETIME: {
          if ("layout/activity_choose_time_0".equals(tag)) {
            return new ActivityChooseTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIETASSESS: {
          if ("layout/activity_diet_assess_0".equals(tag)) {
            return new ActivityDietAssessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_diet_assess is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACEDIARY: {
          if ("layout/activity_face_diary_0".equals(tag)) {
            return new ActivityFaceDiaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_face_diary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACEGL: {
          if ("layout/activity_face_gl_0".equals(tag)) {
            return new ActivityFaceGlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_face_gl is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACETRAINDONE: {
          if ("layout/activity_face_train_done_0".equals(tag)) {
            return new ActivityFaceTrainDoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_face_train_done is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTHERINFO: {
          if ("layout/activity_other_info_0".equals(tag)) {
            return new ActivityOtherInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_other_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOCONFIRM: {
          if ("layout/activity_photo_confirm_0".equals(tag)) {
            return new ActivityPhotoConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAY: {
          if ("layout/activity_video_play_0".equals(tag)) {
            return new ActivityVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIETASSESS: {
          if ("layout/fragment_diet_assess_0".equals(tag)) {
            return new FragmentDietAssessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_diet_assess is invalid. Received: " + tag);
        }
        // The fragment and item layouts follow the same pattern as the activity layouts: one fixed
        // tag string each, with the _0 suffix.
        case  LAYOUT_FRAGMENTOTHERNEWS: {
          if ("layout/fragment_other_news_0".equals(tag)) {
            return new FragmentOtherNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_other_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTHERTRAIN: {
          if ("layout/fragment_other_train_0".equals(tag)) {
            return new FragmentOtherTrainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_other_train is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENTSIMPLE: {
          if ("layout/item_comment_simple_0".equals(tag)) {
            return new ItemCommentSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFACEGLBOTTOM: {
          if ("layout/item_face_gl_bottom_0".equals(tag)) {
            return new ItemFaceGlBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_face_gl_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFACEGLTOP: {
          if ("layout/item_face_gl_top_0".equals(tag)) {
            return new ItemFaceGlTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_face_gl_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINPUTCOMMENT: {
          if ("layout/item_input_comment_0".equals(tag)) {
            return new ItemInputCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_input_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOTHERTRAINRECORD: {
          if ("layout/item_other_train_record_0".equals(tag)) {
            return new ItemOtherTrainRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_other_train_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOTHERTRAINSINGLERECORD: {
          if ("layout/item_other_train_single_record_0".equals(tag)) {
            return new ItemOtherTrainSingleRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_other_train_single_record is invalid. Received: " + tag);
        }
        // Last case, constant 20. No default branch is needed, because every value the lookup can
        // return has a case above.
        case  LAYOUT_ITEMPOSTUREREPORT: {
          if ("layout/item_posture_report_0".equals(tag)) {
            return new ItemPostureReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_posture_report is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, which tells the caller
    // that this mapper does not own the layout.
    return null;
  }

  /**
   * Array form: a null or empty array gives null. For a known layout id it only checks that the
   * first view has a tag and throws if not. No branch builds a binding, so every layout returns
   * null here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected, and the other elements are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout id. A null tag and an unknown tag both give 0.
   * Example: "layout/item_face_gl_top_0" returns R.layout.item_face_gl_top.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup loads that nested class and runs its static block,
    // so the map is built only when a tag lookup is first needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check keeps an unknown tag from throwing a NullPointerException when the Integer is
    // unboxed to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns "_all", "bean" or "presenter" for ids 0, 1 and 2, and null for any other id, because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with new mapper instances on every call. The caller can consult these
   * mappers for layouts and BR ids that this one does not recognise.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 2 matches the two adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * The id-to-name pairs here mirror the constants in BR, so the two must be kept in step when a
   * binding variable is added.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "presenter");
    }
  }

  /**
   * Used only by getLayoutId. Because it is a nested class, the HashMap is created on first use,
   * not when DataBinderMapperImpl itself loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // The keys are the same tag strings that getDataBinder compares against, so any tag this map
      // resolves also passes the switch case for that layout.
      sKeys.put("layout/activity_camera_0", com.app.gl.R.layout.activity_camera);
      sKeys.put("layout/activity_choose_photo_0", com.app.gl.R.layout.activity_choose_photo);
      sKeys.put("layout/activity_choose_time_0", com.app.gl.R.layout.activity_choose_time);
      sKeys.put("layout/activity_diet_assess_0", com.app.gl.R.layout.activity_diet_assess);
      sKeys.put("layout/activity_face_diary_0", com.app.gl.R.layout.activity_face_diary);
      sKeys.put("layout/activity_face_gl_0", com.app.gl.R.layout.activity_face_gl);
      sKeys.put("layout/activity_face_train_done_0", com.app.gl.R.layout.activity_face_train_done);
      sKeys.put("layout/activity_other_info_0", com.app.gl.R.layout.activity_other_info);
      sKeys.put("layout/activity_photo_confirm_0", com.app.gl.R.layout.activity_photo_confirm);
      sKeys.put("layout/activity_video_play_0", com.app.gl.R.layout.activity_video_play);
      sKeys.put("layout/fragment_diet_assess_0", com.app.gl.R.layout.fragment_diet_assess);
      sKeys.put("layout/fragment_other_news_0", com.app.gl.R.layout.fragment_other_news);
      sKeys.put("layout/fragment_other_train_0", com.app.gl.R.layout.fragment_other_train);
      sKeys.put("layout/item_comment_simple_0", com.app.gl.R.layout.item_comment_simple);
      sKeys.put("layout/item_face_gl_bottom_0", com.app.gl.R.layout.item_face_gl_bottom);
      sKeys.put("layout/item_face_gl_top_0", com.app.gl.R.layout.item_face_gl_top);
      sKeys.put("layout/item_input_comment_0", com.app.gl.R.layout.item_input_comment);
      sKeys.put("layout/item_other_train_record_0", com.app.gl.R.layout.item_other_train_record);
      sKeys.put("layout/item_other_train_single_record_0", com.app.gl.R.layout.item_other_train_single_record);
      // Twenty entries in all, matching the HashMap capacity and the size of
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/item_posture_report_0", com.app.gl.R.layout.item_posture_report);
    }
  }
}
