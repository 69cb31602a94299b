/*
 * Binds the sort_button layout, a LinearLayout holding a label TextView, an AppCompatImageView
 * with id sort_is_new and a counter TextView. bind looks up the three children in turn and builds
 * the binding only when all of them exist. The first missing child stops the search and is named
 * in the exception. inflate produces the root from the layout and hands it to bind.
 */
package com.lorvivia.wallcraftqr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvivia.wallcraftqr.R;

public final class SortButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView sortButtonText;

  @NonNull
  public final AppCompatImageView sortIsNew;

  @NonNull
  public final TextView sortNewCounter;

  public SortButtonBinding(@NonNull LinearLayout rootView, @NonNull TextView sortButtonText,
      @NonNull AppCompatImageView sortIsNew, @NonNull TextView sortNewCounter) {
    this.rootView = rootView;
    this.sortButtonText = sortButtonText;
    this.sortIsNew = sortIsNew;
    this.sortNewCounter = sortNewCounter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sort_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortButtonBinding bind(@NonNull View rootView) {
    // id is declared outside the block so the error path after it can read whichever id was looked
    // up last.
    int id;
    missingId: {
      id = R.id.sort_button_text;
      TextView sortButtonText = ViewBindings.findChildViewById(rootView, id);
      if (sortButtonText == null) {
        break missingId;
      }

      // Each lookup overwrites id before searching. For example, if sort_button_text is found but
      // sort_is_new is not, the message names sort_is_new.
      id = R.id.sort_is_new;
      AppCompatImageView sortIsNew = ViewBindings.findChildViewById(rootView, id);
      if (sortIsNew == null) {
        break missingId;
      }

      id = R.id.sort_new_counter;
      TextView sortNewCounter = ViewBindings.findChildViewById(rootView, id);
      if (sortNewCounter == null) {
        break missingId;
      }

      // Reached only when all three children were found. The root is cast to LinearLayout, which
      // throws ClassCastException for any other root type.
      return new SortButtonBinding((LinearLayout) rootView, sortButtonText, sortIsNew,
          sortNewCounter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
