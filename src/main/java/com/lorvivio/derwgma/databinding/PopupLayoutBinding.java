/*
 * Gives typed access to the popup_layout views: three LinearLayout rows (download, setAlarm,
 * setRing) and five TextViews. The fields are public final and filled once by the protected
 * constructor, which PopupLayoutBindingImpl calls. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which inflate
 * R.layout.popup_layout through ViewDataBinding. bind attaches to a view that is already inflated.
 */
package com.lorvivio.derwgma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivio.derwgma.R;

public abstract class PopupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout download;

  @NonNull
  public final TextView itemStart1;

  @NonNull
  public final TextView itemStart2;

  @NonNull
  public final TextView itemStart3;

  @NonNull
  public final TextView ivDelete;

  @NonNull
  public final LinearLayout setAlarm;

  @NonNull
  public final LinearLayout setRing;

  @NonNull
  public final TextView setRingBackTone;

  /**
   * The arguments follow the order in which the fields are declared, and the subclass must pass
   * each view in this same order. For example, setRing is the seventh view argument and comes from
   * slot 1.
   */
  protected PopupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout download, TextView itemStart1, TextView itemStart2, TextView itemStart3,
      TextView ivDelete, LinearLayout setAlarm, LinearLayout setRing, TextView setRingBackTone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.download = download;
    this.itemStart1 = itemStart1;
    this.itemStart2 = itemStart2;
    this.itemStart3 = itemStart3;
    this.ivDelete = ivDelete;
    this.setAlarm = setAlarm;
    this.setRing = setRing;
    this.setRingBackTone = setRingBackTone;
  }

  @NonNull
  public static PopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. root may be null, and then
    // nothing is attached.
    return ViewDataBinding.<PopupLayoutBinding>inflateInternal(inflater, R.layout.popup_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached.
    return ViewDataBinding.<PopupLayoutBinding>inflateInternal(inflater, R.layout.popup_layout, null, false, component);
  }

  public static PopupLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupLayoutBinding)bind(component, view, R.layout.popup_layout);
  }
}
