/*
 * Holds the content and optional lifecycle listeners for one row that shows a title string through
 * data binding, with item_question_title as the default layout. Setters call onMutation() before
 * writing a field. equals and hashCode cover the title and whether each listener is set, so the
 * base model can spot changes made after the model joined a controller. On binding, the title is
 * pushed into the layout's title variable, either in full or only when it differs from the
 * previous model's. Bind, unbind and visibility events go to whichever listeners are set.
 */
package com.lorvivia.wallcraftqr;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class TitleBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, TitleBindingModelBuilder {
    /**
     * Listener fields stay null until set. equals and hashCode only check whether each one is
     * null, so replacing one non-null listener with another does not count as a change.
     */
    public OnModelBoundListener<TitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onBindListener_epoxyGeneratedModel;
    public OnModelUnboundListener<TitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onUnbindListener_epoxyGeneratedModel;
    public OnModelVisibilityStateChangedListener<TitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
    public OnModelVisibilityChangedListener<TitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Shown through the layout's title variable. Null is allowed and counts as equal to another
     * null.
     */
    public String title;

    @Override
    public void addTo(EpoxyController controller) {
        // super.addTo adds the model. addWithDebugValidation then prepares it for the
        // validateStateHasNotChangedSinceAdded checks in the bind hooks.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TitleBindingModel_)) return false;
        // The base-class state must match before the fields declared here are compared.
        if (!super.equals(o)) return false;
        TitleBindingModel_ that = (TitleBindingModel_) o;
        if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null))
            return false;
        if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null))
            return false;
        if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        // Null-safe title comparison: two nulls match, but a null never matches a non-null.
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result times 31 plus its part, and a listener adds 1 if set or 0
        // if not. Example: with base hash h, only onBind set and title null, the result is
        // ((((h*31+1)*31+0)*31+0)*31+0)*31+0.
        int result = super.hashCode();
        result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        return result;
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the layout declares no title variable, and that case is
        // raised as an IllegalStateException instead of leaving the row blank.
        if (!binding.setVariable(BR.title, title)) {
            throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public String toString() {
        return "TitleBindingModel_{"
                + "title=" + title
                + "}"
                + super.toString();
    }

    @Override
    public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // The listener runs before the state check, so any change the listener makes to the model
        // is caught by the check that follows.
        if (onBindListener_epoxyGeneratedModel != null) {
            onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
        // Runs before the view is bound and catches changes made to the model between addTo and
        // binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override

    public TitleBindingModel_ hide() {
        // hide, show, spanSizeOverride, layout and the id overloads delegate to the base class and
        // return this, which keeps the TitleBindingModel_ type through a chain of calls.
        super.hide();
        return this;
    }

    @Override
    public TitleBindingModel_ onBind(OnModelBoundListener<TitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        // onMutation() comes before every field write, so the base model can reject the change
        // once a controller is using the model.
        onMutation();
        this.onBindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override

    public TitleBindingModel_ onUnbind(OnModelUnboundListener<TitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onUnbindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override

    public TitleBindingModel_ reset() {
        // Clears every field declared here and then runs the base reset, leaving the listeners and
        // title null as on a new instance.
        this.onBindListener_epoxyGeneratedModel = null;
        this.onUnbindListener_epoxyGeneratedModel = null;
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onVisibilityChangedListener_epoxyGeneratedModel = null;
        title = null;
        super.reset();
        return this;
    }

    @Override
    public TitleBindingModel_ title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public String title() {
        return title;
    }

    @Override
    public TitleBindingModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        return R.layout.item_question_title;
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // A previous model of another type gives nothing to diff against, so the full one-argument
        // binding runs.
        if (!(previousModel instanceof TitleBindingModel_)) {
            setDataBindingVariables(binding);
            return;
        }
        TitleBindingModel_ that = (TitleBindingModel_) previousModel;
        // Only a changed title is written back, so rebinding with an equal title leaves the
        // binding untouched.
        if (title != null ? !title.equals(that.title) : that.title != null) {
            binding.setVariable(BR.title, title);
        }
    }

    @Override

    public TitleBindingModel_ show() {
        super.show();
        return this;
    }

    @Override

    public TitleBindingModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
        // The unbind listener runs after the base unbind. The visibility hooks below use the
        // reverse order and call their listener before super.
        super.unbind(object);
        if (onUnbindListener_epoxyGeneratedModel != null) {
            onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
        // The model and holder go first, followed by the visibility values in the order they were
        // received.
        if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
            onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
        if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override

    public TitleBindingModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TitleBindingModel_ onVisibilityChanged(OnModelVisibilityChangedListener<TitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public TitleBindingModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public TitleBindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TitleBindingModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public TitleBindingModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TitleBindingModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TitleBindingModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public TitleBindingModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }
}
