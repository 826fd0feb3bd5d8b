/*
 * Typed handle for the delete_dialog layout, which exposes no views or variables. Its static
 * inflate and bind helpers resolve the layout through DataBindingUtil's default component.
 */
package com.melnero.datarecoverysoftware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnero.datarecoverysoftware.R;

/**
 * Data binding base for delete_dialog; the view wiring is in the Impl subclass.
 */
public abstract class DeleteDialogBinding extends ViewDataBinding {
  /**
   * Nothing beyond the root is located, so only the base arguments pass through.
   */
  protected DeleteDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * root, when given, supplies layout parameters; attachToRoot true also adds the tree to it.
   */
  @NonNull
  public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DeleteDialogBinding>inflateInternal(inflater,
        R.layout.delete_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, without a parent.
   */
  @NonNull
  public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DeleteDialogBinding>inflateInternal(inflater,
        R.layout.delete_dialog, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from delete_dialog instead of inflating one.
   */
  @NonNull
  public static DeleteDialogBinding bind(@NonNull View view) {
    return (DeleteDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.delete_dialog);
  }
}
