/*
 * Ties the fragment_main layout to typed view fields and a bindable MainFragment value, on top of
 * the data binding base class ViewDataBinding. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_main. When the
 * caller gives no binding component, DataBindingUtil's default component is filled in. The
 * constructor passes the component, root and local field count to the base class, then stores each
 * view once in a final field. The view model lives in mViewModel: getViewModel reads it, while
 * writing goes through the abstract setViewModel.
 */
package com.example.aiwallpaperui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.example.aiwallpaperui.R;
import com.example.aiwallpaperui.fragment.mainFragment.MainFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LottieAnimationView icPremuim;

  @NonNull
  public final AppCompatImageView icSetting;

  /**
   * Holds the binding of an included layout rather than a plain view, so its own getRoot gives the
   * shimmer root.
   */
  @NonNull
  public final ShimmerNativeAdSmallDesignBinding shimmerLayout;

  @NonNull
  public final View topView;

  @NonNull
  public final AppCompatTextView txtHomeWallpaper;

  @Bindable
  protected MainFragment mViewModel;

  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigationView, CardView cardView, FrameLayout fragmentContainer,
      FrameLayout frameLayout, LottieAnimationView icPremuim, AppCompatImageView icSetting,
      ShimmerNativeAdSmallDesignBinding shimmerLayout, View topView,
      AppCompatTextView txtHomeWallpaper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationView = bottomNavigationView;
    this.cardView = cardView;
    this.fragmentContainer = fragmentContainer;
    this.frameLayout = frameLayout;
    this.icPremuim = icPremuim;
    this.icSetting = icSetting;
    this.shimmerLayout = shimmerLayout;
    this.topView = topView;
    this.txtHomeWallpaper = txtHomeWallpaper;
  }

  /**
   * Abstract, so the concrete binding subclass supplies how a new value is stored.
   */
  public abstract void setViewModel(@Nullable MainFragment viewModel);

  @Nullable
  public MainFragment getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument overload, which does the
    // actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_main, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in a call with a null root and attachToRoot false, so the returned root is not attached
    // and gets no layout parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_main, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind checks the view against R.layout.fragment_main; the cast assumes the view was
    // inflated from that layout.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
