/*
 * Exposes the cancel, confirm and description text views of the dialog_day_delete layout as final
 * fields. The inflate overloads create the layout. The bind overloads wrap a view already inflated
 * from it. Each two-argument or three-argument form forwards to its deprecated counterpart with
 * DataBindingUtil's default component. The concrete subclass supplies the views through the
 * protected constructor.
 */
package com.lorvivio.derwgma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivio.derwgma.R;

public abstract class DialogDayDeleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDes;

  /**
   * Parameters arrive in field order; a subclass maps each layout slot to the correct position
   * itself.
   */
  protected DialogDayDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm, TextView tvDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDes = tvDes;
  }

  /**
   * The parent root may be null; attachToRoot decides whether the new views are added to it or
   * only take their layout parameters from it.
   */
  @NonNull
  public static DialogDayDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDayDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDayDeleteBinding>inflateInternal(inflater, R.layout.dialog_day_delete, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDayDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent with attachToRoot false, leaving the returned root unattached for the
   * caller to place, for example as dialog content.
   */
  @Deprecated
  @NonNull
  public static DialogDayDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDayDeleteBinding>inflateInternal(inflater, R.layout.dialog_day_delete, null, false, component);
  }

  /**
   * Uses the default component and casts the result to this binding type for a view inflated from
   * dialog_day_delete.
   */
  public static DialogDayDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDayDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDayDeleteBinding)bind(component, view, R.layout.dialog_day_delete);
  }
}
