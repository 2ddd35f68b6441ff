/*
 * Gives typed access to a ShimmerFrameLayout and a TextView inside the shimmer_banner_loading
 * layout. Inflating hands the root to bind, which requires both children. It returns a new binding
 * when they are found and throws a NullPointerException with the missing id's resource name when
 * either is absent.
 */
package com.example.aiwallpaperui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aiwallpaperui.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerBannerLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ShimmerFrameLayout found by the ad_body id. The layout's view with that id must be of this
   * class, or bind fails with ClassCastException.
   */
  @NonNull
  public final ShimmerFrameLayout adBody;

  @NonNull
  public final TextView ads;

  private ShimmerBannerLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout adBody, @NonNull TextView ads) {
    this.rootView = rootView;
    this.adBody = adBody;
    this.ads = ads;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerBannerLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerBannerLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; attaching afterwards needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.shimmer_banner_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerBannerLoadingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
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

      // Reached only when both lookups succeeded; the root cast requires a ConstraintLayout root.
      return new ShimmerBannerLoadingBinding((ConstraintLayout) rootView, adBody, ads);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
