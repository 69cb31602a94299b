/*
 * Declares the chaining setters for one title row model: each call returns the builder, so a row
 * can be configured in one expression. TitleBindingModel_ implements every method here, and title
 * is the only content property; the rest set the id, layout, span size and lifecycle listeners.
 */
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
 * Generated file. Do not modify! 
 */
@EpoxyBuildScope
public interface TitleBindingModelBuilder {

    /**
     * Six overloads accept the id as text, numbers or a mix of both, and each returns the builder
     * so chaining continues.
     */
    TitleBindingModelBuilder id(@Nullable CharSequence key);

    TitleBindingModelBuilder id(@Nullable CharSequence key, long identifier);

    TitleBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    TitleBindingModelBuilder id(long id);

    TitleBindingModelBuilder id(long id1, long id2);

    TitleBindingModelBuilder id(@Nullable Number... ids);

    TitleBindingModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Listener types are fixed to TitleBindingModel_ and DataBindingHolder, so callbacks receive
     * the concrete model and its binding holder without casts.
     */
    TitleBindingModelBuilder onBind(OnModelBoundListener<TitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    TitleBindingModelBuilder onUnbind(OnModelUnboundListener<TitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    TitleBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    TitleBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    TitleBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    TitleBindingModelBuilder title(String title);

}
