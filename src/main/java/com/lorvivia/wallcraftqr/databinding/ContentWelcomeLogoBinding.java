/*
 * Gives typed access to the two images in the welcome logo layout, using view binding with no
 * rebinding machinery. inflate inflates content_welcome_logo and then hands the root to bind. bind
 * looks up each required child by id and throws as soon as one is absent. The root LinearLayout
 * appears twice in the result, as rootView and as imageContent.
 */
package com.lorvivia.wallcraftqr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvivia.wallcraftqr.R;

/**
 * Implements ViewBinding, so getRoot is what callers pass to setContentView or add to a container.
 */
public final class ContentWelcomeLogoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageAppName;

  @NonNull
  public final LinearLayout imageContent;

  @NonNull
  public final AppCompatImageView imageLogo;

  /**
   * Every argument is non-null; bind only calls this constructor once each lookup has succeeded.
   */
  public ContentWelcomeLogoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageAppName, @NonNull LinearLayout imageContent,
      @NonNull AppCompatImageView imageLogo) {
    this.rootView = rootView;
    this.imageAppName = imageAppName;
    this.imageContent = imageContent;
    this.imageLogo = imageLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentWelcomeLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentWelcomeLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. It still reads the layout parameters from parent
    // when parent is non-null, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.content_welcome_logo, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent fails here, so a parent is needed whenever
      // attaching is requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentWelcomeLogoBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.image_app_name;
      AppCompatImageView imageAppName = ViewBindings.findChildViewById(rootView, id);
      if (imageAppName == null) {
        // Any lookup failure breaks out of the labelled block and goes straight to the throw
        // below.
        break missingId;
      }

      // imageContent is the root itself, so it needs no lookup and cannot be missing.
      LinearLayout imageContent = (LinearLayout) rootView;

      id = R.id.image_logo;
      AppCompatImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      return new ContentWelcomeLogoBinding((LinearLayout) rootView, imageAppName, imageContent,
          imageLogo);
    }
    // Turns the numeric id into its resource name for the message, such as the name of image_logo
    // when that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
