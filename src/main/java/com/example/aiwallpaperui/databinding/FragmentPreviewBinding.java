/*
 * Declares typed references to the preview screen's views and the static entry points that inflate
 * the fragment_preview layout or attach to one that is already inflated. Every inflate and bind
 * overload ends in a ViewDataBinding call with R.layout.fragment_preview that returns the concrete
 * subclass, and that subclass hands the views in through the protected constructor.
 */
package com.example.aiwallpaperui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.example.aiwallpaperui.R;

public abstract class FragmentPreviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final AppCompatButton btnSetWallpaper;

  @NonNull
  public final LottieAnimationView btnUpgrade;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatImageView icFav;

  @NonNull
  public final AppCompatImageView icShare;

  @NonNull
  public final AppCompatImageView imgTickIcon;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Each final field is set once here. The subclass must pass the views in this parameter order,
   * because two same-typed arguments swapped would still compile but wire the wrong view.
   */
  protected FragmentPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDelete, AppCompatButton btnSetWallpaper, LottieAnimationView btnUpgrade,
      AppCompatImageView icBack, AppCompatImageView icFav, AppCompatImageView icShare,
      AppCompatImageView imgTickIcon, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnSetWallpaper = btnSetWallpaper;
    this.btnUpgrade = btnUpgrade;
    this.icBack = icBack;
    this.icFav = icFav;
    this.icShare = icShare;
    this.imgTickIcon = imgTickIcon;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which stays null unless one was installed
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with it false, a non-null root only
    // supplies layout params.
    return ViewDataBinding.<FragmentPreviewBinding>inflateInternal(inflater, R.layout.fragment_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false are passed, so the returned root view is detached and gets no container
    // layout params.
    return ViewDataBinding.<FragmentPreviewBinding>inflateInternal(inflater, R.layout.fragment_preview, null, false, component);
  }

  public static FragmentPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a fragment_preview layout.
    return (FragmentPreviewBinding)bind(component, view, R.layout.fragment_preview);
  }
}
