/*
 * Holds typed references to the views of the fragment_welcome_info layout and offers static
 * factories that either inflate that layout or wrap a root that is already inflated. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_welcome_info. The concrete subclass finds the views and hands them to the
 * constructor, so each field is final and set once before any caller sees the binding.
 */
package com.lorvivia.wallcraftqr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lorvivia.wallcraftqr.R;

public abstract class FragmentWelcomeInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonContentStart;

  @NonNull
  public final LinearLayout contentResolution;

  @NonNull
  public final LinearLayout layoutResolution;

  @NonNull
  public final MaterialTextView startAppTextView;

  @NonNull
  public final MaterialTextView textAdapted;

  @NonNull
  public final MaterialTextView textResolution;

  @NonNull
  public final MaterialTextView textWelcome;

  @NonNull
  public final MaterialTextView welcomeTextView;

  /**
   * Receives views already located in the layout tree. _localFieldCount tells the base class how
   * many observable fields it must track; the subclass passes 0 because nothing is observed.
   */
  public FragmentWelcomeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonContentStart,
      LinearLayout contentResolution,
      LinearLayout layoutResolution,
      MaterialTextView startAppTextView,
      MaterialTextView textAdapted,
      MaterialTextView textResolution,
      MaterialTextView textWelcome,
      MaterialTextView welcomeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContentStart = buttonContentStart;
    this.contentResolution = contentResolution;
    this.layoutResolution = layoutResolution;
    this.startAppTextView = startAppTextView;
    this.textAdapted = textAdapted;
    this.textResolution = textResolution;
    this.textWelcome = textWelcome;
    this.welcomeTextView = welcomeTextView;
  }

  @NonNull
  public static FragmentWelcomeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which stays null unless
    // DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWelcomeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view to a container itself.
    return ViewDataBinding.<FragmentWelcomeInfoBinding>inflateInternal(inflater, R.layout.fragment_welcome_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWelcomeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWelcomeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root's layout parameters are not resolved against any container
    // until the view is added somewhere.
    return ViewDataBinding.<FragmentWelcomeInfoBinding>inflateInternal(inflater, R.layout.fragment_welcome_info, null, false, component);
  }

  public static FragmentWelcomeInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWelcomeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup uses this layout id, so the view passed in must be the
    // root of a fragment_welcome_info layout.
    return (FragmentWelcomeInfoBinding)bind(component, view, R.layout.fragment_welcome_info);
  }
}
