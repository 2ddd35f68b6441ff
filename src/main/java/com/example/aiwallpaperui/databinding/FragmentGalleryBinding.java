/*
 * Declares the typed view holder for fragment_gallery: five views, among them a progress
 * indicator, a tab bar and a ViewPager2, plus one bindable variable whose type is GalleryFragment
 * though its accessors call it the view model. The factories resolve to
 * ViewDataBinding.inflateInternal or bind with the fragment_gallery layout ID, substituting
 * DataBindingUtil's default component where none is given. The subclass supplies the views through
 * the protected constructor and implements setViewModel.
 */
package com.example.aiwallpaperui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.example.aiwallpaperui.R;
import com.example.aiwallpaperui.fragment.galleryFragment.GalleryFragment;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentGalleryBinding extends ViewDataBinding {
  @NonNull
  public final Group allViewInGroup;

  @NonNull
  public final LottieAnimationView lottieNoInternet;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Holds whatever was last passed to setViewModel and is null before any assignment; getViewModel
   * returns it unchanged.
   */
  @Bindable
  protected GalleryFragment mViewModel;

  /**
   * Each view parameter is stored as-is into its final field; the base class receives the root and
   * the count of observed fields.
   */
  protected FragmentGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group allViewInGroup, LottieAnimationView lottieNoInternet,
      CircularProgressIndicator progressBar, TabLayout tabLayout, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allViewInGroup = allViewInGroup;
    this.lottieNoInternet = lottieNoInternet;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  public abstract void setViewModel(@Nullable GalleryFragment viewModel);

  @Nullable
  public GalleryFragment getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the new root is added to parent as part of inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_gallery,
   * parent, attachToParent, component)
   */
  @Deprecated
  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentGalleryBinding>inflateInternal(inflater, R.layout.fragment_gallery, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_gallery, null, false, component)
   */
  @Deprecated
  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGalleryBinding>inflateInternal(inflater, R.layout.fragment_gallery, null, false, component);
  }

  public static FragmentGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only when view is the root of a fragment_gallery layout, since the lookup uses that
    // ID.
    return (FragmentGalleryBinding)bind(component, view, R.layout.fragment_gallery);
  }
}
