/*
 * Typed access to the video viewer layout's single VideoView, with static inflate and bind helpers
 * that resolve activity_video_viewer through DataBindingUtil's default component.
 */
package com.melnero.datarecoverysoftware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnero.datarecoverysoftware.R;

/**
 * Data binding base for activity_video_viewer; the view wiring is in the Impl subclass.
 */
public abstract class ActivityVideoViewerBinding extends ViewDataBinding {
  @NonNull
  public final VideoView videoView;

  /**
   * The layout declares no variables, so only the located VideoView is passed up.
   */
  protected ActivityVideoViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityVideoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityVideoViewerBinding>inflateInternal(inflater,
        R.layout.activity_video_viewer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no layout parameters come from one.
   */
  @NonNull
  public static ActivityVideoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityVideoViewerBinding>inflateInternal(inflater,
        R.layout.activity_video_viewer, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from activity_video_viewer rather than inflating another.
   */
  @NonNull
  public static ActivityVideoViewerBinding bind(@NonNull View view) {
    return (ActivityVideoViewerBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.activity_video_viewer);
  }
}
