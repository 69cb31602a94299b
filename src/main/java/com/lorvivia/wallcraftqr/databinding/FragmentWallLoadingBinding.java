/*
 * Gives typed access to the wall loading layout, which holds an error view and a ProgressWheel as
 * public final fields that the constructor sets once. The factories either inflate
 * R.layout.fragment_wall_loading or wrap a view that is already inflated. Calls without a
 * component use DataBindingUtil's default, and ViewDataBinding returns the binding that matches
 * the layout id.
 */
package com.lorvivia.wallcraftqr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivia.progresswheel.ProgressWheel;
import com.lorvivia.wallcraftqr.R;
import com.lorvivia.wallcraftqr.ui.views.ErrorView;

public abstract class FragmentWallLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ProgressWheel progress;

  /**
   * The implementation passes 0 for _localFieldCount, since it observes no fields. Views arrive in
   * field order: errorView first, then progress.
   */
  public FragmentWallLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ErrorView errorView,
      ProgressWheel progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.progress = progress;
  }

  @NonNull
  public static FragmentWallLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWallLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root only when attachToRoot is true. Otherwise root just supplies layout
    // params.
    return ViewDataBinding.<FragmentWallLoadingBinding>inflateInternal(inflater, R.layout.fragment_wall_loading, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWallLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWallLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is detached and has no parent layout params.
    return ViewDataBinding.<FragmentWallLoadingBinding>inflateInternal(inflater, R.layout.fragment_wall_loading, null, false, component);
  }

  public static FragmentWallLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWallLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to pick the binding type. The cast assumes the view was inflated from
    // fragment_wall_loading.
    return (FragmentWallLoadingBinding)bind(component, view, R.layout.fragment_wall_loading);
  }
}
