/*
 * Gives typed access to the two text views of the sort-dialog item layout, with getRoot returning
 * the LinearLayout root. inflate inflates item_sort_dialog unattached, adds it to the parent only
 * on request, and then calls bind. bind finds counterTextNew and sortName by id and throws a
 * NullPointerException naming the first one missing.
 */
package com.lorvivia.wallcraftqr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvivia.wallcraftqr.R;

public final class ItemSortDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView counterTextNew;

  @NonNull
  public final TextView sortName;

  public ItemSortDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView counterTextNew,
      @NonNull TextView sortName) {
    this.rootView = rootView;
    this.counterTextNew = counterTextNew;
    this.sortName = sortName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSortDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSortDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attachment happens below.
    View root = inflater.inflate(R.layout.item_sort_dialog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so the error after the block reports the view that failed.
      id = R.id.counter_text_new;
      TextView counterTextNew = ViewBindings.findChildViewById(rootView, id);
      if (counterTextNew == null) {
        break missingId;
      }

      id = R.id.sort_name;
      TextView sortName = ViewBindings.findChildViewById(rootView, id);
      if (sortName == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type throws ClassCastException.
      return new ItemSortDialogBinding((LinearLayout) rootView, counterTextNew, sortName);
    }
    // Runs only after a break, turning the failed id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
