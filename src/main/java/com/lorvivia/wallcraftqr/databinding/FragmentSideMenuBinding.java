/*
 * Base binding for the side menu layout, giving final fields for its five SideMenuItem entries and
 * a ScrollView. The generated subclass supplies the views from the mapped array. The static
 * inflate and bind overloads delegate to inflateInternal or the base bind with the
 * fragment_side_menu layout id, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorvivia.wallcraftqr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivia.wallcraftqr.R;
import com.lorvivia.wallcraftqr.ui.views.SideMenuItem;

public abstract class FragmentSideMenuBinding extends ViewDataBinding {
  @NonNull
  public final SideMenuItem itemInstagram;

  @NonNull
  public final SideMenuItem itemSettings;

  @NonNull
  public final SideMenuItem itemSupport;

  @NonNull
  public final SideMenuItem itemTerms;

  @NonNull
  public final SideMenuItem itemTiktok;

  @NonNull
  public final ScrollView scrollContent;

  /**
   * Parameters arrive in alphabetical field order, not layout order, and the subclass picks each
   * one from its slot.
   */
  public FragmentSideMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SideMenuItem itemInstagram,
      SideMenuItem itemSettings,
      SideMenuItem itemSupport,
      SideMenuItem itemTerms,
      SideMenuItem itemTiktok,
      ScrollView scrollContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemInstagram = itemInstagram;
    this.itemSettings = itemSettings;
    this.itemSupport = itemSupport;
    this.itemTerms = itemTerms;
    this.itemTiktok = itemTiktok;
    this.scrollContent = scrollContent;
  }

  @NonNull
  public static FragmentSideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot true also adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSideMenuBinding>inflateInternal(inflater, R.layout.fragment_side_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Built without a parent, so the root keeps no container layout params.
    return ViewDataBinding.<FragmentSideMenuBinding>inflateInternal(inflater, R.layout.fragment_side_menu, null, false, component);
  }

  public static FragmentSideMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSideMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id, which the cast narrows here.
    return (FragmentSideMenuBinding)bind(component, view, R.layout.fragment_side_menu);
  }
}
