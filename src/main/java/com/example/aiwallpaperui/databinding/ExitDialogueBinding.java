/*
 * Binds the exit_dialogue tree, exposing two buttons and two text views under a ConstraintLayout
 * root. inflate creates the tree and delegates to bind, which finds each view by id and throws a
 * NullPointerException naming the first one absent.
 */
package com.example.aiwallpaperui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aiwallpaperui.R;

public final class ExitDialogueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNo;

  @NonNull
  public final AppCompatButton btnYes;

  @NonNull
  public final AppCompatTextView txtAreYouSure;

  @NonNull
  public final AppCompatTextView txtExit;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private ExitDialogueBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnNo,
      @NonNull AppCompatButton btnYes, @NonNull AppCompatTextView txtAreYouSure,
      @NonNull AppCompatTextView txtExit) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.txtAreYouSure = txtAreYouSure;
    this.txtExit = txtExit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is unattached so the returned view is the layout's root; attaching is then done
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.exit_dialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogueBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnNo, btnYes, txtAreYouSure, txtExit. A break skips the rest and
    // leaves id set to the failed one, so if both buttons are absent only btnNo is reported.
    missingId: {
      id = R.id.btnNo;
      AppCompatButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      AppCompatButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.txtAreYouSure;
      AppCompatTextView txtAreYouSure = ViewBindings.findChildViewById(rootView, id);
      if (txtAreYouSure == null) {
        break missingId;
      }

      id = R.id.txtExit;
      AppCompatTextView txtExit = ViewBindings.findChildViewById(rootView, id);
      if (txtExit == null) {
        break missingId;
      }

      return new ExitDialogueBinding((ConstraintLayout) rootView, btnNo, btnYes, txtAreYouSure,
          txtExit);
    }
    // getResourceName expands the numeric id into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
