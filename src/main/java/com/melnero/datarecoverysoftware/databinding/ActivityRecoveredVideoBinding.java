/*
 * Typed base for the recovered-video layout: it exposes the RecyclerView and Toolbar and keeps the
 * VideoAdapter variable, which getAdatper returns. The static inflate and bind methods resolve
 * activity_recovered_video through DataBindingUtil's default component and return the result as
 * this type.
 */
package com.melnero.datarecoverysoftware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnero.datarecoverysoftware.R;
import com.melnero.datarecoverysoftware.model.modul.recoveryvideo.adapter.VideoAdapter;

/**
 * Data binding base for activity_recovered_video; the view wiring is in the Impl subclass.
 */
public abstract class ActivityRecoveredVideoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected VideoAdapter mAdatper;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the two views arrive
   * already located.
   */
  protected ActivityRecoveredVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setAdatper(@Nullable VideoAdapter adatper);

  @Nullable
  public VideoAdapter getAdatper() {
    return mAdatper;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated tree is not
   * added to it.
   */
  @NonNull
  public static ActivityRecoveredVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityRecoveredVideoBinding>inflateInternal(inflater,
        R.layout.activity_recovered_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as passing a null parent and false: the root view gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static ActivityRecoveredVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityRecoveredVideoBinding>inflateInternal(inflater,
        R.layout.activity_recovered_video, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from activity_recovered_video instead of inflating a new one.
   */
  @NonNull
  public static ActivityRecoveredVideoBinding bind(@NonNull View view) {
    return (ActivityRecoveredVideoBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.activity_recovered_video);
  }
}
