/*
 * Binds R.layout.item_language, exposing two AppCompatImageViews, two plain Views and an
 * AppCompatTextView inside a ConstraintLayout root. inflate creates the views and calls bind. bind
 * checks the five IDs one after another and throws a NullPointerException with the resource name
 * of the first absent one. Otherwise it builds the binding through the private constructor.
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

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icFlag;

  @NonNull
  public final AppCompatImageView icSelection;

  /**
   * lineView and topView are plain Views, so only View-level calls apply to them without a cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final View topView;

  @NonNull
  public final AppCompatTextView txtLanguageName;

  /**
   * icFlag and icSelection share a type, as do lineView and topView, so a swapped argument in bind
   * would compile and wire the wrong widget.
   */
  private ItemLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icFlag, @NonNull AppCompatImageView icSelection,
      @NonNull View lineView, @NonNull View topView,
      @NonNull AppCompatTextView txtLanguageName) {
    this.rootView = rootView;
    this.icFlag = icFlag;
    this.icSelection = icSelection;
    this.lineView = lineView;
    this.topView = topView;
    this.txtLanguageName = txtLanguageName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns a root that is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view as the item root that bind expects.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A break lands on the error lines below with id set to the failing lookup; when all five
    // lookups succeed, the method returns from inside the block.
    missingId: {
      id = R.id.icFlag;
      AppCompatImageView icFlag = ViewBindings.findChildViewById(rootView, id);
      if (icFlag == null) {
        break missingId;
      }

      id = R.id.icSelection;
      AppCompatImageView icSelection = ViewBindings.findChildViewById(rootView, id);
      if (icSelection == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.txtLanguageName;
      AppCompatTextView txtLanguageName = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguageName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; otherwise a ClassCastException follows
      // the five successful lookups.
      return new ItemLanguageBinding((ConstraintLayout) rootView, icFlag, icSelection, lineView,
          topView, txtLanguageName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding with null fields, which keeps the @NonNull markings on
    // every field true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
