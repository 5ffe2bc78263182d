/*
 * Exposes a search view, a RecyclerView and a ViewPager2 from the fragment_bullet layout as final
 * fields. The inflate overloads create the layout, and the bind overloads wrap a view tree that
 * already exists. Shorter overloads pass DataBindingUtil's default component to the deprecated
 * forms that accept one. The concrete subclass fills the fields through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvivio.derwgma.R;

public abstract class FragmentBulletBinding extends ViewDataBinding {
  /**
   * Declared as a TextView; code using it can call only TextView methods.
   */
  @NonNull
  public final TextView ivSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Views are taken as ivSearch, recyclerView, viewPager, matching the field order, and each must
   * match its declared type.
   */
  protected FragmentBulletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivSearch, RecyclerView recyclerView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearch = ivSearch;
    this.recyclerView = recyclerView;
    this.viewPager = viewPager;
  }

  /**
   * A null root is allowed; attachToRoot then has no parent to attach to.
   */
  @NonNull
  public static FragmentBulletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBulletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBulletBinding>inflateInternal(inflater, R.layout.fragment_bullet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBulletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the caller must add the returned root to its
   * container.
   */
  @Deprecated
  @NonNull
  public static FragmentBulletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBulletBinding>inflateInternal(inflater, R.layout.fragment_bullet, null, false, component);
  }

  /**
   * Wraps an existing fragment_bullet view with the default component instead of inflating again.
   */
  public static FragmentBulletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBulletBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBulletBinding)bind(component, view, R.layout.fragment_bullet);
  }
}
