package com.lorvivia.wallcraftqr;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate the methods to set fields on a model
 *
 */
@EpoxyBuildScope
public interface HeaderBindingModelBuilder {
  /**
   * Setter for HeaderBindingModel_. Each method returns the builder so calls chain, and each
   * records a mutation before it stores the value.
   */
  HeaderBindingModelBuilder onBind(
      OnModelBoundListener<HeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  HeaderBindingModelBuilder onUnbind(
      OnModelUnboundListener<HeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
  );

  HeaderBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
  );

  HeaderBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
  );

  /**
   * Text bound into the header layout's variable. Null is accepted and compares equal only to
   * another null.
   */
  HeaderBindingModelBuilder question(String question);

  /**
   * @param layoutRes The layout resource ID of a valid view to bind this DataBindingModel to.
   */
  HeaderBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Null clears any span override.
   */
  HeaderBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * DataBindingModel add a stable unique id
   *
   * @param id The model id
   */
  HeaderBindingModelBuilder id(long id);

  /**
   * DataBindingModel add a stable unique id
   *
   * @param id1 the first model id
   * @param id2 the second model id
   */
  HeaderBindingModelBuilder id(long id1, long id2);

  /**
   * DataBindingModel add a stable unique id
   *
   * @param s The model id
   */
  HeaderBindingModelBuilder id(@Nullable CharSequence s);

  /**
   * DataBindingModel add a stable unique id
   *
   * @param key1 key for first part of the id
   * @param key2 key for second part of the id
   */
  HeaderBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  /**
   * DataBindingModel add a stable unique id
   *
   * @param key key for first part of the id
   * @param id second part of the id
   */
  HeaderBindingModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * DataBindingModel add a stable unique id
   *
   * @param numbers combine multiple numbers to be the unique id
   */
  HeaderBindingModelBuilder id(@Nullable Number... numbers);
}
