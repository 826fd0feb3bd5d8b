/*
 * Exposes activity_recovered_audio's RecyclerView and toolbar, plus an AudioAdapter variable named
 * adatper whose setter the concrete binding implements. The static inflate and bind methods go
 * through ViewDataBinding with the default binding component and return the binding registered for
 * this layout.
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
import com.melnero.datarecoverysoftware.model.modul.recoveryaudio.adapter.AudioAdapter;

/**
 * Data binding base for activity_recovered_audio; the view wiring is in the Impl subclass.
 */
public abstract class ActivityRecoveredAudioBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected AudioAdapter mAdatper;

  protected ActivityRecoveredAudioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * Null is accepted, and applying it later clears the RecyclerView's adapter.
   */
  public abstract void setAdatper(@Nullable AudioAdapter adatper);

  @Nullable
  public AudioAdapter getAdatper() {
    return mAdatper;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the inflated view is not added
   * to it.
   */
  @NonNull
  public static ActivityRecoveredAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityRecoveredAudioBinding>inflateInternal(inflater,
        R.layout.activity_recovered_audio, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecoveredAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityRecoveredAudioBinding>inflateInternal(inflater,
        R.layout.activity_recovered_audio, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated activity_recovered_audio layout, and the result is cast
   * to this type.
   */
  @NonNull
  public static ActivityRecoveredAudioBinding bind(@NonNull View view) {
    return (ActivityRecoveredAudioBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.activity_recovered_audio);
  }
}
