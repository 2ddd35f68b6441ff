/*
 * Binds R.layout.item_generated_wallpaper so callers get typed references to two
 * LottieAnimationViews, an AppCompatImageView and a CardView inside a ConstraintLayout root.
 * inflate produces the hierarchy, attaching it to the parent only when asked. bind then resolves
 * the four IDs in turn. The first ID that yields null aborts with a NullPointerException carrying
 * its resource name; otherwise the private constructor stores all four views with the root.
 */
package com.example.aiwallpaperui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.aiwallpaperui.R;

public final class ItemGeneratedWallpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LottieAnimationView, so the Lottie library's animation methods are available on it
   * without a cast.
   */
  @NonNull
  public final LottieAnimationView icDownload;

  @NonNull
  public final AppCompatImageView imgGeneratedWallpaper;

  /**
   * Typed LottieAnimationView here, while ItemHomeBinding binds the same shimmerContainer ID to a
   * ShimmerFrameLayout. Code shared between the two items therefore cannot treat this field as one
   * type.
   */
  @NonNull
  public final LottieAnimationView shimmerContainer;

  @NonNull
  public final CardView viewGeneratedWallpaper;

  /**
   * icDownload and shimmerContainer share a type, so swapping their arguments in bind would still
   * compile but wire the two fields crosswise.
   */
  private ItemGeneratedWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView icDownload, @NonNull AppCompatImageView imgGeneratedWallpaper,
      @NonNull LottieAnimationView shimmerContainer, @NonNull CardView viewGeneratedWallpaper) {
    this.rootView = rootView;
    this.icDownload = icDownload;
    this.imgGeneratedWallpaper = imgGeneratedWallpaper;
    this.shimmerContainer = shimmerContainer;
    this.viewGeneratedWallpaper = viewGeneratedWallpaper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGeneratedWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGeneratedWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params; because attachToRoot is false, the
    // item root itself is what bind receives.
    View root = inflater.inflate(R.layout.item_generated_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGeneratedWallpaperBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Each failed check breaks out with id set to that lookup's ID; the return at the end runs
    // only when all four views are present.
    missingId: {
      id = R.id.icDownload;
      LottieAnimationView icDownload = ViewBindings.findChildViewById(rootView, id);
      if (icDownload == null) {
        break missingId;
      }

      id = R.id.imgGeneratedWallpaper;
      AppCompatImageView imgGeneratedWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (imgGeneratedWallpaper == null) {
        break missingId;
      }

      id = R.id.shimmerContainer;
      LottieAnimationView shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      id = R.id.viewGeneratedWallpaper;
      CardView viewGeneratedWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (viewGeneratedWallpaper == null) {
        break missingId;
      }

      return new ItemGeneratedWallpaperBinding((ConstraintLayout) rootView, icDownload,
          imgGeneratedWallpaper, shimmerContainer, viewGeneratedWallpaper);
    }
    // id holds the value assigned just before the failing lookup, so this names exactly the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
