package com.lorvivio.cvmanou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.lorvivio.cvmanou.R;

public abstract class FragmentPrivacyAgreement3Binding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnGoHome;

  @NonNull
  public final AppCompatTextView tvAgreePrivacy;

  @NonNull
  public final ShapeTextView tvBack;

  @NonNull
  public final AppCompatTextView tvContentTop;

  protected FragmentPrivacyAgreement3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btnGoHome, AppCompatTextView tvAgreePrivacy, ShapeTextView tvBack,
      AppCompatTextView tvContentTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoHome = btnGoHome;
    this.tvAgreePrivacy = tvAgreePrivacy;
    this.tvBack = tvBack;
    this.tvContentTop = tvContentTop;
  }

  @NonNull
  public static FragmentPrivacyAgreement3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPrivacyAgreement3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivacyAgreement3Binding>inflateInternal(inflater, R.layout.fragment_privacy_agreement3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrivacyAgreement3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPrivacyAgreement3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivacyAgreement3Binding>inflateInternal(inflater, R.layout.fragment_privacy_agreement3, null, false, component);
  }

  public static FragmentPrivacyAgreement3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivacyAgreement3Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPrivacyAgreement3Binding)bind(component, view, R.layout.fragment_privacy_agreement3);
  }
}
