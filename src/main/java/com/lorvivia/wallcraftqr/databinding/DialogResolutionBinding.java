/*
 * Holds typed references to the resolution dialog's cancel button and message text. Each factory
 * passes R.layout.dialog_resolution and a binding component to the data binding library. The
 * overloads without a component use DataBindingUtil's default component. The library creates the
 * concrete binding, which sets both final fields once through the constructor.
 */
package com.lorvivia.wallcraftqr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivia.wallcraftqr.R;

/**
 * Abstract, so the data binding library provides the instance. This class holds only the two views
 * and the factories.
 */
public abstract class DialogResolutionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton buttonCancel;

  @NonNull
  public final AppCompatTextView textMessage;

  /**
   * _localFieldCount goes straight to the base class. Both view arguments must come from the same
   * inflated dialog_resolution tree, because the fields are final.
   */
  public DialogResolutionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton buttonCancel, AppCompatTextView textMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.textMessage = textMessage;
  }

  @NonNull
  public static DialogResolutionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are left unresolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogResolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies the root's layout parameters. attachToParent decides whether the
    // root is also added to that parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogResolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates dialog_resolution and binds it in a single call.
    return ViewDataBinding.<DialogResolutionBinding>inflateInternal(inflater, R.layout.dialog_resolution, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogResolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToParent false, so the caller places the returned root itself,
    // for example as a dialog's content.
    return ViewDataBinding.<DialogResolutionBinding>inflateInternal(inflater, R.layout.dialog_resolution, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_resolution layout.
   */
  public static DialogResolutionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogResolutionBinding bind(@NonNull View view, @Nullable Object component) {
    // The general ViewDataBinding returned by the library is narrowed to this layout's binding
    // type.
    return (DialogResolutionBinding)bind(component, view, R.layout.dialog_resolution);
  }
}
