/*
 * Typed holder for the eight views of the fragment_ring layout: a SmartRefreshLayout root, a
 * RecyclerView, a background image, an empty-state group with its text, a container, a loading
 * view and an image. The static inflate and bind methods end in the library's inflateInternal or
 * bind with R.layout.fragment_ring. They default the component to
 * DataBindingUtil.getDefaultComponent(). FragmentRingBindingImpl passes the found views to the
 * protected constructor.
 */
package com.lorvivio.derwgma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivio.derwgma.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentRingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final LinearLayoutCompat ivEmpty;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * srlLayout is filled from the root slot of the view tree, so it is the layout's top-level view.
   */
  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final AppCompatTextView tvEmpty;

  /**
   * Values are stored by position. flContainer and loading are both FrameLayout, and image and
   * ivBackground are both AppCompatImageView, so a swap within either pair compiles but binds the
   * wrong view.
   */
  protected FragmentRingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, AppCompatImageView image, AppCompatImageView ivBackground,
      LinearLayoutCompat ivEmpty, FrameLayout loading, RecyclerView recyclerView,
      SmartRefreshLayout srlLayout, AppCompatTextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.image = image;
    this.ivBackground = ivBackground;
    this.ivEmpty = ivEmpty;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.srlLayout = srlLayout;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static FragmentRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated refresh layout to root; false only borrows root's layout
    // params.
    return ViewDataBinding.<FragmentRingBinding>inflateInternal(inflater, R.layout.fragment_ring, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned tree is unattached.
    return ViewDataBinding.<FragmentRingBinding>inflateInternal(inflater, R.layout.fragment_ring, null, false, component);
  }

  public static FragmentRingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRingBinding)bind(component, view, R.layout.fragment_ring);
  }
}
