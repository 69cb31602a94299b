/*
 * Holds direct references to the views of the side-menu item layout, with no data binding
 * involved. inflate always inflates item_sidemenu with attachToRoot false, adds the root to the
 * parent itself only when asked, and then hands the root to bind. bind looks up each required
 * child by id, and the labeled block lets any missing view jump to one NullPointerException that
 * names the resource of the id that failed.
 */
package com.lorvivia.wallcraftqr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvivia.wallcraftqr.R;

public final class ItemSidemenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final AppCompatImageView imageIcon;

  /**
   * Refers to the same view as rootView, because the root LinearLayout doubles as the item layout.
   */
  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final AppCompatTextView textTitle;

  public ItemSidemenuBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout imageContainer, @NonNull AppCompatImageView imageIcon,
      @NonNull LinearLayout layoutItem, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.imageContainer = imageContainer;
    this.imageIcon = imageIcon;
    this.layoutItem = layoutItem;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSidemenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSidemenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root the parent's layout params without attaching it
    // yet.
    View root = inflater.inflate(R.layout.item_sidemenu, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSidemenuBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so the message after the block names the view that was not
    // found.
    missingId: {
      id = R.id.image_container;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.image_icon;
      AppCompatImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      // The root itself serves as layoutItem, so no lookup or id update happens, and the cast
      // fails if the root is not a LinearLayout.
      LinearLayout layoutItem = (LinearLayout) rootView;

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemSidemenuBinding((LinearLayout) rootView, imageContainer, imageIcon,
          layoutItem, textTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
