/*
 * Gives typed access to the terms and policy layout through three public final view fields, which
 * the constructor sets once. Static factories either inflate R.layout.fragment_terms_policy or
 * wrap a view that is already inflated. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated variants. Those variants hand the layout id to
 * ViewDataBinding, which returns the binding for that layout.
 */
package com.lorvivia.wallcraftqr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.lorvivia.wallcraftqr.R;

public abstract class FragmentTermsPolicyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView privacyPolicy;

  @NonNull
  public final MaterialTextView termsOfUse;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the implementation in
   * this package passes 0. The view arguments come in field order, not in the order of their slots
   * in the bindings array.
   */
  public FragmentTermsPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView privacyPolicy,
      MaterialTextView termsOfUse,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privacyPolicy = privacyPolicy;
    this.termsOfUse = termsOfUse;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentTermsPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTermsPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated tree stays
    // detached until the caller adds it.
    return ViewDataBinding.<FragmentTermsPolicyBinding>inflateInternal(inflater, R.layout.fragment_terms_policy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTermsPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTermsPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the layout's root gets no parent layout params, so the caller must supply
    // them when adding the view.
    return ViewDataBinding.<FragmentTermsPolicyBinding>inflateInternal(inflater, R.layout.fragment_terms_policy, null, false, component);
  }

  public static FragmentTermsPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTermsPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding type to build for the view. The cast
    // assumes the view came from fragment_terms_policy.
    return (FragmentTermsPolicyBinding)bind(component, view, R.layout.fragment_terms_policy);
  }
}
