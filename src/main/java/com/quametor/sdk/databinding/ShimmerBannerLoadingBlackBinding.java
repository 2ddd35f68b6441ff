/*
 * Binds the shimmer_banner_loading_black layout, a ConstraintLayout root holding a
 * ShimmerFrameLayout and a TextView. inflate builds the tree and passes it to bind. bind looks up
 * ad_body and then ads, and throws with the resource name of the first one missing. Unlike the
 * white banner and both rectangle bindings, it has no shimmerLayout child.
 */
package com.quametor.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quametor.sdk.R;

public final class ShimmerBannerLoadingBlackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The id ad_body here holds a ShimmerFrameLayout, not a text view. A view of another type under
   * this id fails the cast in bind.
   */
  @NonNull
  public final ShimmerFrameLayout adBody;

  @NonNull
  public final TextView ads;

  private ShimmerBannerLoadingBlackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout adBody, @NonNull TextView ads) {
    this.rootView = rootView;
    this.adBody = adBody;
    this.ads = ads;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerBannerLoadingBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerBannerLoadingBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation so that parent only shapes the layout params. addView
    // then attaches the view and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.shimmer_banner_loading_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerBannerLoadingBlackBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    missingId: {
      // ad_body is checked before ads, so if both are missing only ad_body is reported.
      id = R.id.ad_body;
      ShimmerFrameLayout adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ads;
      TextView ads = ViewBindings.findChildViewById(rootView, id);
      if (ads == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ShimmerBannerLoadingBlackBinding((ConstraintLayout) rootView, adBody, ads);
    }
    // id holds whichever of the two lookups returned null, and the message shows its
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
