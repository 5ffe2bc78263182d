/*
 * Holds typed references to the main task screen's tab strip, its four tab items, a container
 * frame and a floating view. These references are filled once through the constructor. Callers
 * obtain an instance in one of two ways. The inflate overloads create views from
 * activity_task_main, and the bind overloads attach to a view tree already inflated from that
 * layout. The overloads without a component argument delegate to the ones that take
 * DataBindingUtil's default component.
 */
package com.lorvivio.derwgma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivio.cvmanou.common.widget.CustomTabItem;
import com.lorvivio.cvmanou.common.widget.FloatingView;
import com.lorvivio.derwgma.R;

public abstract class ActivityTaskMainBinding extends ViewDataBinding {
  /**
   * All seven view fields are final and non-null, set only in the constructor and never reassigned
   * for the life of the binding.
   */
  @NonNull
  public final LinearLayout firstLayoutTab;

  @NonNull
  public final FrameLayout flMainContainer;

  @NonNull
  public final FloatingView floatingView;

  @NonNull
  public final CustomTabItem llTab1;

  @NonNull
  public final CustomTabItem llTab2;

  @NonNull
  public final CustomTabItem llTab3;

  @NonNull
  public final CustomTabItem llTab4;

  /**
   * Takes views in the same order as the fields; a subclass must pass each view from its matching
   * layout id, because the parameter types alone cannot catch two swapped tabs.
   */
  protected ActivityTaskMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout firstLayoutTab, FrameLayout flMainContainer, FloatingView floatingView,
      CustomTabItem llTab1, CustomTabItem llTab2, CustomTabItem llTab3, CustomTabItem llTab4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayoutTab = firstLayoutTab;
    this.flMainContainer = flMainContainer;
    this.floatingView = floatingView;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.llTab3 = llTab3;
    this.llTab4 = llTab4;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; when false, root is used only
   * for layout parameters.
   */
  @NonNull
  public static ActivityTaskMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTaskMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskMainBinding>inflateInternal(inflater, R.layout.activity_task_main, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
   * view to a hierarchy itself.
   */
  @NonNull
  public static ActivityTaskMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTaskMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskMainBinding>inflateInternal(inflater, R.layout.activity_task_main, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one.
   */
  public static ActivityTaskMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTaskMainBinding)bind(component, view, R.layout.activity_task_main);
  }
}
