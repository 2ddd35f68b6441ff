/*
 * Binds the update_dialog layout: a ConstraintLayout root with two required buttons, continueBtn
 * and newVersionBtn. inflate inflates detached, attaches to the parent on request, then calls
 * bind. bind looks both buttons up and returns a binding only when both exist.
 */
package com.example.aiwallpaperui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aiwallpaperui.R;

public final class UpdateDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton continueBtn;

  @NonNull
  public final AppCompatButton newVersionBtn;

  private UpdateDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton continueBtn, @NonNull AppCompatButton newVersionBtn) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.newVersionBtn = newVersionBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the dialog root; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDialogBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being searched when a lookup returns null, so the exception names that
    // button; continueBtn is checked first.
    missingId: {
      id = R.id.continueBtn;
      AppCompatButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.newVersionBtn;
      AppCompatButton newVersionBtn = ViewBindings.findChildViewById(rootView, id);
      if (newVersionBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new UpdateDialogBinding((ConstraintLayout) rootView, continueBtn, newVersionBtn);
    }
    // With newVersionBtn missing, for example, the message ends in :id/newVersionBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
