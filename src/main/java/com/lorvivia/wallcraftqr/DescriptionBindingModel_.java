/*
 * Describes one list row that shows a description string through data binding, with
 * item_question_description as its default layout. Each setter calls onMutation before changing
 * the field and returns this, so calls can be chained. equals and hashCode let a list diff tell
 * whether a row changed. When the row is shown, setDataBindingVariables writes the string into the
 * layout binding, either fully or only when it differs from the previous model. handlePreBind and
 * handlePostBind check that the model was not changed after being added, and any listeners that
 * are set are called from the bind, unbind and visibility hooks.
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

public class DescriptionBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, DescriptionBindingModelBuilder {
  /**
   * Called after each bind from handlePostBind; null means no listener, and equals and hashCode
   * only look at whether it is set.
   */
  public OnModelBoundListener<DescriptionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  public OnModelUnboundListener<DescriptionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  public OnModelVisibilityStateChangedListener<DescriptionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  public OnModelVisibilityChangedListener<DescriptionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Text written to the layout's description variable; null is allowed and is treated as its own
   * value by equals, hashCode and partial rebinds.
   */
  public String description;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class adds the model first, and addWithDebugValidation then runs its checks against
    // the same controller.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DescriptionBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DescriptionBindingModel_ that = (DescriptionBindingModel_) o;
    // Listeners are compared only by whether each one is set, not by identity, so two models
    // holding different non-null bound listeners still count as equal on that field.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-safe comparison: two nulls are equal, but null against "Intro" is not.
    if (description != null ? !description.equals(that.description) : that.description != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not, matching equals; with a super hash h, only the
    // bound listener set and description null, the result is (31h + 1) * 31^4, wrapping on int
    // overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    return result;
  }

  /**
   * Full bind. The layout must declare the variable BR.description. Otherwise setVariable returns false and this
   * throws instead of leaving the row silently unbound.
   */
  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    if(!binding.setVariable(BR.description, description)){
      throw new IllegalStateException("The attribute description was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public String toString() {
    return "DescriptionBindingModel_{" +
        "description=" + description +
        "}" + super.toString();
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    return R.layout.item_question_description;
  }

  @Override
  public DescriptionBindingModel_ description(String description) {
    // onMutation runs before the field changes, so the base model is told of every change made
    // through this setter; the bind-time checks later look for changes made after the model was
    // added.
    onMutation();
    this.description = description;
    return this;
  }

  @Override
  public void handlePostBind(DataBindingHolder holder, int position) {
    // The listener runs before the validation, so a listener that changes this model is caught by
    // the check right after it, with the "during the bind call" message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder viewHolder, int position) {
    // Checks, before any variables are written, that the model was not changed between being added
    // to the controller and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DescriptionBindingModel_ hide() {
    // Delegates to the base class and returns this, so a chain keeps the concrete type and its
    // setters.
    super.hide();
    return this;
  }

  @Override
  public DescriptionBindingModel_ onBind(
      OnModelBoundListener<DescriptionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DescriptionBindingModel_ onUnbind(
      OnModelUnboundListener<DescriptionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DescriptionBindingModel_ reset() {
    // Clears every listener and the description before the base reset, so these fields match a
    // fresh model again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    description = null;
    super.reset();
    return this;
  }

  @Override
  public DescriptionBindingModel_ layout(@LayoutRes int res) {
    super.layout(res);
    return this;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another type, or null, gets the full bind, which throws when the layout
    // lacks the variable.
    if (!(previousModel instanceof DescriptionBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    DescriptionBindingModel_ that = (DescriptionBindingModel_) previousModel;
    // Only a changed description is written: previous "Intro" and current "Intro" writes nothing,
    // while previous "Intro" and current null writes null. The result of setVariable is not
    // checked on this path.
    if (description != null ? !description.equals(that.description) : that.description != null) {
      binding.setVariable(BR.description, description);
    }
  }

  @Override
  public DescriptionBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DescriptionBindingModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // The unbind listener is notified only after the base class has run its own unbind for this
    // holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * Read-only access to the value stored by the description setter, so it has no onMutation call.
   */
  public String description() {
    return description;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    // The listener receives the model, the holder and all four visibility values before the base
    // class handles the same event.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
    // Same order as the visibility change hook: the listener first, then the base class with the
    // unchanged state value.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public DescriptionBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DescriptionBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DescriptionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DescriptionBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DescriptionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DescriptionBindingModel_ id(long id) {
    // Each id overload forwards its arguments to the base id and returns this typed as this class,
    // so a builder chain can go on with description or listener setters.
    super.id(id);
    return this;
  }

  @Override
  public DescriptionBindingModel_ id(
      @Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DescriptionBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DescriptionBindingModel_ id(
      @Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DescriptionBindingModel_ id(
      @Nullable CharSequence key1,
      @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public DescriptionBindingModel_ id(@Nullable CharSequence key,
      long id) {
    super.id(key, id);
    return this;
  }
}
