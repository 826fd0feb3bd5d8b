/*
 * Tells the data binding library which binding class belongs to each of this app's twelve layouts,
 * and answers its reverse lookups. getDataBinder turns an R.layout resource id into a private
 * index from 1 to 12 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag
 * equals the expected "layout/<name>_0" string before building the matching *BindingImpl.
 * getLayoutId goes the other way, from tag string to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString maps BR ids back to property names. The tag strings must agree between the
 * switch in getDataBinder and InnerLayoutIdLookup, and every index needs both a lookup entry and a
 * switch case.
 */
package com.melnero.datarecoverysoftware;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnero.datarecoverysoftware.databinding.ActivityHistoryBindingImpl;
import com.melnero.datarecoverysoftware.databinding.ActivityMainBindingImpl;
import com.melnero.datarecoverysoftware.databinding.ActivityPhotoViewerBindingImpl;
import com.melnero.datarecoverysoftware.databinding.ActivityPrivacyPolicyBindingImpl;
import com.melnero.datarecoverysoftware.databinding.ActivityRecoveredAudioBindingImpl;
import com.melnero.datarecoverysoftware.databinding.ActivityRecoveredPhotoBindingImpl;
import com.melnero.datarecoverysoftware.databinding.ActivityRecoveredVideoBindingImpl;
import com.melnero.datarecoverysoftware.databinding.ActivityVideoViewerBindingImpl;
import com.melnero.datarecoverysoftware.databinding.ButtonRecoveryBindingImpl;
import com.melnero.datarecoverysoftware.databinding.ContentMainBindingImpl;
import com.melnero.datarecoverysoftware.databinding.DeleteDialogBindingImpl;
import com.melnero.datarecoverysoftware.databinding.NavHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only mean
   * the layout is not one this mapper knows.
   */
  private static final int LAYOUT_ACTIVITYHISTORY = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYPHOTOVIEWER = 3;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 4;

  private static final int LAYOUT_ACTIVITYRECOVEREDAUDIO = 5;

  private static final int LAYOUT_ACTIVITYRECOVEREDPHOTO = 6;

  private static final int LAYOUT_ACTIVITYRECOVEREDVIDEO = 7;

  private static final int LAYOUT_ACTIVITYVIDEOVIEWER = 8;

  private static final int LAYOUT_BUTTONRECOVERY = 9;

  private static final int LAYOUT_CONTENTMAIN = 10;

  private static final int LAYOUT_DELETEDIALOG = 11;

  private static final int LAYOUT_NAVHEADER = 12;

  /**
   * Keyed by R.layout resource id, valued by the private indexes above, with one entry per layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Adding a layout needs four matching pieces: an index constant, an entry here, a switch case
    // in getDataBinder, and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnero.datarecoverysoftware.R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnero.datarecoverysoftware.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnero.datarecoverysoftware.R.layout.activity_photo_viewer, LAYOUT_ACTIVITYPHOTOVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnero.datarecoverysoftware.R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnero.datarecoverysoftware.R.layout.activity_recovered_audio, LAYOUT_ACTIVITYRECOVEREDAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnero.datarecoverysoftware.R.layout.activity_recovered_photo, LAYOUT_ACTIVITYRECOVEREDPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnero.datarecoverysoftware.R.layout.activity_recovered_video, LAYOUT_ACTIVITYRECOVEREDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnero.datarecoverysoftware.R.layout.activity_video_viewer, LAYOUT_ACTIVITYVIDEOVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnero.datarecoverysoftware.R.layout.button_recovery, LAYOUT_BUTTONRECOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnero.datarecoverysoftware.R.layout.content_main, LAYOUT_CONTENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnero.datarecoverysoftware.R.layout.delete_dialog, LAYOUT_DELETEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnero.datarecoverysoftware.R.layout.nav_header, LAYOUT_NAVHEADER);
  }

  /**
   * Example: R.layout.nav_header looks up index 12, so a view tagged "layout/nav_header_0" yields
   * a NavHeaderBindingImpl, while any other tag on that view throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown resource ids look up as 0, so they skip the tag checks and fall through to return
    // null instead of throwing.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is recognised, so a view for an unknown layout may have
      // no tag and still just gets null.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag cannot be matched to a binding, so the call
        // fails instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHISTORY: {
          // equals is called on the literal, so a tag that is not a String simply fails the
          // comparison and reaches the throw below.
          if ("layout/activity_history_0".equals(tag)) {
            return new ActivityHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOVIEWER: {
          if ("layout/activity_photo_viewer_0".equals(tag)) {
            return new ActivityPhotoViewerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
          if ("layout/activity_privacy_policy_0".equals(tag)) {
            return new ActivityPrivacyPolicyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECOVEREDAUDIO: {
          if ("layout/activity_recovered_audio_0".equals(tag)) {
            return new ActivityRecoveredAudioBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_recovered_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECOVEREDPHOTO: {
          if ("layout/activity_recovered_photo_0".equals(tag)) {
            return new ActivityRecoveredPhotoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_recovered_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECOVEREDVIDEO: {
          if ("layout/activity_recovered_video_0".equals(tag)) {
            return new ActivityRecoveredVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_recovered_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOVIEWER: {
          if ("layout/activity_video_viewer_0".equals(tag)) {
            return new ActivityVideoViewerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_BUTTONRECOVERY: {
          if ("layout/button_recovery_0".equals(tag)) {
            return new ButtonRecoveryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for button_recovery is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTMAIN: {
          if ("layout/content_main_0".equals(tag)) {
            return new ContentMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DELETEDIALOG: {
          if ("layout/delete_dialog_0".equals(tag)) {
            return new DeleteDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for delete_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVHEADER: {
          if ("layout/nav_header_0".equals(tag)) {
            return new NavHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for nav_header is invalid. Received: " + tag);
        }
      }
    }
    // Only ids missing from the lookup reach this line, because each of the twelve cases either
    // returns a binding or throws.
    return null;
  }

  /**
   * This is the multi-root variant, which checks the tag of views[0] only. The switch has no
   * cases, so a known layout with a tagged first view still returns null, while an untagged first
   * view throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Checking for a null or empty array first keeps views[0] below from throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Returns 0 for a null or unknown tag, the same "not found" value the index table uses. For
   * example, "layout/content_main_0" returns R.layout.content_main.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get gives null for a missing tag, and the next line turns that into 0 so the int
    // return never unboxes null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The ids 0, 1 and 2 give "_all", "adatper" and "clickHandler", matching BR. Any other id gets
   * null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on every call, holding a fresh instance of the library's
   * baseAdapters mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * sKeys is a static field in a nested holder class, so the table is filled on first use of sKeys
   * and not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // These keys must stay equal to the BR constants of the same names, or convertBrIdToString
      // returns the wrong name.
      sKeys.put(0, "_all");
      sKeys.put(1, "adatper");
      sKeys.put(2, "clickHandler");
    }
  }

  /**
   * Holds the reverse of the tag checks in getDataBinder. Each key here must be the same literal
   * that the matching switch case compares against, or the two lookups disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      // Each key is "layout/", then the layout resource name, then "_0", and it maps to that
      // layout's R.layout id.
      sKeys.put("layout/activity_history_0", com.melnero.datarecoverysoftware.R.layout.activity_history);
      sKeys.put("layout/activity_main_0", com.melnero.datarecoverysoftware.R.layout.activity_main);
      sKeys.put("layout/activity_photo_viewer_0", com.melnero.datarecoverysoftware.R.layout.activity_photo_viewer);
      sKeys.put("layout/activity_privacy_policy_0", com.melnero.datarecoverysoftware.R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_recovered_audio_0", com.melnero.datarecoverysoftware.R.layout.activity_recovered_audio);
      sKeys.put("layout/activity_recovered_photo_0", com.melnero.datarecoverysoftware.R.layout.activity_recovered_photo);
      sKeys.put("layout/activity_recovered_video_0", com.melnero.datarecoverysoftware.R.layout.activity_recovered_video);
      sKeys.put("layout/activity_video_viewer_0", com.melnero.datarecoverysoftware.R.layout.activity_video_viewer);
      sKeys.put("layout/button_recovery_0", com.melnero.datarecoverysoftware.R.layout.button_recovery);
      sKeys.put("layout/content_main_0", com.melnero.datarecoverysoftware.R.layout.content_main);
      sKeys.put("layout/delete_dialog_0", com.melnero.datarecoverysoftware.R.layout.delete_dialog);
      sKeys.put("layout/nav_header_0", com.melnero.datarecoverysoftware.R.layout.nav_header);
    }
  }
}
