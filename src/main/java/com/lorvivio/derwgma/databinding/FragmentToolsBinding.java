/*
 * Typed holder for the ten views of the fragment_tools layout: a RecyclerView, an empty-state
 * group, two LinearLayoutCompat groups named ll and ll1, and six AppCompatTextView fields. The
 * static inflate and bind methods resolve to the library's inflateInternal or bind with
 * R.layout.fragment_tools. When no component is given, they use
 * DataBindingUtil.getDefaultComponent(). The protected constructor stores each view it is handed
 * in a public final field.
 */
package com.lorvivio.derwgma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivio.derwgma.R;

public abstract class FragmentToolsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView admin;

  @NonNull
  public final AppCompatTextView btnDelete;

  @NonNull
  public final AppCompatTextView btnFx;

  @NonNull
  public final AppCompatTextView btnMerge;

  @NonNull
  public final AppCompatTextView btnRename;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final LinearLayoutCompat ll1;

  @NonNull
  public final LinearLayoutCompat llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Views are stored by position. Six arguments in a row share AppCompatTextView and three share
   * LinearLayoutCompat, so a caller that passes them out of order still compiles but binds views
   * under the wrong names.
   */
  protected FragmentToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView admin, AppCompatTextView btnDelete, AppCompatTextView btnFx,
      AppCompatTextView btnMerge, AppCompatTextView btnRename, AppCompatTextView cancel,
      LinearLayoutCompat ll, LinearLayoutCompat ll1, LinearLayoutCompat llEmpty,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.admin = admin;
    this.btnDelete = btnDelete;
    this.btnFx = btnFx;
    this.btnMerge = btnMerge;
    this.btnRename = btnRename;
    this.cancel = cancel;
    this.ll = ll;
    this.ll1 = ll1;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout params.
    return ViewDataBinding.<FragmentToolsBinding>inflateInternal(inflater, R.layout.fragment_tools, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached.
    return ViewDataBinding.<FragmentToolsBinding>inflateInternal(inflater, R.layout.fragment_tools, null, false, component);
  }

  /**
   * Binds an existing view tree instead of inflating one.
   */
  public static FragmentToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a plain ViewDataBinding, so the result is cast to
    // FragmentToolsBinding.
    return (FragmentToolsBinding)bind(component, view, R.layout.fragment_tools);
  }
}
