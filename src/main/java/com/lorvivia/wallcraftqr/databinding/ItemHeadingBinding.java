/*
 * Wraps the item_heading layout, whose single exposed view is the header text view, and provides
 * inflate and bind factories. Each factory ends in ViewDataBinding with R.layout.item_heading. It
 * either inflates a fresh tree or wraps a root that already exists; the overloads without a
 * component fill in DataBindingUtil's default one.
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

public abstract class ItemHeadingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvHeader;

  /**
   * tvHeader is the layout's root view itself, since the subclass passes bindings[0] here.
   */
  public ItemHeadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static ItemHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemHeadingBinding>inflateInternal(inflater, R.layout.item_heading, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the view unattached and its layout parameters unresolved.
    return ViewDataBinding.<ItemHeadingBinding>inflateInternal(inflater, R.layout.item_heading, null, false, component);
  }

  public static ItemHeadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from an item_heading layout.
    return (ItemHeadingBinding)bind(component, view, R.layout.item_heading);
  }
}
