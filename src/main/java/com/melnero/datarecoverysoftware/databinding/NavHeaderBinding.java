/*
 * Typed access to the nav_header layout's two TextViews, tvAppName and tvVersion, with static
 * inflate and bind helpers that go through DataBindingUtil's default component. No variables are
 * declared, so any text must be set on the views directly.
 */
package com.melnero.datarecoverysoftware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnero.datarecoverysoftware.R;

/**
 * Data binding base for nav_header; the view wiring is in the Impl subclass.
 */
public abstract class NavHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvVersion;

  /**
   * The two TextViews arrive already located, in the order name then version.
   */
  protected NavHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAppName, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAppName = tvAppName;
    this.tvVersion = tvVersion;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the header stays detached.
   */
  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<NavHeaderBinding>inflateInternal(inflater,
        R.layout.nav_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent.
   */
  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<NavHeaderBinding>inflateInternal(inflater,
        R.layout.nav_header, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a header view already inflated from nav_header, without inflating a new one.
   */
  @NonNull
  public static NavHeaderBinding bind(@NonNull View view) {
    return (NavHeaderBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.nav_header);
  }
}
