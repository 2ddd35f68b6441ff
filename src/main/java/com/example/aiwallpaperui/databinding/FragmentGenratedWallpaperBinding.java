/*
 * Declares the typed view holder for fragment_genrated_wallpaper, exposing a RecyclerView, a back
 * icon, a plain top View and a text view as final fields set by the protected constructor, with no
 * layout variables. Each inflate overload resolves to ViewDataBinding.inflateInternal with the
 * fragment_genrated_wallpaper layout ID, and bind casts what the base class finds for that ID.
 * Forms without a component pass DataBindingUtil's default component.
 */
package com.example.aiwallpaperui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.aiwallpaperui.R;

public abstract class FragmentGenratedWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView generatedWallpaperRecyclerView;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final View topView;

  @NonNull
  public final AppCompatTextView txtSetting;

  /**
   * Views are taken in the order RecyclerView, icon, top view, text view and stored without
   * checks, so a subclass must follow that order.
   */
  protected FragmentGenratedWallpaperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView generatedWallpaperRecyclerView, AppCompatImageView icBack,
      View topView, AppCompatTextView txtSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generatedWallpaperRecyclerView = generatedWallpaperRecyclerView;
    this.icBack = icBack;
    this.topView = topView;
    this.txtSetting = txtSetting;
  }

  @NonNull
  public static FragmentGenratedWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // parent lends layout params to the root; the root is added to it only when attachToParent is
    // true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_genrated_wallpaper,
   * parent, attachToParent, component)
   */
  @Deprecated
  @NonNull
  public static FragmentGenratedWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentGenratedWallpaperBinding>inflateInternal(inflater, R.layout.fragment_genrated_wallpaper, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentGenratedWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_genrated_wallpaper, null, false, component)
   */
  @Deprecated
  @NonNull
  public static FragmentGenratedWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGenratedWallpaperBinding>inflateInternal(inflater, R.layout.fragment_genrated_wallpaper, null, false, component);
  }

  public static FragmentGenratedWallpaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentGenratedWallpaperBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of a fragment_genrated_wallpaper layout, since the lookup is
    // keyed by that ID.
    return (FragmentGenratedWallpaperBinding)bind(component, view, R.layout.fragment_genrated_wallpaper);
  }
}
