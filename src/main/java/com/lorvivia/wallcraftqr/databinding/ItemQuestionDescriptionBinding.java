/*
 * Declares the binding type for the question-description item: it exposes the one text view
 * tvHeader and the bindable description string, and leaves the setter to its Impl subclass. Every
 * static inflate and bind method ends up at the layout item_question_description, either by
 * inflating it through ViewDataBinding.inflateInternal or by attaching to a view that is already
 * inflated. The overloads without a component argument fill in DataBindingUtil's default
 * component.
 */
package com.lorvivia.wallcraftqr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivia.wallcraftqr.R;

@SuppressWarnings("unused")
public abstract class ItemQuestionDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvHeader;

  @Bindable
  public String mDescription;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and the Impl passes
   * 0.
   */
  public ItemQuestionDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeader = tvHeader;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  @NonNull
  public static ItemQuestionDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQuestionDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and the caller must add it to a
    // view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionDescriptionBinding>inflateInternal(inflater, R.layout.item_question_description, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemQuestionDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root, so root must be given in that case.
    return ViewDataBinding.<ItemQuestionDescriptionBinding>inflateInternal(inflater, R.layout.item_question_description, root, attachToRoot, component);
  }

  public static ItemQuestionDescriptionBinding bind(@NonNull View view) {
    // The view passed in must come from item_question_description, or no matching binding is
    // produced for the cast below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library maps for this view and layout id.
    return (ItemQuestionDescriptionBinding)bind(component, view, R.layout.item_question_description);
  }
}
