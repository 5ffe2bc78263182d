/*
 * Gives typed access to the gv_filter_image layout through two held views, the ImageView image and
 * the View view. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones that take it. Those overloads go
 * through ViewDataBinding with R.layout.gv_filter_image, so the matching concrete binding is
 * created.
 */
package com.lorvivio.derwgma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivio.derwgma.R;

public abstract class GvFilterImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final View view;

  /**
   * The subclass passes the views in this order, image and then view, taken from slots 1 and 2 of
   * its mapped array.
   */
  protected GvFilterImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.view = view;
  }

  @NonNull
  public static GvFilterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GvFilterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GvFilterImageBinding>inflateInternal(inflater, R.layout.gv_filter_image, root, attachToRoot, component);
  }

  @NonNull
  public static GvFilterImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GvFilterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attachToRoot leave the new view detached for the caller to place.
    return ViewDataBinding.<GvFilterImageBinding>inflateInternal(inflater, R.layout.gv_filter_image, null, false, component);
  }

  public static GvFilterImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GvFilterImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast because the library's bind returns a plain ViewDataBinding.
    return (GvFilterImageBinding)bind(component, view, R.layout.gv_filter_image);
  }
}
