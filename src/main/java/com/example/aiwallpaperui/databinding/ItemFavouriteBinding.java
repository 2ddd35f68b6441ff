/*
 * Binds R.layout.item_favourite, exposing a FavCheckbox, an AppCompatImageView and a CardView
 * found inside its ConstraintLayout root. Both inflate overloads end in bind, which looks up the
 * three IDs in order. bind throws a NullPointerException naming the first ID not found, and
 * otherwise calls the private constructor so every field is set.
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
import com.example.aiwallpaperui.utlis.FavCheckbox;

public final class ItemFavouriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as FavCheckbox from the app's utlis package. If the layout declares a different view
   * class under this ID, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FavCheckbox iconFavourite;

  @NonNull
  public final AppCompatImageView imgFavoriteWallpaper;

  /**
   * A CardView found by ID under the root, not the root itself, which stays private in rootView.
   */
  @NonNull
  public final CardView viewItemFavourite;

  private ItemFavouriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull FavCheckbox iconFavourite, @NonNull AppCompatImageView imgFavoriteWallpaper,
      @NonNull CardView viewItemFavourite) {
    this.rootView = rootView;
    this.iconFavourite = iconFavourite;
    this.imgFavoriteWallpaper = imgFavoriteWallpaper;
    this.viewItemFavourite = viewItemFavourite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no parent-based layout params, and the caller must attach the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_favourite, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. The add happens before bind, so a
      // bind failure leaves the view already attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavouriteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.iconFavourite;
      FavCheckbox iconFavourite = ViewBindings.findChildViewById(rootView, id);
      if (iconFavourite == null) {
        break missingId;
      }

      id = R.id.imgFavoriteWallpaper;
      AppCompatImageView imgFavoriteWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (imgFavoriteWallpaper == null) {
        break missingId;
      }

      id = R.id.viewItemFavourite;
      CardView viewItemFavourite = ViewBindings.findChildViewById(rootView, id);
      if (viewItemFavourite == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the cast requires the root to be a
      // ConstraintLayout.
      return new ItemFavouriteBinding((ConstraintLayout) rootView, iconFavourite,
          imgFavoriteWallpaper, viewItemFavourite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
