/*
 * Declares the binding type for the question-header item: one text view, tvHeader, and a bindable
 * question string whose setter the Impl subclass supplies. Each static inflate or bind method
 * resolves to the layout item_question_header, either inflating it with
 * ViewDataBinding.inflateInternal or wrapping a view that is already inflated. The overloads that
 * omit a component use DataBindingUtil's default component.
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
public abstract class ItemQuestionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvHeader;

  @Bindable
  public String mQuestion;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no fields.
   */
  public ItemQuestionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeader = tvHeader;
  }

  public abstract void setQuestion(@Nullable String question);

  @Nullable
  public String getQuestion() {
    return mQuestion;
  }

  @NonNull
  public static ItemQuestionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers that don't use components need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQuestionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is unattached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionHeaderBinding>inflateInternal(inflater, R.layout.item_question_header, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemQuestionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root, so root must be non-null.
    return ViewDataBinding.<ItemQuestionHeaderBinding>inflateInternal(inflater, R.layout.item_question_header, root, attachToRoot, component);
  }

  public static ItemQuestionHeaderBinding bind(@NonNull View view) {
    // The view must be the root of item_question_header, or no matching binding is produced for
    // the cast below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library maps for this view and layout id.
    return (ItemQuestionHeaderBinding)bind(component, view, R.layout.item_question_header);
  }
}
