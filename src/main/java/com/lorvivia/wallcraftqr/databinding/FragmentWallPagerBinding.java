/*
 * Gives typed access to the wall pager screen through seventeen public final view fields, set once
 * in the constructor. Among them are a ViewPager, a PhotoEditorView, the QR image and color
 * button, blur containers, a toolbar, download and set buttons, a progress wheel and an error
 * view. Each inflate overload without a component passes DataBindingUtil's default component to a
 * deprecated variant. Those variants give R.layout.fragment_wall_pager to ViewDataBinding, which
 * returns the binding for that layout. bind wraps a view that is already inflated.
 */
package com.lorvivia.wallcraftqr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.lorvivia.progresswheel.ProgressWheel;
import com.lorvivia.wallcraftqr.R;
import com.lorvivia.wallcraftqr.ui.views.ColorButton;
import com.lorvivia.wallcraftqr.ui.views.ErrorView;
import com.lorvivia.wallcraftqr.ui.views.LineView;
import com.lorvivia.wallcraftqr.ui.views.RoundView;
import com.lorvivia.wallcraftqr.ui.views.blurview.BlurView;
import ja.burhanrashid52.photoeditor.PhotoEditorView;

/**
 * Holds only view references. The class keeps no data of its own and has no bound variables.
 */
public abstract class FragmentWallPagerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionButtonsContainer;

  @NonNull
  public final MaterialButton background;

  @NonNull
  public final BlurView blurContainer;

  @NonNull
  public final RoundView buttonDownload;

  @NonNull
  public final RoundView buttonSet;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final LineView centerDashLine;

  @NonNull
  public final ViewPager contentPager;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ProgressWheel loadingProgressView;

  @NonNull
  public final PhotoEditorView photoEditorView;

  @NonNull
  public final ColorButton qrColorButton;

  @NonNull
  public final AppCompatImageView qrIV;

  /**
   * qrSelectButton is typed as a BlurView, the same type as blurContainer, not as a button class.
   */
  @NonNull
  public final BlurView qrSelectButton;

  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final FrameLayout toolbarContainer;

  /**
   * Several arguments share a type: two LinearLayouts, two BlurViews, two RoundViews, two
   * FrameLayouts and a pair of view types from the same package. Swapping arguments of the same
   * type would compile but would bind the wrong views. The implementation's casts must follow this
   * exact order.
   */
  public FragmentWallPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionButtonsContainer,
      MaterialButton background,
      BlurView blurContainer,
      RoundView buttonDownload,
      RoundView buttonSet,
      LinearLayout buttonsContainer,
      LineView centerDashLine,
      ViewPager contentPager,
      ErrorView errorView,
      ProgressWheel loadingProgressView,
      PhotoEditorView photoEditorView,
      ColorButton qrColorButton,
      AppCompatImageView qrIV,
      BlurView qrSelectButton,
      FrameLayout rootContainer,
      MaterialToolbar toolbar,
      FrameLayout toolbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtonsContainer = actionButtonsContainer;
    this.background = background;
    this.blurContainer = blurContainer;
    this.buttonDownload = buttonDownload;
    this.buttonSet = buttonSet;
    this.buttonsContainer = buttonsContainer;
    this.centerDashLine = centerDashLine;
    this.contentPager = contentPager;
    this.errorView = errorView;
    this.loadingProgressView = loadingProgressView;
    this.photoEditorView = photoEditorView;
    this.qrColorButton = qrColorButton;
    this.qrIV = qrIV;
    this.qrSelectButton = qrSelectButton;
    this.rootContainer = rootContainer;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
  }

  @NonNull
  public static FragmentWallPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. attachToRoot false keeps the tree
    // detached while root supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWallPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_wall_pager and returns the binding that matches that
    // layout id.
    return ViewDataBinding.<FragmentWallPagerBinding>inflateInternal(inflater, R.layout.fragment_wall_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWallPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWallPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the root gets no parent layout params and stays unattached.
    return ViewDataBinding.<FragmentWallPagerBinding>inflateInternal(inflater, R.layout.fragment_wall_pager, null, false, component);
  }

  public static FragmentWallPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWallPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view that is already inflated. The cast holds only if the view came
    // from fragment_wall_pager.
    return (FragmentWallPagerBinding)bind(component, view, R.layout.fragment_wall_pager);
  }
}
