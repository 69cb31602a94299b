/*
 * Holds typed references to the views of the installer screen so callers can reach them without
 * looking them up. Every inflate and bind overload ends in the data binding library with the
 * activity_installer layout id and a binding component. When the caller gives no component,
 * DataBindingUtil's default component is used. The library builds ActivityInstallerBindingImpl,
 * which fills these final fields through the constructor. A binding therefore stays tied to the
 * one view tree it was created from.
 */
package com.lorvivia.wallcraftqr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.lorvivia.progresswheel.ProgressWheel;
import com.lorvivia.wallcraftqr.R;
import com.lorvivia.wallcraftqr.ui.views.ErrorView;
import com.lorvivia.wallcraftqr.ui.views.InstallButton;

/**
 * This class is abstract so that ActivityInstallerBindingImpl can supply the dirty-flag and
 * rebinding logic. This class carries only the view fields and the factory methods.
 */
public abstract class ActivityInstallerBinding extends ViewDataBinding {
  @NonNull
  public final InstallButton buttonBoth;

  @NonNull
  public final InstallButton buttonHome;

  @NonNull
  public final InstallButton buttonLock;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final SubsamplingScaleImageView contentImage;

  @NonNull
  public final FrameLayout coordinatorLayout;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ProgressWheel progress;

  @NonNull
  public final AppCompatImageButton toolbarButtonBack;

  @NonNull
  public final LinearLayout toolbarLayout;

  /**
   * _localFieldCount goes to the base class for tracking observable fields;
   * ActivityInstallerBindingImpl passes 0. Each view argument must come from the same inflated
   * tree, because the final fields cannot be reassigned later.
   */
  public ActivityInstallerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InstallButton buttonBoth, InstallButton buttonHome, InstallButton buttonLock,
      LinearLayout buttonsLayout, SubsamplingScaleImageView contentImage,
      FrameLayout coordinatorLayout, ErrorView errorView, ProgressWheel progress,
      AppCompatImageButton toolbarButtonBack, LinearLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBoth = buttonBoth;
    this.buttonHome = buttonHome;
    this.buttonLock = buttonLock;
    this.buttonsLayout = buttonsLayout;
    this.contentImage = contentImage;
    this.coordinatorLayout = coordinatorLayout;
    this.errorView = errorView;
    this.progress = progress;
    this.toolbarButtonBack = toolbarButtonBack;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static ActivityInstallerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInstallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent lets the root's layout parameters be read against it. attachToParent
    // decides whether the root is also added to that parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInstallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_installer and binds the result in one step, typed
    // as this binding.
    return ViewDataBinding.<ActivityInstallerBinding>inflateInternal(inflater, R.layout.activity_installer, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityInstallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInstallerBinding>inflateInternal(inflater, R.layout.activity_installer, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_installer layout.
   */
  public static ActivityInstallerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInstallerBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns the general ViewDataBinding type, so the result is narrowed to this
    // layout's binding.
    return (ActivityInstallerBinding)bind(component, view, R.layout.activity_installer);
  }
}
