/*
 * Typed holder for the seven views of the fragment_privacy_agreement1 layout, among them a title,
 * top content text, a blur image and a button row with back, go-home and agree controls. The
 * static inflate and bind methods resolve to the library's inflateInternal or bind with
 * R.layout.fragment_privacy_agreement1. When no component is given, they use
 * DataBindingUtil.getDefaultComponent(). FragmentPrivacyAgreement1BindingImpl passes the found
 * views to the protected constructor.
 */
package com.lorvivio.derwgma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.lorvivio.derwgma.R;

public abstract class FragmentPrivacyAgreement1Binding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnGoHome;

  @NonNull
  public final AppCompatImageView ivBlur;

  @NonNull
  public final LinearLayout llBtns;

  @NonNull
  public final AppCompatTextView tvAgreePrivacy;

  @NonNull
  public final ShapeTextView tvBack;

  @NonNull
  public final AppCompatTextView tvContentTop;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fields are filled by position. btnGoHome and tvBack are both ShapeTextView, and tvAgreePrivacy
   * and tvContentTop are both AppCompatTextView, so swapping either pair compiles but binds the
   * wrong view.
   */
  protected FragmentPrivacyAgreement1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView btnGoHome, AppCompatImageView ivBlur,
      LinearLayout llBtns, AppCompatTextView tvAgreePrivacy, ShapeTextView tvBack,
      AppCompatTextView tvContentTop, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoHome = btnGoHome;
    this.ivBlur = ivBlur;
    this.llBtns = llBtns;
    this.tvAgreePrivacy = tvAgreePrivacy;
    this.tvBack = tvBack;
    this.tvContentTop = tvContentTop;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentPrivacyAgreement1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPrivacyAgreement1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated view is
    // also added to it.
    return ViewDataBinding.<FragmentPrivacyAgreement1Binding>inflateInternal(inflater, R.layout.fragment_privacy_agreement1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrivacyAgreement1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPrivacyAgreement1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is returned detached and without container layout params.
    return ViewDataBinding.<FragmentPrivacyAgreement1Binding>inflateInternal(inflater, R.layout.fragment_privacy_agreement1, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating a new one.
   */
  public static FragmentPrivacyAgreement1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivacyAgreement1Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPrivacyAgreement1Binding)bind(component, view, R.layout.fragment_privacy_agreement1);
  }
}
