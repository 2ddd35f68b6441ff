/*
 * Gives typed, non-null access to the limit_dialogue layout: a ConstraintLayout root holding a
 * Lottie upgrade button, a close icon and six text views named first through sixth digit. Both
 * inflate overloads end in bind. bind looks up every required child, then either builds the
 * binding through the private constructor or throws. Callers therefore get either a fully
 * populated instance or a NullPointerException naming the first absent view, never a partly filled
 * one.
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

import com.airbnb.lottie.LottieAnimationView;
import com.example.aiwallpaperui.R;

public final class LimitDialogueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView btnUpgrade;

  @NonNull
  public final AppCompatTextView fifthDigit;

  @NonNull
  public final AppCompatTextView firstDigit;

  @NonNull
  public final AppCompatTextView fourthDigit;

  @NonNull
  public final AppCompatImageView icClose;

  @NonNull
  public final AppCompatTextView secondDigit;

  @NonNull
  public final AppCompatTextView sixthDigit;

  @NonNull
  public final AppCompatTextView thirdDigit;

  private LimitDialogueBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView btnUpgrade, @NonNull AppCompatTextView fifthDigit,
      @NonNull AppCompatTextView firstDigit, @NonNull AppCompatTextView fourthDigit,
      @NonNull AppCompatImageView icClose, @NonNull AppCompatTextView secondDigit,
      @NonNull AppCompatTextView sixthDigit, @NonNull AppCompatTextView thirdDigit) {
    this.rootView = rootView;
    this.btnUpgrade = btnUpgrade;
    this.fifthDigit = fifthDigit;
    this.firstDigit = firstDigit;
    this.fourthDigit = fourthDigit;
    this.icClose = icClose;
    this.secondDigit = secondDigit;
    this.sixthDigit = sixthDigit;
    this.thirdDigit = thirdDigit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LimitDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LimitDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent, and attaching is done by hand. When attachToParent is true, parent must be non-null
    // or addView fails.
    View root = inflater.inflate(R.layout.limit_dialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LimitDialogueBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id and breaks out of this labelled block on null, so
    // after a break id names the view that failed. The order here decides which view is reported
    // when several are absent.
    missingId: {
      id = R.id.btnUpgrade;
      // findChildViewById searches the views under rootView and returns null when none has this
      // ID.
      LottieAnimationView btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.fifthDigit;
      AppCompatTextView fifthDigit = ViewBindings.findChildViewById(rootView, id);
      if (fifthDigit == null) {
        break missingId;
      }

      id = R.id.firstDigit;
      AppCompatTextView firstDigit = ViewBindings.findChildViewById(rootView, id);
      if (firstDigit == null) {
        break missingId;
      }

      id = R.id.fourthDigit;
      AppCompatTextView fourthDigit = ViewBindings.findChildViewById(rootView, id);
      if (fourthDigit == null) {
        break missingId;
      }

      id = R.id.icClose;
      AppCompatImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.secondDigit;
      AppCompatTextView secondDigit = ViewBindings.findChildViewById(rootView, id);
      if (secondDigit == null) {
        break missingId;
      }

      id = R.id.sixthDigit;
      AppCompatTextView sixthDigit = ViewBindings.findChildViewById(rootView, id);
      if (sixthDigit == null) {
        break missingId;
      }

      id = R.id.thirdDigit;
      AppCompatTextView thirdDigit = ViewBindings.findChildViewById(rootView, id);
      if (thirdDigit == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast requires the root itself to be a
      // ConstraintLayout, else a ClassCastException is thrown.
      return new LimitDialogueBinding((ConstraintLayout) rootView, btnUpgrade, fifthDigit,
          firstDigit, fourthDigit, icClose, secondDigit, sixthDigit, thirdDigit);
    }
    // For example, if btnUpgrade is found but fifthDigit is not, id equals R.id.fifthDigit and the
    // message ends in :id/fifthDigit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
