/*
 * Exposes activity_main's DrawerLayout and toolbar as views, and its two included layouts as
 * bindings of their own, contentMain and navHeader, so views inside the includes are reached
 * through those child bindings' fields. The layout has no variables, hence no setters. inflate and
 * bind use the default binding component.
 */
package com.melnero.datarecoverysoftware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.melnero.datarecoverysoftware.R;

/**
 * Data binding base for activity_main; the view wiring is in the Impl subclass.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Typed as a binding, not a view; the concrete binding keeps it in step with this one for
   * invalidation, pending checks, lifecycle owner and execution.
   */
  @NonNull
  public final ContentMainBinding contentMain;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavHeaderBinding navHeader;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentMainBinding contentMain, DrawerLayout drawerLayout, NavHeaderBinding navHeader,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentMain = contentMain;
    this.drawerLayout = drawerLayout;
    this.navHeader = navHeader;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater,
        R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater,
        R.layout.activity_main, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated activity_main layout.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return (ActivityMainBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.activity_main);
  }
}
