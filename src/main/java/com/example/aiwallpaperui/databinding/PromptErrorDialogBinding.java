/*
 * Gives typed access to the prompt_error_dialog layout, including its btnTryAgain button, close
 * icon and an image under the animation_view id. Callers inflate it or bind an existing tree. bind
 * resolves five children by id in a fixed order and either returns an instance holding all of them
 * or throws a NullPointerException naming the first absent id. getRoot exposes the
 * ConstraintLayout root.
 */
package com.example.aiwallpaperui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aiwallpaperui.R;

public final class PromptErrorDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Here the animation_view id is bound as an AppCompatImageView. The view with that id in this
   * layout must be an image view, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView animationView;

  @NonNull
  public final AppCompatButton btnTryAgain;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView icClose;

  @NonNull
  public final AppCompatTextView txtAnalysis;

  private PromptErrorDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView animationView, @NonNull AppCompatButton btnTryAgain,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView icClose,
      @NonNull AppCompatTextView txtAnalysis) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnTryAgain = btnTryAgain;
    this.constraintLayout = constraintLayout;
    this.icClose = icClose;
    this.txtAnalysis = txtAnalysis;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The caller owns placing getRoot() into a view hierarchy, since no parent is given.
   */
  @NonNull
  public static PromptErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromptErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so the inflater returns the layout root that bind
    // expects. Attaching is done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.prompt_error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromptErrorDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.animation_view;
      AppCompatImageView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // Checked second; a missing btnTryAgain stops the search before constraintLayout, icClose
      // and txtAnalysis are looked up.
      id = R.id.btnTryAgain;
      AppCompatButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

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

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout fails
      // here with ClassCastException.
      return new PromptErrorDialogBinding((ConstraintLayout) rootView, animationView, btnTryAgain,
          constraintLayout, icClose, txtAnalysis);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
