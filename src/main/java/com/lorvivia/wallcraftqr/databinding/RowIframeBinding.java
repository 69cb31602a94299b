/*
 * Wraps the row_iframe layout, whose root view is itself the WebView, so rootView and iframe
 * always hold the same object. inflate builds the view tree and hands it to bind, which checks and
 * casts the root before constructing the binding.
 */
package com.lorvivia.wallcraftqr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvivia.wallcraftqr.R;

public final class RowIframeBinding implements ViewBinding {
  @NonNull
  public final WebView rootView;

  @NonNull
  public final WebView iframe;

  public RowIframeBinding(@NonNull WebView rootView, @NonNull WebView iframe) {
    this.rootView = rootView;
    this.iframe = iframe;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowIframeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowIframeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, though parent still supplies layout params.
    // The explicit addView below then attaches once, and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_iframe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowIframeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a WebView.
    WebView iframe = (WebView) rootView;

    return new RowIframeBinding((WebView) rootView, iframe);
  }
}
