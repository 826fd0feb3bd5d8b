/*
 * Exposes the ivPhoto ImageView of activity_photo_viewer as a final field; the layout has no
 * variables, so there are no setters. The static inflate and bind methods go through
 * ViewDataBinding with the default binding component.
 */
package com.melnero.datarecoverysoftware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnero.datarecoverysoftware.R;

/**
 * Data binding base for activity_photo_viewer; the view wiring is in the Impl subclass.
 */
public abstract class ActivityPhotoViewerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoto;

  protected ActivityPhotoViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the inflated view is not added
   * to it.
   */
  @NonNull
  public static ActivityPhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityPhotoViewerBinding>inflateInternal(inflater,
        R.layout.activity_photo_viewer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhotoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityPhotoViewerBinding>inflateInternal(inflater,
        R.layout.activity_photo_viewer, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated activity_photo_viewer layout, and the result is cast to
   * this type.
   */
  @NonNull
  public static ActivityPhotoViewerBinding bind(@NonNull View view) {
    return (ActivityPhotoViewerBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.activity_photo_viewer);
  }
}
