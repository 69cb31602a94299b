/*
 * Gives typed access to the wall image layout: an error view, the full image, a thumbnail image
 * and a loading ProgressWheel. Each is a public final field that the constructor sets once. The
 * inflate overloads either pass DataBindingUtil's default component to the deprecated variants or
 * use it directly. All variants give R.layout.fragment_wall_image to ViewDataBinding, which
 * returns the binding for that layout. bind wraps a view that is already inflated.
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

import com.lorvivia.progresswheel.ProgressWheel;
import com.lorvivia.wallcraftqr.R;
import com.lorvivia.wallcraftqr.ui.views.ErrorView;

public abstract class FragmentWallImageBinding extends ViewDataBinding {
  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ProgressWheel imageLoadingProgressView;

  @NonNull
  public final AppCompatImageView thumb;

  /**
   * image and thumb share the AppCompatImageView type, so swapping their argument positions would
   * still compile but would bind each field to the other view. The implementation's casts must
   * follow this order.
   */
  public FragmentWallImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ErrorView errorView,
      AppCompatImageView image,
      ProgressWheel imageLoadingProgressView,
      AppCompatImageView thumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.image = image;
    this.imageLoadingProgressView = imageLoadingProgressView;
    this.thumb = thumb;
  }

  @NonNull
  public static FragmentWallImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWallImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false leaves the tree detached, with root used only for layout params.
    return ViewDataBinding.<FragmentWallImageBinding>inflateInternal(inflater, R.layout.fragment_wall_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWallImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWallImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the root view and give it layout params.
    return ViewDataBinding.<FragmentWallImageBinding>inflateInternal(inflater, R.layout.fragment_wall_image, null, false, component);
  }

  public static FragmentWallImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWallImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding type by the layout id. The cast holds only for a view inflated from
    // fragment_wall_image.
    return (FragmentWallImageBinding)bind(component, view, R.layout.fragment_wall_image);
  }
}
