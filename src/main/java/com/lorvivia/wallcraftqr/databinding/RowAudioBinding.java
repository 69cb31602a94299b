/*
 * Wraps the row_audio layout, whose FrameLayout root holds a VideoView with id audioView, and
 * exposes that view as a field. Both inflate overloads build the layout and hand its root to bind.
 * bind either returns the wrapper or throws a NullPointerException that names the audioView id
 * when that child is absent.
 */
package com.lorvivia.wallcraftqr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvivia.wallcraftqr.R;

@SuppressWarnings("all")
public final class RowAudioBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final VideoView audioView;

  public RowAudioBinding(@NonNull FrameLayout rootView, @NonNull VideoView audioView) {
    this.rootView = rootView;
    this.audioView = audioView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached so bind sees the layout root itself; it is added to parent
    // only on request, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.row_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAudioBinding bind(@NonNull View rootView) {
    VideoView audioView = ViewBindings.findChildViewById(rootView, R.id.audioView);
    if (audioView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.audioView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The unchecked cast requires the layout root to be a FrameLayout.
    return new RowAudioBinding((FrameLayout) rootView, audioView);
  }
}
