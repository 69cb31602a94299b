/*
 * Base binding for the support layout, exposing its help list, mail support button and toolbar as
 * final fields set once by the generated subclass. The static inflate overloads call
 * inflateInternal with the fragment_support layout id, and the bind overloads call the base bind
 * with it. The forms without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.lorvivia.wallcraftqr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.lorvivia.wallcraftqr.R;

public abstract class FragmentSupportBinding extends ViewDataBinding {
  @NonNull
  public final EpoxyRecyclerView helpList;

  @NonNull
  public final MaterialButton mailSupportButton;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Views are kept as passed, and _localFieldCount counts the observable fields the binding
   * watches.
   */
  public FragmentSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EpoxyRecyclerView helpList,
      MaterialButton mailSupportButton,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpList = helpList;
    this.mailSupportButton = mailSupportButton;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends layout params, and attachToRoot decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSupportBinding>inflateInternal(inflater, R.layout.fragment_support, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the root view stays detached until it is added elsewhere.
    return ViewDataBinding.<FragmentSupportBinding>inflateInternal(inflater, R.layout.fragment_support, null, false, component);
  }

  public static FragmentSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be this layout's root, and the cast narrows the base result.
    return (FragmentSupportBinding)bind(component, view, R.layout.fragment_support);
  }
}
