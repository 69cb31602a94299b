/*
 * Binds the row_paragarph layout, whose root is a single TextView, so rootView and paragraphText
 * refer to the same view. No child lookup happens: bind only rejects a null root and casts it.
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

public final class RowParagarphBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView paragraphText;

  public RowParagarphBinding(@NonNull TextView rootView, @NonNull TextView paragraphText) {
    this.rootView = rootView;
    this.paragraphText = paragraphText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowParagarphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowParagarphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_paragarph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowParagarphBinding bind(@NonNull View rootView) {
    // The check is explicit despite the annotation, because Java callers can still pass null. The
    // message names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView, for example when a
    // FrameLayout-based row is bound here by mistake.
    TextView paragraphText = (TextView) rootView;

    return new RowParagarphBinding((TextView) rootView, paragraphText);
  }
}
