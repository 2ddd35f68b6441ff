/*
 * Gives typed access to the four required children of R.layout.info_dialog: a nested
 * ConstraintLayout, a close icon and two text views. inflate builds the layout and passes its root
 * to bind, which looks each child up by ID. bind stops at the first missing child with a
 * NullPointerException naming it, and otherwise hands all four with the root to the private
 * constructor.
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

public final class InfoDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A separate child found by its own ID, not the root held in rootView, even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView icClose;

  @NonNull
  public final AppCompatTextView txtAnalysis;

  @NonNull
  public final AppCompatTextView txtHeading;

  /**
   * Private, so the only way to get an instance is bind, which guarantees every field is non-null.
   */
  private InfoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView icClose,
      @NonNull AppCompatTextView txtAnalysis, @NonNull AppCompatTextView txtHeading) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.icClose = icClose;
    this.txtAnalysis = txtAnalysis;
    this.txtHeading = txtHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the dialog layout's root, not the parent.
    // Attaching, when asked, is done by hand below and requires a non-null parent.
    View root = inflater.inflate(R.layout.info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.constraintLayout;
      // This is the first lookup, so when several children are missing the message names the
      // constraintLayout ID.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.icClose;
      AppCompatImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.txtAnalysis;
      AppCompatTextView txtAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (txtAnalysis == null) {
        break missingId;
      }

      id = R.id.txtHeading;
      AppCompatTextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null. A root of any type other than
      // ConstraintLayout throws ClassCastException at this cast.
      return new InfoDialogBinding((ConstraintLayout) rootView, constraintLayout, icClose,
          txtAnalysis, txtHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
