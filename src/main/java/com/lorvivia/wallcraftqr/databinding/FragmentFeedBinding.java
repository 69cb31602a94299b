/*
 * Base binding for the feed layout, exposing its eight id-bearing views as final fields that the
 * generated subclass fills from the mapped view array. Every static inflate and bind overload ends
 * in inflateInternal or the base bind with the fragment_feed layout id. The shorter overloads only
 * supply DataBindingUtil.getDefaultComponent() as the component. The object returned is the
 * concrete subclass that the registered mapper creates for that layout.
 */
package com.lorvivia.wallcraftqr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.lorvivia.paginate.EmptyView;
import com.lorvivia.progresswheel.ProgressWheel;
import com.lorvivia.wallcraftqr.R;
import com.lorvivia.wallcraftqr.ui.views.ErrorView;
import com.lorvivia.wallcraftqr.ui.views.SortButton;

public abstract class FragmentFeedBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView contentEmpty;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final SwipeRefreshLayout contentRefresh;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final AppCompatImageButton galleryButton;

  @NonNull
  public final ProgressWheel progress;

  @NonNull
  public final SortButton sortButton;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * _localFieldCount is how many observable fields the binding watches, and the subclass passes 0.
   * Views are stored as given, with no null check.
   */
  public FragmentFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView contentEmpty,
      RecyclerView contentList,
      SwipeRefreshLayout contentRefresh,
      ErrorView errorView,
      AppCompatImageButton galleryButton,
      ProgressWheel progress,
      SortButton sortButton,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEmpty = contentEmpty;
    this.contentList = contentList;
    this.contentRefresh = contentRefresh;
    this.errorView = errorView;
    this.galleryButton = galleryButton;
    this.progress = progress;
    this.sortButton = sortButton;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params to the inflated view, and with attachToRoot true the
    // new tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedBinding>inflateInternal(inflater, R.layout.fragment_feed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no container layout params until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedBinding>inflateInternal(inflater, R.layout.fragment_feed, null, false, component);
  }

  public static FragmentFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_feed tree, and the ViewDataBinding from
    // the base call is narrowed here.
    return (FragmentFeedBinding)bind(component, view, R.layout.fragment_feed);
  }
}
