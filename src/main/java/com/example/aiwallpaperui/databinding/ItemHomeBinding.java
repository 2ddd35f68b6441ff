/*
 * Binds R.layout.item_home, giving typed access to three AppCompatImageViews, a ShimmerFrameLayout
 * and a CardView under a ConstraintLayout root. Both inflate overloads funnel into bind, which
 * resolves the five IDs in a fixed order and throws a NullPointerException naming the first
 * missing one. Otherwise the private constructor stores all five views. The fields are final and
 * set once, so a binding stays tied to the hierarchy it was built from.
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

import com.example.aiwallpaperui.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ItemHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain AppCompatImageView here, while ItemFavouriteBinding casts the same R.id.iconFavourite
   * to a FavCheckbox. The type depends on which layout is bound.
   */
  @NonNull
  public final AppCompatImageView iconFavourite;

  @NonNull
  public final AppCompatImageView iconPremuim;

  @NonNull
  public final AppCompatImageView imgHomeWallpaper;

  /**
   * Typed ShimmerFrameLayout, so its shimmer methods are reachable through this field without a
   * cast.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final CardView viewItemHome;

  /**
   * The three AppCompatImageView parameters sit in a row, so their order must match the arguments
   * bind passes; a swap would compile unnoticed.
   */
  private ItemHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconFavourite, @NonNull AppCompatImageView iconPremuim,
      @NonNull AppCompatImageView imgHomeWallpaper,
      @NonNull ShimmerFrameLayout shimmerContainer, @NonNull CardView viewItemHome) {
    this.rootView = rootView;
    this.iconFavourite = iconFavourite;
    this.iconPremuim = iconPremuim;
    this.imgHomeWallpaper = imgHomeWallpaper;
    this.shimmerContainer = shimmerContainer;
    this.viewItemHome = viewItemHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false returns the item root itself, which bind needs. With true, the parent would
    // come back instead, and the lookups and cast would run against it.
    View root = inflater.inflate(R.layout.item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Lookups run in the order iconFavourite, iconPremuim, imgHomeWallpaper, shimmerContainer,
    // viewItemHome. For example, if both iconPremuim and viewItemHome are absent, the break at
    // iconPremuim fires first and only that name is reported.
    missingId: {
      id = R.id.iconFavourite;
      AppCompatImageView iconFavourite = ViewBindings.findChildViewById(rootView, id);
      if (iconFavourite == null) {
        break missingId;
      }

      id = R.id.iconPremuim;
      AppCompatImageView iconPremuim = ViewBindings.findChildViewById(rootView, id);
      if (iconPremuim == null) {
        break missingId;
      }

      id = R.id.imgHomeWallpaper;
      AppCompatImageView imgHomeWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeWallpaper == null) {
        break missingId;
      }

      id = R.id.shimmerContainer;
      ShimmerFrameLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      id = R.id.viewItemHome;
      CardView viewItemHome = ViewBindings.findChildViewById(rootView, id);
      if (viewItemHome == null) {
        break missingId;
      }

      return new ItemHomeBinding((ConstraintLayout) rootView, iconFavourite, iconPremuim,
          imgHomeWallpaper, shimmerContainer, viewItemHome);
    }
    // id still holds the value set just before the failing lookup, so getResourceName names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
