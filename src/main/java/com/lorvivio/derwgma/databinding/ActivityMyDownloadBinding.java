/*
 * Gives typed access to the views of the activity_my_download layout, a header view and a frame
 * container. The static inflate overloads build a new view tree from R.layout.activity_my_download
 * and return its binding. bind wraps a view tree that was already inflated from that layout. Both
 * routes end in ViewDataBinding, which creates the concrete subclass, and the overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.lorvivio.derwgma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivio.cvmanou.common.widget.HeadView;
import com.lorvivio.derwgma.R;

public abstract class ActivityMyDownloadBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final HeadView hv;

  /**
   * The subclass calls this after it has found the two views. _localFieldCount tells
   * ViewDataBinding how many observable fields it must reserve slots for.
   */
  protected ActivityMyDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, HeadView hv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.hv = hv;
  }

  @NonNull
  public static ActivityMyDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only supplies layout parameters; if it is true, the new view
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyDownloadBinding>inflateInternal(inflater, R.layout.activity_my_download, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyDownloadBinding>inflateInternal(inflater, R.layout.activity_my_download, null, false, component);
  }

  public static ActivityMyDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The component goes first, so this resolves to ViewDataBinding's own static bind instead of
    // calling this overload again.
    return (ActivityMyDownloadBinding)bind(component, view, R.layout.activity_my_download);
  }
}
