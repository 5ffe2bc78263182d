/*
 * Holds typed references to the six views of the activity_splash layout, plus the factory methods
 * that inflate or bind that layout. Each overload without a component argument passes
 * DataBindingUtil's default component on to the overload that takes one. The inflate overloads end
 * in ViewDataBinding.inflateInternal with R.layout.activity_splash, and the bind pair resolves an
 * existing view the same way. ActivitySplashBindingImpl fills the fields through the protected
 * constructor, so callers read views such as myProgress or tvUid from the returned binding instead
 * of calling findViewById.
 */
package com.lorvivio.ksbbwt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivio.cvmanou.common.widget.MyProgressView;
import com.lorvivio.ksbbwt.R;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bottomSplash;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final MyProgressView myProgress;

  @NonNull
  public final AppCompatTextView tvBottom;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvUid;

  /**
   * _localFieldCount is how many observable fields the subclass watches. The six views arrive in
   * this fixed parameter order and are stored unchanged.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bottomSplash, AppCompatImageView ivTop, MyProgressView myProgress,
      AppCompatTextView tvBottom, AppCompatTextView tvDesc, AppCompatTextView tvUid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSplash = bottomSplash;
    this.ivTop = ivTop;
    this.myProgress = myProgress;
    this.tvBottom = tvBottom;
    this.tvDesc = tvDesc;
    this.tvUid = tvUid;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Following LayoutInflater's rules, the inflated layout is added to root only when root is
    // non-null and attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every overload returns a binding for activity_splash and
    // nothing else.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the views unattached, so the caller must add
    // getRoot() itself, for example through setContentView.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.activity_splash, because the binding
    // is looked up by that layout id.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
