/*
 * Wraps the shimmer_native_without_ad_media layout in a binding whose only field is its
 * ConstraintLayout root. inflate never attaches through the inflater, adds the root to the parent
 * itself when asked, and delegates to bind for the null check and cast.
 */
package com.example.aiwallpaperui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.aiwallpaperui.R;

public final class ShimmerNativeWithoutAdMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ShimmerNativeWithoutAdMediaBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerNativeWithoutAdMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerNativeWithoutAdMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root because attach is false; attaching afterwards requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.shimmer_native_without_ad_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerNativeWithoutAdMediaBinding bind(@NonNull View rootView) {
    // A null rootView stops here with a NullPointerException naming the argument; any
    // non-ConstraintLayout root fails on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShimmerNativeWithoutAdMediaBinding((ConstraintLayout) rootView);
  }
}
