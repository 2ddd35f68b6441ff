/*
 * Binds the shimmer_rectangle_loading_white layout, a ConstraintLayout root with a
 * ShimmerFrameLayout, a TextView and an inner ConstraintLayout. inflate builds the tree and passes
 * it to bind. bind resolves ad_body, ads and shimmerLayout in that order and throws with the
 * resource name of the first one absent. Its fields and checks match those of the black rectangle
 * binding.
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

public final class ShimmerRectangleLoadingWhiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is a ShimmerFrameLayout under the id ad_body. A view of another type with that id
   * fails the cast during bind.
   */
  @NonNull
  public final ShimmerFrameLayout adBody;

  @NonNull
  public final TextView ads;

  /**
   * This is an inner ConstraintLayout found by id. It is not the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout shimmerLayout;

  private ShimmerRectangleLoadingWhiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout adBody, @NonNull TextView ads,
      @NonNull ConstraintLayout shimmerLayout) {
    this.rootView = rootView;
    this.adBody = adBody;
    this.ads = ads;
    this.shimmerLayout = shimmerLayout;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerRectangleLoadingWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerRectangleLoadingWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. The addView below performs the attach
    // and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.shimmer_rectangle_loading_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerRectangleLoadingWhiteBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    // Each lookup first stores its id, so after a break id is the one that came back null.
    missingId: {
      id = R.id.ad_body;
      ShimmerFrameLayout adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      // This check runs second. If ad_body exists but ads does not, the break skips the
      // shimmerLayout lookup and reports ads.
      id = R.id.ads;
      TextView ads = ViewBindings.findChildViewById(rootView, id);
      if (ads == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ConstraintLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new ShimmerRectangleLoadingWhiteBinding((ConstraintLayout) rootView, adBody, ads,
          shimmerLayout);
    }
    // The int id is converted to its package:id/name form so that the message names the missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
