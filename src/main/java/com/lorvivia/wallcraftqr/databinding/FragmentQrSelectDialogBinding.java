/*
 * Base binding for the QR select dialog layout, exposing its one id view, the sortList
 * RecyclerView. The constructor stores it as passed. The static inflate and bind overloads call
 * inflateInternal or the base bind with the fragment_qr_select_dialog layout id, and the overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.lorvivia.wallcraftqr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivia.wallcraftqr.R;

public abstract class FragmentQrSelectDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView sortList;

  /**
   * sortList comes from the subclass's mapped array and is stored without a check.
   */
  public FragmentQrSelectDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView sortList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sortList = sortList;
  }

  @NonNull
  public static FragmentQrSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the inflated view get root's layout params even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQrSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQrSelectDialogBinding>inflateInternal(inflater, R.layout.fragment_qr_select_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQrSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQrSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the result is detached.
    return ViewDataBinding.<FragmentQrSelectDialogBinding>inflateInternal(inflater, R.layout.fragment_qr_select_dialog, null, false, component);
  }

  public static FragmentQrSelectDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQrSelectDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout's tree, and the result is narrowed by the cast.
    return (FragmentQrSelectDialogBinding)bind(component, view, R.layout.fragment_qr_select_dialog);
  }
}
