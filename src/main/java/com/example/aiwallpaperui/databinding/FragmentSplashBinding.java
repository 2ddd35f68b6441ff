/*
 * Gives typed references to four views of the fragment_splash layout. The inflate overloads
 * inflate that layout and hand its root to bind, which looks up each id in order and stops at the
 * first one missing. If every id is found, bind builds the instance; shimmerLoading is wrapped in
 * its own nested binding.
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

import com.airbnb.lottie.LottieAnimationView;
import com.example.aiwallpaperui.R;

@SuppressWarnings("unused")
public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ShimmerBannerLoadingBinding shimmerLoading;

  @NonNull
  public final TextView txtWallpaper;

  private FragmentSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull FrameLayout frameLayout,
      @NonNull ShimmerBannerLoadingBinding shimmerLoading, @NonNull TextView txtWallpaper) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.frameLayout = frameLayout;
    this.shimmerLoading = shimmerLoading;
    this.txtWallpaper = txtWallpaper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root for bind; with attachToParent true, parent must be non-null,
    // and the root is added before bind can fail.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The resource id is animation_view while the field is animationView, so renaming either
      // side must keep this lookup in step.
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.shimmerLoading;
      View shimmerLoading = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoading == null) {
        break missingId;
      }
      // The included view is replaced by its nested binding, which is what the shimmerLoading
      // field holds.
      ShimmerBannerLoadingBinding binding_shimmerLoading = ShimmerBannerLoadingBinding.bind(shimmerLoading);

      id = R.id.txtWallpaper;
      TextView txtWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (txtWallpaper == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentSplashBinding((ConstraintLayout) rootView, animationView, frameLayout,
          binding_shimmerLoading, txtWallpaper);
    }
    // id still holds the failed lookup, turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
