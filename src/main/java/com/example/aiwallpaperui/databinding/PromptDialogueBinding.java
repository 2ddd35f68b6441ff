/*
 * Gives typed access to the children of the prompt_dialogue layout, including a nested
 * ConstraintLayout held apart from the root. Inflation and binding follow one path: inflate builds
 * the tree and bind resolves every required child by id in order. A new instance is built only
 * when none is missing; otherwise a NullPointerException names the missing id.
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

public final class PromptDialogueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * A nested layout found by id beneath the root, distinct from the rootView that getRoot returns
   * even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView icClose;

  @NonNull
  public final AppCompatTextView txtAnalysis;

  private PromptDialogueBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout constraintLayout,
      @NonNull AppCompatImageView icClose, @NonNull AppCompatTextView txtAnalysis) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.constraintLayout = constraintLayout;
    this.icClose = icClose;
    this.txtAnalysis = txtAnalysis;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromptDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromptDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root. attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.prompt_dialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromptDialogueBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // Reached only once animation_view has been found. If this id is absent, the block breaks
      // with id set to R.id.constraintLayout.
      id = R.id.constraintLayout;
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

      return new PromptDialogueBinding((ConstraintLayout) rootView, animationView, constraintLayout,
          icClose, txtAnalysis);
    }
    // id holds the last value assigned before the break, so the message names exactly the child
    // that failed. For example, it names the icClose entry when the first two children were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
