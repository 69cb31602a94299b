/*
 * Binds the color-button layout, whose LinearLayout root also serves as colorButtonBackground,
 * together with an error text view and a rounded image view. inflate inflates layout_color_button
 * without attaching, adds it to the parent only when attachToParent is true, and then passes the
 * root to bind. bind takes the root directly as the background and finds the two children by id.
 * If either child is absent, it throws a NullPointerException whose message carries that view's
 * resource name.
 */
package com.lorvivia.wallcraftqr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorvivia.wallcraftqr.R;

public final class LayoutColorButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final LinearLayout colorButtonBackground;

  @NonNull
  public final AppCompatTextView errorMessage;

  @NonNull
  public final RoundedImageView qrColorIv;

  public LayoutColorButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout colorButtonBackground, @NonNull AppCompatTextView errorMessage,
      @NonNull RoundedImageView qrColorIv) {
    this.rootView = rootView;
    this.colorButtonBackground = colorButtonBackground;
    this.errorMessage = errorMessage;
    this.qrColorIv = qrColorIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutColorButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutColorButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the add happens below when requested.
    View root = inflater.inflate(R.layout.layout_color_button, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutColorButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root itself, so no id is recorded for it; a root that is not a LinearLayout
      // throws ClassCastException before any lookup.
      LinearLayout colorButtonBackground = (LinearLayout) rootView;

      id = R.id.error_message;
      AppCompatTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      // id is overwritten before this lookup, so a failure here reports qr_color_iv rather than
      // error_message.
      id = R.id.qr_color_iv;
      RoundedImageView qrColorIv = ViewBindings.findChildViewById(rootView, id);
      if (qrColorIv == null) {
        break missingId;
      }

      // Reached only when both lookups found their views.
      return new LayoutColorButtonBinding((LinearLayout) rootView, colorButtonBackground,
          errorMessage, qrColorIv);
    }
    // getResourceName turns the id of the failed lookup into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
