/*
 * Gives typed access to the views of the fragment_mine layout: a user header, a column of settings
 * rows and ring and alarm panels. A caller gets an instance from one of the static inflate or bind
 * methods. Each of these resolves to the library's inflateInternal or bind with
 * R.layout.fragment_mine and a binding component, which defaults to
 * DataBindingUtil.getDefaultComponent(). The subclass FragmentMineBindingImpl finds every view and
 * hands it to the protected constructor, which stores it in a public final field for callers to
 * read.
 */
package com.lorvivio.derwgma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.lorvivio.derwgma.R;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appHead;

  @NonNull
  public final AppCompatTextView appId;

  @NonNull
  public final AppCompatTextView appName;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final AppCompatImageView ivAlarmIcon;

  @NonNull
  public final AppCompatImageView ivRingIcon;

  @NonNull
  public final ShapeLinearLayout llCells;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayoutCompat llName;

  @NonNull
  public final TextView tvAlarm;

  @NonNull
  public final AppCompatTextView tvAlarmTitle;

  @NonNull
  public final LinearLayoutCompat tvAppAbout;

  @NonNull
  public final LinearLayoutCompat tvCommonProblem;

  @NonNull
  public final LinearLayoutCompat tvContact;

  @NonNull
  public final LinearLayoutCompat tvFeedback;

  @NonNull
  public final LinearLayoutCompat tvMyDownload;

  @NonNull
  public final LinearLayoutCompat tvPrivacyPolicy;

  @NonNull
  public final ShapeTextView tvReplace1;

  @NonNull
  public final ShapeTextView tvReplace2;

  @NonNull
  public final TextView tvRing;

  @NonNull
  public final AppCompatTextView tvRingTitle;

  @NonNull
  public final LinearLayoutCompat tvSetting;

  @NonNull
  public final TextView tvUid;

  @NonNull
  public final LinearLayoutCompat tvUserPrivacy;

  /**
   * Arguments are copied by position into the fields of the same name. Ten of them share the
   * LinearLayoutCompat type, so swapping two of them still compiles but stores views under the
   * wrong names.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appHead, AppCompatTextView appId, AppCompatTextView appName,
      FrameLayout flContainer, AppCompatImageView ivAlarmIcon, AppCompatImageView ivRingIcon,
      ShapeLinearLayout llCells, LinearLayoutCompat llContent, LinearLayout llHead,
      LinearLayoutCompat llName, TextView tvAlarm, AppCompatTextView tvAlarmTitle,
      LinearLayoutCompat tvAppAbout, LinearLayoutCompat tvCommonProblem,
      LinearLayoutCompat tvContact, LinearLayoutCompat tvFeedback,
      LinearLayoutCompat tvMyDownload, LinearLayoutCompat tvPrivacyPolicy,
      ShapeTextView tvReplace1, ShapeTextView tvReplace2, TextView tvRing,
      AppCompatTextView tvRingTitle, LinearLayoutCompat tvSetting, TextView tvUid,
      LinearLayoutCompat tvUserPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appHead = appHead;
    this.appId = appId;
    this.appName = appName;
    this.flContainer = flContainer;
    this.ivAlarmIcon = ivAlarmIcon;
    this.ivRingIcon = ivRingIcon;
    this.llCells = llCells;
    this.llContent = llContent;
    this.llHead = llHead;
    this.llName = llName;
    this.tvAlarm = tvAlarm;
    this.tvAlarmTitle = tvAlarmTitle;
    this.tvAppAbout = tvAppAbout;
    this.tvCommonProblem = tvCommonProblem;
    this.tvContact = tvContact;
    this.tvFeedback = tvFeedback;
    this.tvMyDownload = tvMyDownload;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvReplace1 = tvReplace1;
    this.tvReplace2 = tvReplace2;
    this.tvRing = tvRing;
    this.tvRingTitle = tvRingTitle;
    this.tvSetting = tvSetting;
    this.tvUid = tvUid;
    this.tvUserPrivacy = tvUserPrivacy;
  }

  /**
   * This is the usual entry point; it behaves like the four-argument form called with
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflater only uses root for layout params; with true, the new
    // view is also added to root.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root view gets no container layout params until a caller
    // adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one; view is expected to be
   * the root of a fragment_mine layout.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind is typed as a plain ViewDataBinding, hence the cast back to
    // FragmentMineBinding.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
