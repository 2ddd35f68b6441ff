/*
 * Declares the typed view holder for fragment_download, exposing four views as fields plus a
 * DownloadViewModel variable. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with the fragment_download layout ID. The overloads
 * without a component argument supply DataBindingUtil's default component. The concrete subclass
 * fills the fields through the protected constructor and implements setViewModel.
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
import com.example.aiwallpaperui.fragment.donwloadFragment.DownloadViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentDownloadBinding extends ViewDataBinding {
  @NonNull
  public final Group allViewInGroup;

  @NonNull
  public final LottieAnimationView lottieNoInternet;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel.
   */
  @Bindable
  protected DownloadViewModel mViewModel;

  /**
   * The local field count tells the base class how many observable fields it tracks; the
   * implementation passes 0.
   */
  protected FragmentDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group allViewInGroup, LottieAnimationView lottieNoInternet, TabLayout tabLayout,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allViewInGroup = allViewInGroup;
    this.lottieNoInternet = lottieNoInternet;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  public abstract void setViewModel(@Nullable DownloadViewModel viewModel);

  @Nullable
  public DownloadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent; either way parent supplies
    // its layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_download,
   * parent, attachToParent, component)
   */
  @Deprecated
  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentDownloadBinding>inflateInternal(inflater, R.layout.fragment_download, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_download, null, false, component)
   */
  @Deprecated
  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDownloadBinding>inflateInternal(inflater, R.layout.fragment_download, null, false, component);
  }

  public static FragmentDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_download layout; the base bind looks it up
    // by that layout ID.
    return (FragmentDownloadBinding)bind(component, view, R.layout.fragment_download);
  }
}
