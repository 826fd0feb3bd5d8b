/*
 * Exposes activity_history's toolbar and three TextViews as final fields, plus a click handler
 * variable whose setter a subclass implements. The static inflate and bind methods go through
 * ViewDataBinding with the default binding component and return the concrete binding registered
 * for this layout.
 */
package com.melnero.datarecoverysoftware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnero.datarecoverysoftware.R;
import com.melnero.datarecoverysoftware.ui.activity.HistoryActivity;

/**
 * Data binding base for activity_history; the view wiring is in the Impl subclass.
 */
public abstract class ActivityHistoryBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvVideo;

  @Bindable
  protected HistoryActivity.ClickHandler mClickHandler;

  protected ActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView tvAudio, TextView tvPhoto, TextView tvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvAudio = tvAudio;
    this.tvPhoto = tvPhoto;
    this.tvVideo = tvVideo;
  }

  public abstract void setClickHandler(@Nullable HistoryActivity.ClickHandler clickHandler);

  @Nullable
  public HistoryActivity.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the new view is not added to it.
   */
  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater,
        R.layout.activity_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater,
        R.layout.activity_history, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated activity_history layout; the result is cast to this type.
   */
  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View view) {
    return (ActivityHistoryBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.activity_history);
  }
}
