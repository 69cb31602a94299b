/*
 * Wraps the item_paragraph layout, exposing its one text view as tvParagraph, and provides
 * factories that inflate the layout or wrap an existing root. The overloads without a component
 * pass DataBindingUtil's default component on. Every path reaches ViewDataBinding with
 * R.layout.item_paragraph.
 */
package com.lorvivia.wallcraftqr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivia.wallcraftqr.R;

public abstract class ItemParagraphBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvParagraph;

  /**
   * tvParagraph is the layout's root view, because the subclass passes bindings[0] here.
   */
  public ItemParagraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvParagraph) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvParagraph = tvParagraph;
  }

  @NonNull
  public static ItemParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the caller must add the returned root to a container itself.
    return ViewDataBinding.<ItemParagraphBinding>inflateInternal(inflater, R.layout.item_paragraph, root, attachToRoot, component);
  }

  @NonNull
  public static ItemParagraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the view comes back detached.
    return ViewDataBinding.<ItemParagraphBinding>inflateInternal(inflater, R.layout.item_paragraph, null, false, component);
  }

  public static ItemParagraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemParagraphBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of an item_paragraph layout.
    return (ItemParagraphBinding)bind(component, view, R.layout.item_paragraph);
  }
}
