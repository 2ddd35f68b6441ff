/*
 * Binds the custom_popmenu tree, exposing an inner popup container and, for each of three choices
 * (dark, light, system default), an image, a text and a plain view. inflate builds the tree from
 * the layout resource and passes its root to bind. bind looks up the ten views one at a time in a
 * fixed order and builds the instance only when all of them are found. The first absent view in
 * that order ends the search and is named in the thrown exception; views after it are not checked.
 */
package com.example.aiwallpaperui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aiwallpaperui.R;

public final class CustomPopmenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintPopup;

  @NonNull
  public final AppCompatImageView imgDarkMode;

  @NonNull
  public final AppCompatImageView imgLightMode;

  @NonNull
  public final AppCompatImageView imgSystemDefault;

  @NonNull
  public final AppCompatTextView txtDarkMode;

  @NonNull
  public final AppCompatTextView txtLightMode;

  @NonNull
  public final AppCompatTextView txtSystemDefault;

  @NonNull
  public final View viewDarkMode;

  @NonNull
  public final View viewLightMode;

  @NonNull
  public final View viewSystemDefault;

  /**
   * Every field is assigned once here and is final, so an instance always refers to the views it
   * was bound with.
   */
  private CustomPopmenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintPopup, @NonNull AppCompatImageView imgDarkMode,
      @NonNull AppCompatImageView imgLightMode, @NonNull AppCompatImageView imgSystemDefault,
      @NonNull AppCompatTextView txtDarkMode, @NonNull AppCompatTextView txtLightMode,
      @NonNull AppCompatTextView txtSystemDefault, @NonNull View viewDarkMode,
      @NonNull View viewLightMode, @NonNull View viewSystemDefault) {
    this.rootView = rootView;
    this.constraintPopup = constraintPopup;
    this.imgDarkMode = imgDarkMode;
    this.imgLightMode = imgLightMode;
    this.imgSystemDefault = imgSystemDefault;
    this.txtDarkMode = txtDarkMode;
    this.txtLightMode = txtLightMode;
    this.txtSystemDefault = txtSystemDefault;
    this.viewDarkMode = viewDarkMode;
    this.viewLightMode = viewLightMode;
    this.viewSystemDefault = viewSystemDefault;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPopmenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPopmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout's own root, which bind casts to
    // ConstraintLayout. With attachToParent true, the parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.custom_popmenu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPopmenuBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call with break. id is
    // assigned before each search so that, after a jump, it still names the view that failed.
    // Example: if imgLightMode is absent, id stays R.id.imgLightMode, and the message names that
    // resource even when later views are absent too.
    missingId: {
      id = R.id.constraintPopup;
      ConstraintLayout constraintPopup = ViewBindings.findChildViewById(rootView, id);
      if (constraintPopup == null) {
        break missingId;
      }

      id = R.id.imgDarkMode;
      AppCompatImageView imgDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (imgDarkMode == null) {
        break missingId;
      }

      id = R.id.imgLightMode;
      AppCompatImageView imgLightMode = ViewBindings.findChildViewById(rootView, id);
      if (imgLightMode == null) {
        break missingId;
      }

      id = R.id.imgSystemDefault;
      AppCompatImageView imgSystemDefault = ViewBindings.findChildViewById(rootView, id);
      if (imgSystemDefault == null) {
        break missingId;
      }

      id = R.id.txtDarkMode;
      AppCompatTextView txtDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (txtDarkMode == null) {
        break missingId;
      }

      id = R.id.txtLightMode;
      AppCompatTextView txtLightMode = ViewBindings.findChildViewById(rootView, id);
      if (txtLightMode == null) {
        break missingId;
      }

      id = R.id.txtSystemDefault;
      AppCompatTextView txtSystemDefault = ViewBindings.findChildViewById(rootView, id);
      if (txtSystemDefault == null) {
        break missingId;
      }

      id = R.id.viewDarkMode;
      View viewDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (viewDarkMode == null) {
        break missingId;
      }

      id = R.id.viewLightMode;
      View viewLightMode = ViewBindings.findChildViewById(rootView, id);
      if (viewLightMode == null) {
        break missingId;
      }

      id = R.id.viewSystemDefault;
      View viewSystemDefault = ViewBindings.findChildViewById(rootView, id);
      if (viewSystemDefault == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast fails with ClassCastException if the
      // bound root isn't a ConstraintLayout.
      return new CustomPopmenuBinding((ConstraintLayout) rootView, constraintPopup, imgDarkMode,
          imgLightMode, imgSystemDefault, txtDarkMode, txtLightMode, txtSystemDefault, viewDarkMode,
          viewLightMode, viewSystemDefault);
    }
    // getResourceName gives the full package:type/name form of the failing id for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
