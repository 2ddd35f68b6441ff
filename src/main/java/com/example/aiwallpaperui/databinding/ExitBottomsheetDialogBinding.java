/*
 * Binds the exit_bottomsheet_dialog tree: two inner ConstraintLayouts, an exit text view, a
 * FrameLayout container, a plain View and an included section bound through
 * ShimmerNativeMediaLoadingBinding. bind checks each id in declared order. For the included
 * section, it wraps the found view in that section's own binding before moving on. inflate only
 * creates the tree and then delegates to bind.
 */
package com.example.aiwallpaperui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aiwallpaperui.R;

public final class ExitBottomsheetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adsLayout;

  @NonNull
  public final ConstraintLayout btmLayout;

  @NonNull
  public final TextView btnExit;

  @NonNull
  public final FrameLayout exitADContainer;

  /**
   * Holds a nested binding rather than a View; its root is the view found under
   * R.id.nativeLoading.
   */
  @NonNull
  public final ShimmerNativeMediaLoadingBinding nativeLoading;

  @NonNull
  public final View viewLine;

  private ExitBottomsheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adsLayout, @NonNull ConstraintLayout btmLayout,
      @NonNull TextView btnExit, @NonNull FrameLayout exitADContainer,
      @NonNull ShimmerNativeMediaLoadingBinding nativeLoading, @NonNull View viewLine) {
    this.rootView = rootView;
    this.adsLayout = adsLayout;
    this.btmLayout = btmLayout;
    this.btnExit = btnExit;
    this.exitADContainer = exitADContainer;
    this.nativeLoading = nativeLoading;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitBottomsheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitBottomsheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the returned view the layout's root, which bind casts to
    // ConstraintLayout. Attaching is done with addView, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.exit_bottomsheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitBottomsheetDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adsLayout;
      ConstraintLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.btmLayout;
      ConstraintLayout btmLayout = ViewBindings.findChildViewById(rootView, id);
      if (btmLayout == null) {
        break missingId;
      }

      id = R.id.btnExit;
      TextView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.exitADContainer;
      FrameLayout exitADContainer = ViewBindings.findChildViewById(rootView, id);
      if (exitADContainer == null) {
        break missingId;
      }

      id = R.id.nativeLoading;
      // The included root is first looked up as a plain View so that its absence is reported like
      // any other view's; only then is it passed to the nested bind.
      View nativeLoading = ViewBindings.findChildViewById(rootView, id);
      if (nativeLoading == null) {
        break missingId;
      }
      ShimmerNativeMediaLoadingBinding binding_nativeLoading = ShimmerNativeMediaLoadingBinding.bind(nativeLoading);

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The nested binding is stored, not the raw included view, so callers reach the section's
      // views through nativeLoading.
      return new ExitBottomsheetDialogBinding((ConstraintLayout) rootView, adsLayout, btmLayout,
          btnExit, exitADContainer, binding_nativeLoading, viewLine);
    }
    // Only reached through a break; id names the first view not found, in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
