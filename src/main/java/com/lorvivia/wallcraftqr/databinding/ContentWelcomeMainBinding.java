/*
 * Holds typed references to the welcome screen's container, logo, separator and logo spacer. Every
 * factory sends R.layout.content_welcome_main and a binding component to the data binding library.
 * When no component is given, they use DataBindingUtil's default component. The library returns
 * ContentWelcomeMainBindingImpl, whose constructor fills these final fields once.
 */
package com.lorvivia.wallcraftqr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivia.wallcraftqr.R;

/**
 * Abstract; ContentWelcomeMainBindingImpl supplies the root ScrollView field and the
 * pending-rebind tracking.
 */
public abstract class ContentWelcomeMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerWelcome;

  @NonNull
  public final AppCompatImageView imageLogo;

  /**
   * Typed as a plain View because the separator is only a styled view, not a widget subclass.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final Space spaceLogo;

  /**
   * The arguments follow the field order, which differs from the array slot order used in
   * ContentWelcomeMainBindingImpl.
   */
  public ContentWelcomeMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerWelcome, AppCompatImageView imageLogo, View separator, Space spaceLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerWelcome = containerWelcome;
    this.imageLogo = imageLogo;
    this.separator = separator;
    this.spaceLogo = spaceLogo;
  }

  @NonNull
  public static ContentWelcomeMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters stay unresolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentWelcomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies the layout parameters for the root. attachToParent decides
    // whether the root is also added.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentWelcomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates content_welcome_main and binds it in one step.
    return ViewDataBinding.<ContentWelcomeMainBinding>inflateInternal(inflater, R.layout.content_welcome_main, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ContentWelcomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToParent false, so the caller attaches the returned root.
    return ViewDataBinding.<ContentWelcomeMainBinding>inflateInternal(inflater, R.layout.content_welcome_main, null, false, component);
  }

  /**
   * The view must be the root of an inflated content_welcome_main layout.
   */
  public static ContentWelcomeMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentWelcomeMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the general ViewDataBinding, which is narrowed to this layout's binding
    // type.
    return (ContentWelcomeMainBinding)bind(component, view, R.layout.content_welcome_main);
  }
}
