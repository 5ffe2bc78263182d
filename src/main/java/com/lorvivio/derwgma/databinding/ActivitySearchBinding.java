/*
 * Gives typed access to nine views of the activity_search layout: an EditText, a frame container,
 * four TextViews, two RecyclerViews and a LinearLayout. Static inflate builds a view tree from
 * R.layout.activity_search, optionally with a parent, and bind wraps a tree that already exists.
 * ViewDataBinding constructs the concrete subclass in both cases. The overloads without a
 * component use DataBindingUtil's default component.
 */
package com.lorvivio.derwgma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivio.derwgma.R;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText content;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Typed as TextView, like ivDelete and ivEmpty below.
   */
  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView ivDelete;

  @NonNull
  public final TextView ivEmpty;

  @NonNull
  public final RecyclerView listRv;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSearch;

  /**
   * The two RecyclerViews (listRv and recyclerView) share a type, and so do the four TextViews.
   * Their positions here and in the subclass call must match, or the wrong view ends up in a field
   * with no compile error.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText content, FrameLayout flContainer, TextView ivBack, TextView ivDelete,
      TextView ivEmpty, RecyclerView listRv, LinearLayout llTop, RecyclerView recyclerView,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivEmpty = ivEmpty;
    this.listRv = listRv;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller adds the returned root view to the
    // hierarchy.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The component goes first, which selects ViewDataBinding's static bind for the
    // activity_search layout id.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
