/*
 * Typed holder for the views of the activity_ranking_home_list layout: a frame container, a header
 * view and three ImageViews. inflate creates a view tree from that resource, and bind wraps a tree
 * that already exists. ViewDataBinding picks and constructs the concrete subclass in both cases.
 * The overloads without a component use DataBindingUtil's default component.
 */
package com.lorvivio.derwgma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivio.cvmanou.common.widget.HeadView;
import com.lorvivio.derwgma.R;

public abstract class ActivityRankingHomeListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final HeadView hv;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCn;

  @NonNull
  public final ImageView ivImage;

  /**
   * The three ImageViews share one type, so swapping ivBg, ivCn or ivImage here or in the subclass
   * call still compiles but puts the wrong view in the field.
   */
  protected ActivityRankingHomeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContainer, HeadView hv, ImageView ivBg, ImageView ivCn,
      ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.hv = hv;
    this.ivBg = ivBg;
    this.ivCn = ivCn;
    this.ivImage = ivImage;
  }

  @NonNull
  public static ActivityRankingHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRankingHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new root is added to root and this still returns the binding,
    // not the parent.
    return ViewDataBinding.<ActivityRankingHomeListBinding>inflateInternal(inflater, R.layout.activity_ranking_home_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRankingHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRankingHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRankingHomeListBinding>inflateInternal(inflater, R.layout.activity_ranking_home_list, null, false, component);
  }

  /**
   * Wraps a tree already inflated from activity_ranking_home_list, using the default component.
   */
  public static ActivityRankingHomeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRankingHomeListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRankingHomeListBinding)bind(component, view, R.layout.activity_ranking_home_list);
  }
}
