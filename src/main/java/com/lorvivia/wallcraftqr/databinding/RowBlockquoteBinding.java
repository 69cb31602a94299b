/*
 * Wraps the row_blockquote layout, a LinearLayout root holding one TextView with id blockquote,
 * and exposes that view as a field. Both inflate overloads build the layout and pass its root to
 * bind. bind returns the wrapper or throws a NullPointerException that carries the resource name
 * of the blockquote id.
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

@SuppressWarnings("all")
public final class RowBlockquoteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView blockquote;

  public RowBlockquoteBinding(@NonNull LinearLayout rootView, @NonNull TextView blockquote) {
    this.rootView = rootView;
    this.blockquote = blockquote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBlockquoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBlockquoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the returned view is the layout root rather than parent; a true
    // attachToParent then calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_blockquote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBlockquoteBinding bind(@NonNull View rootView) {
    TextView blockquote = ViewBindings.findChildViewById(rootView, R.id.blockquote);
    if (blockquote == null) {
      String missingId = rootView.getResources().getResourceName(R.id.blockquote);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root that is not a LinearLayout fails this cast with ClassCastException.
    return new RowBlockquoteBinding((LinearLayout) rootView, blockquote);
  }
}
