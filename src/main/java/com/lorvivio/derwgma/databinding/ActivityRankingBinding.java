/*
 * Holds the views of the activity_ranking layout as public final fields: a frame container, a
 * header view and a RecyclerView. Static inflate builds a new tree from R.layout.activity_ranking,
 * and bind takes over a tree that already exists. Each returns the concrete subclass that
 * ViewDataBinding creates. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivio.cvmanou.common.widget.HeadView;
import com.lorvivio.derwgma.R;

public abstract class ActivityRankingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final HeadView hv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The three views arrive already found and cast by the subclass. Nothing here checks them for
   * null, so the fields depend on the layout containing every id.
   */
  protected ActivityRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, HeadView hv, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.hv = hv;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRankingBinding>inflateInternal(inflater, R.layout.activity_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This works like inflate with a null parent and attachToRoot false, so placing the returned
    // root view is up to the caller.
    return ViewDataBinding.<ActivityRankingBinding>inflateInternal(inflater, R.layout.activity_ranking, null, false, component);
  }

  public static ActivityRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRankingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRankingBinding)bind(component, view, R.layout.activity_ranking);
  }
}
