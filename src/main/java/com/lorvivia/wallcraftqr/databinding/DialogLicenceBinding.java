/*
 * Gives typed access to the licence dialog's error text, progress wheel and list, using view
 * binding with no rebinding. inflate inflates dialog_licence and passes the root to bind. bind
 * looks up the three children in a fixed order and throws a NullPointerException naming the first
 * id it cannot find. Once all three are found, the root LinearLayout and the children are stored
 * in final fields.
 */
package com.lorvivia.wallcraftqr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvivia.progresswheel.ProgressWheel;
import com.lorvivia.wallcraftqr.R;

/**
 * Implements ViewBinding, so getRoot returns the root LinearLayout for use as the dialog's content
 * view.
 */
public final class DialogLicenceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView errorLicence;

  @NonNull
  public final ProgressWheel progressBarDialog;

  @NonNull
  public final RecyclerView rvLicence;

  /**
   * All arguments are non-null; bind only builds the binding after every lookup has succeeded.
   */
  public DialogLicenceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView errorLicence, @NonNull ProgressWheel progressBarDialog,
      @NonNull RecyclerView rvLicence) {
    this.rootView = rootView;
    this.errorLicence = errorLicence;
    this.progressBarDialog = progressBarDialog;
    this.rvLicence = rvLicence;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLicenceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout parameters are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When parent is non-null it only supplies the layout parameters,
    // and the addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_licence, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails at this call, so attaching needs a
      // real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLicenceBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it identifies the missing
    // view.
    int id;
    missingId: {
      id = R.id.error_licence;
      AppCompatTextView errorLicence = ViewBindings.findChildViewById(rootView, id);
      if (errorLicence == null) {
        // A failed lookup leaves the labelled block and reaches the throw below; the later lookups
        // are skipped.
        break missingId;
      }

      id = R.id.progress_bar_dialog;
      ProgressWheel progressBarDialog = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDialog == null) {
        break missingId;
      }

      id = R.id.rv_licence;
      RecyclerView rvLicence = ViewBindings.findChildViewById(rootView, id);
      if (rvLicence == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so the layout's outermost element must be one.
      return new DialogLicenceBinding((LinearLayout) rootView, errorLicence, progressBarDialog,
          rvLicence);
    }
    // The numeric id becomes its resource name for the message. For example, if rv_licence
    // returned null, the message names rv_licence's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
