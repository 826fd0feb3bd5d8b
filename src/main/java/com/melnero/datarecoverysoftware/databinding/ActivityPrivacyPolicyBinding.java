/*
 * Exposes activity_privacy_policy's toolbar and tvPolicy TextView as final fields; with no layout
 * variables there are no setters. The static inflate and bind methods resolve the binding through
 * ViewDataBinding with the default binding component.
 */
package com.melnero.datarecoverysoftware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnero.datarecoverysoftware.R;

/**
 * Data binding base for activity_privacy_policy; the view wiring is in the Impl subclass.
 */
public abstract class ActivityPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds whatever text the screen puts on it; this binding never sets its text.
   */
  @NonNull
  public final TextView tvPolicy;

  protected ActivityPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView tvPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvPolicy = tvPolicy;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the inflated view is not added
   * to it.
   */
  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityPrivacyPolicyBinding>inflateInternal(inflater,
        R.layout.activity_privacy_policy, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityPrivacyPolicyBinding>inflateInternal(inflater,
        R.layout.activity_privacy_policy, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated activity_privacy_policy layout.
   */
  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View view) {
    return (ActivityPrivacyPolicyBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.activity_privacy_policy);
  }
}
