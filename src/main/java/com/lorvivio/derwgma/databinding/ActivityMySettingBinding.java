/*
 * Gives typed access to two views of the activity_my_setting layout, a RelativeLayout and a
 * TextView. The inflate overloads create a view tree from that resource, and bind takes over a
 * tree that already exists. In both cases ViewDataBinding supplies the concrete class, and the
 * overloads without a component use DataBindingUtil's default.
 */
package com.lorvivio.derwgma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivio.derwgma.R;

public abstract class ActivityMySettingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlPrivacy;

  @NonNull
  public final TextView tvBindWxStatus;

  /**
   * The fields are final and set once here, from views the subclass has already found.
   * _localFieldCount goes to ViewDataBinding, which sizes its array of field observers from it.
   */
  protected ActivityMySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlPrivacy, TextView tvBindWxStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlPrivacy = rlPrivacy;
    this.tvBindWxStatus = tvBindWxStatus;
  }

  @NonNull
  public static ActivityMySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMySettingBinding>inflateInternal(inflater, R.layout.activity_my_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMySettingBinding>inflateInternal(inflater, R.layout.activity_my_setting, null, false, component);
  }

  /**
   * Use this only on the root view of an activity_my_setting tree; it uses the default component.
   */
  public static ActivityMySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMySettingBinding)bind(component, view, R.layout.activity_my_setting);
  }
}
