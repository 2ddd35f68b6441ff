/*
 * Gives typed access to the Lottie iconPremuim view and the viewItemHome card in the shimmer_item
 * layout. bind resolves both children beneath the root and builds the binding, or throws a
 * NullPointerException naming whichever id was first found missing. The inflate overloads only
 * create the tree and route it through bind.
 */
package com.example.aiwallpaperui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.aiwallpaperui.R;

public final class ShimmerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView iconPremuim;

  @NonNull
  public final CardView viewItemHome;

  private ShimmerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView iconPremuim, @NonNull CardView viewItemHome) {
    this.rootView = rootView;
    this.iconPremuim = iconPremuim;
    this.viewItemHome = viewItemHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed false so the returned view is always the shimmer_item root.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.shimmer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // iconPremuim is looked up first, so if both ids are missing the message names iconPremuim.
      id = R.id.iconPremuim;
      LottieAnimationView iconPremuim = ViewBindings.findChildViewById(rootView, id);
      if (iconPremuim == null) {
        break missingId;
      }

      id = R.id.viewItemHome;
      CardView viewItemHome = ViewBindings.findChildViewById(rootView, id);
      if (viewItemHome == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ShimmerItemBinding((ConstraintLayout) rootView, iconPremuim, viewItemHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
