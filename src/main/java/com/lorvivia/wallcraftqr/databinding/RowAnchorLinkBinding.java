/*
 * Wraps the row_anchor_link layout, a FrameLayout root holding one TextView with id anchorLink,
 * and exposes that view as a field. Both inflate overloads build the layout and pass its root to
 * bind. bind returns the wrapper or throws a NullPointerException that carries the resource name
 * of the missing id.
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
public final class RowAnchorLinkBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView anchorLink;

  public RowAnchorLinkBinding(@NonNull FrameLayout rootView, @NonNull TextView anchorLink) {
    this.rootView = rootView;
    this.anchorLink = anchorLink;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAnchorLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAnchorLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout root as the returned view; attaching happens
    // afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_anchor_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAnchorLinkBinding bind(@NonNull View rootView) {
    TextView anchorLink = ViewBindings.findChildViewById(rootView, R.id.anchorLink);
    if (anchorLink == null) {
      String missingId = rootView.getResources().getResourceName(R.id.anchorLink);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root that is not a FrameLayout fails this cast with ClassCastException.
    return new RowAnchorLinkBinding((FrameLayout) rootView, anchorLink);
  }
}
