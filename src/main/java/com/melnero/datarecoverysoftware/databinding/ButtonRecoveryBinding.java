/*
 * Typed access to the button_recovery layout, whose only exposed view is the restore Button, plus
 * static inflate and bind helpers that go through DataBindingUtil's default component.
 */
package com.melnero.datarecoverysoftware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnero.datarecoverysoftware.R;

/**
 * Data binding base for button_recovery; the view wiring is in the Impl subclass.
 */
public abstract class ButtonRecoveryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRestore;

  /**
   * No variables are declared, so the Button is the only value handed up besides the root.
   */
  protected ButtonRecoveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRestore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRestore = btnRestore;
  }

  /**
   * attachToRoot decides whether the inflated Button is added to root or only takes layout
   * parameters from it.
   */
  @NonNull
  public static ButtonRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ButtonRecoveryBinding>inflateInternal(inflater,
        R.layout.button_recovery, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent to take layout parameters from.
   */
  @NonNull
  public static ButtonRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ButtonRecoveryBinding>inflateInternal(inflater,
        R.layout.button_recovery, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view from button_recovery without inflating.
   */
  @NonNull
  public static ButtonRecoveryBinding bind(@NonNull View view) {
    return (ButtonRecoveryBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.button_recovery);
  }
}
