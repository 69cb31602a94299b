/*
 * Declares the data-binding form of the scan_fragment layout, exposing its ConstraintLayout root
 * as main and the CodeScannerView as scannerView. A concrete instance comes from
 * ViewDataBinding.inflateInternal or the static bind, both keyed by R.layout.scan_fragment. The
 * overloads without a component forward DataBindingUtil.getDefaultComponent() to the deprecated
 * ones that take a component.
 */
package com.lorvivia.wallcraftqr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.budiyev.android.codescanner.CodeScannerView;
import com.lorvivia.wallcraftqr.R;

public abstract class ScanFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final CodeScannerView scannerView;

  /**
   * _localFieldCount is handed to ViewDataBinding, which uses it to size its tracking of observed
   * fields. Both view fields are set once here.
   */
  public ScanFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout main, CodeScannerView scannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
    this.scannerView = scannerView;
  }

  @NonNull
  public static ScanFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ScanFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScanFragmentBinding>inflateInternal(inflater, R.layout.scan_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ScanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScanFragmentBinding>inflateInternal(inflater, R.layout.scan_fragment, null, false, component);
  }

  @Deprecated
  public static ScanFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a scan_fragment layout. bind picks the binding type
    // from that layout id.
    return (ScanFragmentBinding)bind(component, view, R.layout.scan_fragment);
  }
}
