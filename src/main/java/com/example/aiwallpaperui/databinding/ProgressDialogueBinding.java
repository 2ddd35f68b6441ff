/*
 * Gives typed access to the Lottie animation, the progress bar and the txtAnalysis text view of
 * the progress_dialogue layout. Inflating always runs through bind, which checks the three
 * children in a fixed order and builds an instance only when all are present. getRoot returns the
 * ConstraintLayout root for the caller to attach.
 */
package com.example.aiwallpaperui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.aiwallpaperui.R;

public final class ProgressDialogueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView txtAnalysis;

  private ProgressDialogueBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView txtAnalysis) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.progressBar = progressBar;
    this.txtAnalysis = txtAnalysis;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent: the root is left unattached and no container
   * supplies its layout params.
   */
  @NonNull
  public static ProgressDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call so that bind always receives the layout root. With
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.progress_dialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogueBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in this order, so the reported id is the first missing one. If animation_view
      // exists but progress_bar does not, id holds R.id.progress_bar when the block breaks.
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtAnalysis;
      AppCompatTextView txtAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (txtAnalysis == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout or this cast throws ClassCastException.
      return new ProgressDialogueBinding((ConstraintLayout) rootView, animationView, progressBar,
          txtAnalysis);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
