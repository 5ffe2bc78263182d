package com.lorvivio.derwgma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivio.cvmanou.common.widget.HeadView;
import com.lorvivio.derwgma.R;

public abstract class ActivityH5WebViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final HeadView hv;

  protected ActivityH5WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, HeadView hv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.hv = hv;
  }

  @NonNull
  public static ActivityH5WebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityH5WebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityH5WebViewBinding>inflateInternal(inflater, R.layout.activity_h5_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityH5WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityH5WebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityH5WebViewBinding>inflateInternal(inflater, R.layout.activity_h5_web_view, null, false, component);
  }

  public static ActivityH5WebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityH5WebViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityH5WebViewBinding)bind(component, view, R.layout.activity_h5_web_view);
  }
}
