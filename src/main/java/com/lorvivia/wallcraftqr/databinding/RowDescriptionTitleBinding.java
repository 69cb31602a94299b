/*
 * Declares the abstract data-binding type for the row_description_title layout, which holds one
 * AppCompatTextView, tvDt. Each inflate overload ends in ViewDataBinding.inflateInternal, and each
 * bind overload ends in ViewDataBinding.bind; overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The concrete instance comes from the library's layout
 * mapping, so callers use this type and never construct it themselves.
 */
package com.lorvivia.wallcraftqr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivia.wallcraftqr.R;

@SuppressWarnings("all")
public abstract class RowDescriptionTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvDt;

  /**
   * The _localFieldCount value is the number of observed fields the concrete class tracks; it is
   * passed straight to ViewDataBinding.
   */
  public RowDescriptionTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvDt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDt = tvDt;
  }

  @NonNull
  public static RowDescriptionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, which inflates with a null root and attach false, so no
    // parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowDescriptionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowDescriptionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Unlike the view-binding classes, attachToRoot is passed through here and the library does
    // any attaching.
    return ViewDataBinding.<RowDescriptionTitleBinding>inflateInternal(inflater, R.layout.row_description_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowDescriptionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowDescriptionTitleBinding>inflateInternal(inflater, R.layout.row_description_title, null, false, component);
  }

  public static RowDescriptionTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDescriptionTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a row_description_title layout.
    return (RowDescriptionTitleBinding)ViewDataBinding.bind(component, view, R.layout.row_description_title);
  }
}
