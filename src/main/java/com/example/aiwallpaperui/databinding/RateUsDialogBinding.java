/*
 * Gives typed access to the rate_us_dialog layout's buttons, rating bar, close icon, text views
 * and a plain View under the emptySpace id. Both inflate paths end in bind, which resolves seven
 * children in the order they are declared. The binding is constructed only when every child is
 * present. A single absent id ends the lookups and produces a NullPointerException whose message
 * carries that id's resource name; getRoot gives the ConstraintLayout root.
 */
package com.example.aiwallpaperui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aiwallpaperui.R;

public final class RateUsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLater;

  @NonNull
  public final AppCompatButton btnRate;

  /**
   * Typed only as View, so any view class with the emptySpace id satisfies bind.
   */
  @NonNull
  public final View emptySpace;

  @NonNull
  public final AppCompatImageView icClose;

  /**
   * Bound as an AppCompatRatingBar; the layout's view with this id must be that class or a
   * subclass.
   */
  @NonNull
  public final AppCompatRatingBar simpleRatingBar;

  @NonNull
  public final AppCompatTextView txtRateUs;

  @NonNull
  public final AppCompatTextView txtTapToRate;

  private RateUsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLater, @NonNull AppCompatButton btnRate,
      @NonNull View emptySpace, @NonNull AppCompatImageView icClose,
      @NonNull AppCompatRatingBar simpleRatingBar, @NonNull AppCompatTextView txtRateUs,
      @NonNull AppCompatTextView txtTapToRate) {
    this.rootView = rootView;
    this.btnLater = btnLater;
    this.btnRate = btnRate;
    this.emptySpace = emptySpace;
    this.icClose = icClose;
    this.simpleRatingBar = simpleRatingBar;
    this.txtRateUs = txtRateUs;
    this.txtTapToRate = txtTapToRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root is neither attached nor given params from a container.
   */
  @NonNull
  public static RateUsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateUsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root itself. If attachToParent is
    // true the parent must not be null, since addView is then called on it.
    View root = inflater.inflate(R.layout.rate_us_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateUsDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.btnLater;
      AppCompatButton btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.btnRate;
      AppCompatButton btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      // Each lookup overwrites id before testing, so a break here leaves R.id.emptySpace in id for
      // the message below.
      id = R.id.emptySpace;
      View emptySpace = ViewBindings.findChildViewById(rootView, id);
      if (emptySpace == null) {
        break missingId;
      }

      id = R.id.icClose;
      AppCompatImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.simpleRatingBar;
      AppCompatRatingBar simpleRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (simpleRatingBar == null) {
        break missingId;
      }

      id = R.id.txtRateUs;
      AppCompatTextView txtRateUs = ViewBindings.findChildViewById(rootView, id);
      if (txtRateUs == null) {
        break missingId;
      }

      id = R.id.txtTapToRate;
      AppCompatTextView txtTapToRate = ViewBindings.findChildViewById(rootView, id);
      if (txtTapToRate == null) {
        break missingId;
      }

      return new RateUsDialogBinding((ConstraintLayout) rootView, btnLater, btnRate, emptySpace,
          icClose, simpleRatingBar, txtRateUs, txtTapToRate);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, a
    // missing btnRate yields a message ending in that name for btnRate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
