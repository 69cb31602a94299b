/*
 * Binds the row_unknown layout, made of one TextView that serves as both the root and the
 * unknownText field. inflate produces that root from the layout, and bind then casts it after a
 * null check.
 */
package com.lorvivia.wallcraftqr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvivia.wallcraftqr.R;

public final class RowUnknownBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView unknownText;

  public RowUnknownBinding(@NonNull TextView rootView, @NonNull TextView unknownText) {
    this.rootView = rootView;
    this.unknownText = unknownText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowUnknownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowUnknownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling with attachToParent true and a null parent fails at addView with a
    // NullPointerException, so a parent is required when attaching.
    View root = inflater.inflate(R.layout.row_unknown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowUnknownBinding bind(@NonNull View rootView) {
    // Null is rejected here rather than at the cast, where a null would pass silently and yield a
    // binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView unknownText = (TextView) rootView;

    return new RowUnknownBinding((TextView) rootView, unknownText);
  }
}
