/*
 * Gives typed access to the image view and the text view of the item_qr_source layout. Bindings
 * are made by inflating that layout or by wrapping an existing root. All overloads end in
 * ViewDataBinding calls keyed by R.layout.item_qr_source, and the non-deprecated ones add
 * DataBindingUtil's default component.
 */
package com.lorvivia.wallcraftqr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivia.wallcraftqr.R;

public abstract class ItemQrSourceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView tvSourceImage;

  @NonNull
  public final AppCompatTextView tvSourceName;

  /**
   * The subclass must pass the image view first and the text view second, in the order these
   * fields are assigned.
   */
  public ItemQrSourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView tvSourceImage,
      AppCompatTextView tvSourceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSourceImage = tvSourceImage;
    this.tvSourceName = tvSourceName;
  }

  @NonNull
  public static ItemQrSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQrSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only lends
    // layout parameters.
    return ViewDataBinding.<ItemQrSourceBinding>inflateInternal(inflater, R.layout.item_qr_source, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQrSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQrSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached.
    return ViewDataBinding.<ItemQrSourceBinding>inflateInternal(inflater, R.layout.item_qr_source, null, false, component);
  }

  public static ItemQrSourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQrSourceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an item_qr_source layout.
    return (ItemQrSourceBinding)bind(component, view, R.layout.item_qr_source);
  }
}
