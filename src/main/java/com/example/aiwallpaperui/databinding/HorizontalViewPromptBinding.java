/*
 * Wraps the R.layout.horizontal_view_prompt hierarchy in an object whose public final fields point
 * at its child views, so callers reach them without their own lookups. Both inflate overloads
 * build the hierarchy from the layout and hand its root to bind. bind can also be called directly
 * on a hierarchy that already exists. It resolves sixteen required children by ID and passes them
 * to the private constructor. The children are five parallel sets, each an image view, a text view
 * and a plain View sharing a suffix such as BAndW or Pastel, plus a HorizontalScrollView.
 */
package com.example.aiwallpaperui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aiwallpaperui.R;

/**
 * The only constructor is private, so every instance comes from bind and therefore has all sixteen
 * child fields set.
 */
public final class HorizontalViewPromptBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot; bind requires it to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This ID is looked up first in bind, so when it is absent the error names it even if later
   * children are also missing.
   */
  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  /**
   * Fields with the same suffix form one set: an icon, a txt and a view field. A new set needs a
   * field of each kind, a constructor parameter, an assignment and a lookup in bind.
   */
  @NonNull
  public final AppCompatImageView iconBAndW;

  @NonNull
  public final AppCompatImageView iconDigitalArt;

  @NonNull
  public final AppCompatImageView iconLithograpgh;

  @NonNull
  public final AppCompatImageView iconOilPainting;

  @NonNull
  public final AppCompatImageView iconPastel;

  @NonNull
  public final AppCompatTextView txtBAndW;

  @NonNull
  public final AppCompatTextView txtDigitalArt;

  @NonNull
  public final AppCompatTextView txtLithograpgh;

  @NonNull
  public final AppCompatTextView txtOilPainting;

  @NonNull
  public final AppCompatTextView txtPastel;

  /**
   * Typed as plain View, so only View methods are available on these five fields without a cast.
   */
  @NonNull
  public final View viewBAndW;

  @NonNull
  public final View viewDigitalArt;

  @NonNull
  public final View viewLithograpgh;

  @NonNull
  public final View viewOilPainting;

  @NonNull
  public final View viewPastel;

  /**
   * Parameters of the same type sit side by side: five image views, five text views and five
   * Views. The argument order in bind must match this list exactly, because a swap still compiles
   * but wires a field to the wrong widget.
   */
  private HorizontalViewPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull AppCompatImageView iconBAndW,
      @NonNull AppCompatImageView iconDigitalArt, @NonNull AppCompatImageView iconLithograpgh,
      @NonNull AppCompatImageView iconOilPainting, @NonNull AppCompatImageView iconPastel,
      @NonNull AppCompatTextView txtBAndW, @NonNull AppCompatTextView txtDigitalArt,
      @NonNull AppCompatTextView txtLithograpgh, @NonNull AppCompatTextView txtOilPainting,
      @NonNull AppCompatTextView txtPastel, @NonNull View viewBAndW,
      @NonNull View viewDigitalArt, @NonNull View viewLithograpgh, @NonNull View viewOilPainting,
      @NonNull View viewPastel) {
    this.rootView = rootView;
    this.horizontalScrollView = horizontalScrollView;
    this.iconBAndW = iconBAndW;
    this.iconDigitalArt = iconDigitalArt;
    this.iconLithograpgh = iconLithograpgh;
    this.iconOilPainting = iconOilPainting;
    this.iconPastel = iconPastel;
    this.txtBAndW = txtBAndW;
    this.txtDigitalArt = txtDigitalArt;
    this.txtLithograpgh = txtLithograpgh;
    this.txtOilPainting = txtOilPainting;
    this.txtPastel = txtPastel;
    this.viewBAndW = viewBAndW;
    this.viewDigitalArt = viewDigitalArt;
    this.viewLithograpgh = viewLithograpgh;
    this.viewOilPainting = viewOilPainting;
    this.viewPastel = viewPastel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalViewPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalViewPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the result is the layout's own root rather than the
    // parent. The parent, when given, only supplies layout params for the root.
    View root = inflater.inflate(R.layout.horizontal_view_prompt, parent, false);
    // attachToParent set to true needs a non-null parent, otherwise addView throws a
    // NullPointerException. The view is added before bind runs, so a missing child still throws
    // after the view has been attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalViewPromptBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Each break in this labelled block jumps past the return to the error lines, with id still
    // holding the ID that failed. If all sixteen lookups succeed, the return leaves the method.
    missingId: {
      id = R.id.horizontalScrollView;
      // A null result means no view with this ID was found under rootView. The local's declared
      // type drives the cast, so a view of another class under this ID throws ClassCastException
      // instead of reaching the null check.
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.iconBAndW;
      AppCompatImageView iconBAndW = ViewBindings.findChildViewById(rootView, id);
      if (iconBAndW == null) {
        break missingId;
      }

      id = R.id.iconDigitalArt;
      AppCompatImageView iconDigitalArt = ViewBindings.findChildViewById(rootView, id);
      if (iconDigitalArt == null) {
        break missingId;
      }

      id = R.id.iconLithograpgh;
      AppCompatImageView iconLithograpgh = ViewBindings.findChildViewById(rootView, id);
      if (iconLithograpgh == null) {
        break missingId;
      }

      id = R.id.iconOilPainting;
      AppCompatImageView iconOilPainting = ViewBindings.findChildViewById(rootView, id);
      if (iconOilPainting == null) {
        break missingId;
      }

      id = R.id.iconPastel;
      AppCompatImageView iconPastel = ViewBindings.findChildViewById(rootView, id);
      if (iconPastel == null) {
        break missingId;
      }

      id = R.id.txtBAndW;
      AppCompatTextView txtBAndW = ViewBindings.findChildViewById(rootView, id);
      if (txtBAndW == null) {
        break missingId;
      }

      id = R.id.txtDigitalArt;
      AppCompatTextView txtDigitalArt = ViewBindings.findChildViewById(rootView, id);
      if (txtDigitalArt == null) {
        break missingId;
      }

      id = R.id.txtLithograpgh;
      AppCompatTextView txtLithograpgh = ViewBindings.findChildViewById(rootView, id);
      if (txtLithograpgh == null) {
        break missingId;
      }

      id = R.id.txtOilPainting;
      AppCompatTextView txtOilPainting = ViewBindings.findChildViewById(rootView, id);
      if (txtOilPainting == null) {
        break missingId;
      }

      id = R.id.txtPastel;
      AppCompatTextView txtPastel = ViewBindings.findChildViewById(rootView, id);
      if (txtPastel == null) {
        break missingId;
      }

      id = R.id.viewBAndW;
      View viewBAndW = ViewBindings.findChildViewById(rootView, id);
      if (viewBAndW == null) {
        break missingId;
      }

      id = R.id.viewDigitalArt;
      View viewDigitalArt = ViewBindings.findChildViewById(rootView, id);
      if (viewDigitalArt == null) {
        break missingId;
      }

      id = R.id.viewLithograpgh;
      View viewLithograpgh = ViewBindings.findChildViewById(rootView, id);
      if (viewLithograpgh == null) {
        break missingId;
      }

      id = R.id.viewOilPainting;
      View viewOilPainting = ViewBindings.findChildViewById(rootView, id);
      if (viewOilPainting == null) {
        break missingId;
      }

      id = R.id.viewPastel;
      View viewPastel = ViewBindings.findChildViewById(rootView, id);
      if (viewPastel == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new HorizontalViewPromptBinding((ConstraintLayout) rootView, horizontalScrollView,
          iconBAndW, iconDigitalArt, iconLithograpgh, iconOilPainting, iconPastel, txtBAndW,
          txtDigitalArt, txtLithograpgh, txtOilPainting, txtPastel, viewBAndW, viewDigitalArt,
          viewLithograpgh, viewOilPainting, viewPastel);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the view instead of a number. For example, if iconPastel was the first one missing,
    // the name ends in id/iconPastel.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and inflate never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
