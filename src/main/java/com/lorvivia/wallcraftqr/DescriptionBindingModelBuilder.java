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
 * A builder interface for {@link DescriptionBindingModel_}.
 */
@EpoxyBuildScope
public interface DescriptionBindingModelBuilder {


    /**
     * Sets the id of the model.
     */
    DescriptionBindingModelBuilder id(long id);
    /**
     * Sets the id of the model from two numbers.
     */
    DescriptionBindingModelBuilder id(long idString, long idStringHashCode);
    /**
     * Sets the id of the model from a key and a hash code.
     */
    DescriptionBindingModelBuilder id(@Nullable CharSequence key, long idStringHashCode);
    /**
     * Sets the id of the model from a key.
     */
    DescriptionBindingModelBuilder id(@Nullable CharSequence key);
    /**
     * Sets the id of the model from several keys.
     */
    DescriptionBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);
    /**
     * Sets the id of the model from several numbers.
     */
    DescriptionBindingModelBuilder id(@Nullable Number... idNumbers);
    /**
     * Sets the layout to use for the model.
     */
    DescriptionBindingModelBuilder layout(@LayoutRes int layoutRes);
    /**
     * Registers a listener called when the model has been bound to a view.
     */
    DescriptionBindingModelBuilder onBind(
            OnModelBoundListener<DescriptionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);
    /**
     * Registers a listener called when the model has been unbound from a view.
     */
    DescriptionBindingModelBuilder onUnbind(
            OnModelUnboundListener<DescriptionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);
    /**
     * Registers a listener called when the model's visibility changes.
     */
    DescriptionBindingModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<DescriptionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);
    /**
     * Registers a listener called when the model's visibility state changes.
     */
    DescriptionBindingModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<DescriptionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);
    /**
     * Overrides the span size of the model in a grid layout.
     */
    DescriptionBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
    DescriptionBindingModelBuilder description(String description);

}
