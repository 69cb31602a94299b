/*
 * Exposes the banner text and image views of the item_banner layout as final fields. Instances
 * come from inflating that layout or from binding an existing root. The non-deprecated overloads
 * add DataBindingUtil's default component and delegate to the deprecated ones, which pass
 * R.layout.item_banner to ViewDataBinding.
 */
package com.lorvivia.wallcraftqr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lorvivia.wallcraftqr.R;

public abstract class ItemBannerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView bannerText;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Parameter order matters: the subclass passes the text view first and the image view second,
   * matching these assignments.
   */
  public ItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView bannerText,
      AppCompatImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerText = bannerText;
    this.imageView = imageView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root serves only as
    // the source of layout parameters.
    return ViewDataBinding.<ItemBannerBinding>inflateInternal(inflater, R.layout.item_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and its layout parameters are
    // unresolved.
    return ViewDataBinding.<ItemBannerBinding>inflateInternal(inflater, R.layout.item_banner, null, false, component);
  }

  public static ItemBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an item_banner layout.
    return (ItemBannerBinding)bind(component, view, R.layout.item_banner);
  }
}
