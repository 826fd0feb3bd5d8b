/*
 * Exposes activity_recovered_photo's RecyclerView and toolbar, plus a PhotoAdapter variable named
 * adatper; how a new adapter reaches the list is left to the concrete subclass. The static inflate
 * and bind methods go through ViewDataBinding with the default binding component.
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
import com.melnero.datarecoverysoftware.model.modul.recoveryphoto.adapter.PhotoAdapter;

/**
 * Data binding base for activity_recovered_photo; the view wiring is in the Impl subclass.
 */
public abstract class ActivityRecoveredPhotoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected PhotoAdapter mAdatper;

  protected ActivityRecoveredPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so the subclass decides when and how recyclerView receives the adapter.
   */
  public abstract void setAdatper(@Nullable PhotoAdapter adatper);

  @Nullable
  public PhotoAdapter getAdatper() {
    return mAdatper;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the inflated view is not added
   * to it.
   */
  @NonNull
  public static ActivityRecoveredPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityRecoveredPhotoBinding>inflateInternal(inflater,
        R.layout.activity_recovered_photo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecoveredPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityRecoveredPhotoBinding>inflateInternal(inflater,
        R.layout.activity_recovered_photo, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated activity_recovered_photo layout, and the result is cast
   * to this type.
   */
  @NonNull
  public static ActivityRecoveredPhotoBinding bind(@NonNull View view) {
    return (ActivityRecoveredPhotoBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.activity_recovered_photo);
  }
}
