/*
 * Typed entry point for the fragment_language layout. The static inflate and bind methods pass
 * R.layout.fragment_language to ViewDataBinding, which selects the concrete binding, and the
 * constructor stores the located views in public final fields. Besides plain views, shimmerLayout
 * is itself a ShimmerNativeAdMediaBinding, so the shimmer placeholder's own views are reached
 * through a nested binding object. The single variable mLanguageViewModel is written by the
 * subclass setter and returned unchanged by the getter; it is null until set.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.aiwallpaperui.R;
import com.example.aiwallpaperui.fragment.languageFragment.LanguageViewModel;

public abstract class FragmentLanguageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final RecyclerView languageRecyclerView;

  /**
   * A nested binding rather than a View. Callers reach the placeholder's views through its own
   * fields or its getRoot.
   */
  @NonNull
  public final ShimmerNativeAdMediaBinding shimmerLayout;

  @NonNull
  public final View topView;

  @NonNull
  public final AppCompatTextView txtSave;

  @NonNull
  public final AppCompatTextView txtSetting;

  @Bindable
  protected LanguageViewModel mLanguageViewModel;

  protected FragmentLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, AppCompatImageView icBack, RecyclerView languageRecyclerView,
      ShimmerNativeAdMediaBinding shimmerLayout, View topView, AppCompatTextView txtSave,
      AppCompatTextView txtSetting) {
    // Runs first so the base class is ready before the seven view references are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.icBack = icBack;
    this.languageRecyclerView = languageRecyclerView;
    this.shimmerLayout = shimmerLayout;
    this.topView = topView;
    this.txtSave = txtSave;
    this.txtSetting = txtSetting;
  }

  /**
   * Abstract so the concrete binding decides what storing the variable does. setVariable with the
   * matching id ends up here as well.
   */
  public abstract void setLanguageViewModel(@Nullable LanguageViewModel languageViewModel);

  @Nullable
  public LanguageViewModel getLanguageViewModel() {
    return mLanguageViewModel;
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. Otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FragmentLanguageBinding>inflateInternal(inflater, R.layout.fragment_language, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentLanguageBinding>inflateInternal(inflater, R.layout.fragment_language, null, false, component);
  }

  public static FragmentLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view inflated from this layout and casts it to this
    // type.
    return (FragmentLanguageBinding)bind(component, view, R.layout.fragment_language);
  }
}
