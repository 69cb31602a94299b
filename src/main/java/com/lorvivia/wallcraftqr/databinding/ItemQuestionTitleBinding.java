/*
 * Declares the binding type for the question-title item, exposing the text view tvHeader and the
 * bindable title string, with setTitle supplied by the Impl subclass. All of its inflate and bind
 * helpers target the layout item_question_title: inflate goes through
 * ViewDataBinding.inflateInternal, and bind wraps an existing view. The helpers that take no
 * component use DataBindingUtil's default component.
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
public abstract class ItemQuestionTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvHeader;

  @Bindable
  public String mTitle;

  /**
   * The subclass passes 0 here since it observes no fields.
   */
  public ItemQuestionTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeader = tvHeader;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemQuestionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the default component for callers that have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQuestionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached, with no parent to supply layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionTitleBinding>inflateInternal(inflater, R.layout.item_question_title, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemQuestionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root must be given when attachToRoot is true, since the inflated view is added to it.
    return ViewDataBinding.<ItemQuestionTitleBinding>inflateInternal(inflater, R.layout.item_question_title, root, attachToRoot, component);
  }

  public static ItemQuestionTitleBinding bind(@NonNull View view) {
    // The view must be the root of item_question_title, or no matching binding is produced for the
    // cast below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library maps for this view and layout id.
    return (ItemQuestionTitleBinding)bind(component, view, R.layout.item_question_title);
  }
}
