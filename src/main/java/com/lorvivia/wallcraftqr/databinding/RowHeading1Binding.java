/*
 * Wraps the row_heading1 layout, a FrameLayout root with one TextView whose id is heading, and
 * exposes that view as a field. Both inflate overloads build the layout and pass its root to bind.
 * bind returns the wrapper or throws a NullPointerException that carries the resource name of the
 * heading id.
 */
package com.lorvivia.wallcraftqr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvivia.wallcraftqr.R;

@SuppressWarnings("all")
public final class RowHeading1Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView heading;

  public RowHeading1Binding(@NonNull FrameLayout rootView, @NonNull TextView heading) {
    this.rootView = rootView;
    this.heading = heading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHeading1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHeading1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the layout root; adding to parent happens only on request
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_heading1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHeading1Binding bind(@NonNull View rootView) {
    TextView heading = ViewBindings.findChildViewById(rootView, R.id.heading);
    if (heading == null) {
      String missingId = rootView.getResources().getResourceName(R.id.heading);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root that is not a FrameLayout fails here with ClassCastException.
    return new RowHeading1Binding((FrameLayout) rootView, heading);
  }
}
