/*
 * Base binding type for the home layout, exposing nine views as public final fields and one
 * bindable MainViewModel under the homeViewModel name. A concrete subclass fills the protected
 * constructor with views already cast from the layout and must also supply setHomeViewModel. All
 * the static inflate overloads end in inflateInternal with R.layout.fragment_home, using the
 * default binding component when none is passed. bind attaches to a view that is already inflated.
 */
package com.example.aiwallpaperui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.example.aiwallpaperui.R;
import com.example.aiwallpaperui.fragment.mainFragment.MainViewModel;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final View btnGeneratedWithAI;

  @NonNull
  public final RecyclerView homeRecyclerView;

  @NonNull
  public final LottieAnimationView lottieNoInternet;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final LottieAnimationView sparkLottie;

  @NonNull
  public final AppCompatTextView txtDiscover;

  @NonNull
  public final AppCompatTextView txtDiscoverTheBestWallpaper;

  @NonNull
  public final AppCompatTextView txtGenerateWithAI;

  @NonNull
  public final View viewAdsDisplay;

  /**
   * Starts null, and getHomeViewModel returns this field as it stands.
   */
  @Bindable
  protected MainViewModel mHomeViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the nine views are only stored, already
   * typed by the caller.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnGeneratedWithAI, RecyclerView homeRecyclerView, LottieAnimationView lottieNoInternet,
      CircularProgressIndicator progressBar, LottieAnimationView sparkLottie,
      AppCompatTextView txtDiscover, AppCompatTextView txtDiscoverTheBestWallpaper,
      AppCompatTextView txtGenerateWithAI, View viewAdsDisplay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGeneratedWithAI = btnGeneratedWithAI;
    this.homeRecyclerView = homeRecyclerView;
    this.lottieNoInternet = lottieNoInternet;
    this.progressBar = progressBar;
    this.sparkLottie = sparkLottie;
    this.txtDiscover = txtDiscover;
    this.txtDiscoverTheBestWallpaper = txtDiscoverTheBestWallpaper;
    this.txtGenerateWithAI = txtGenerateWithAI;
    this.viewAdsDisplay = viewAdsDisplay;
  }

  public abstract void setHomeViewModel(@Nullable MainViewModel homeViewModel);

  @Nullable
  public MainViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot true, the inflated layout is added
   * to root.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path meets here with the fragment_home layout id fixed, so a caller cannot
    // pick another layout.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root's layout params from the XML are not applied until it
    // is added somewhere.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * For a view already inflated from fragment_home, using the default component.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
