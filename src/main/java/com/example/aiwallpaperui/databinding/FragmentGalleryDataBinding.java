/*
 * Declares the typed view holder for fragment_gallery_data, whose only exposed view is a
 * RecyclerView set once by the protected constructor, with no layout variables. The inflate
 * overloads call ViewDataBinding.inflateInternal with the fragment_gallery_data layout ID, and
 * bind casts the binding the base class finds for that ID. Overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.example.aiwallpaperui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.aiwallpaperui.R;

public abstract class FragmentGalleryDataBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView galleryDataRecyclerView;

  /**
   * The base class gets the root and the number of observed local fields; the RecyclerView stays
   * fixed for the binding's lifetime.
   */
  protected FragmentGalleryDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView galleryDataRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.galleryDataRecyclerView = galleryDataRecyclerView;
  }

  @NonNull
  public static FragmentGalleryDataBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // parent provides layout params; attachToParent decides whether the root is also added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_gallery_data,
   * parent, attachToParent, component)
   */
  @Deprecated
  @NonNull
  public static FragmentGalleryDataBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentGalleryDataBinding>inflateInternal(inflater, R.layout.fragment_gallery_data, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentGalleryDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_gallery_data, null, false, component)
   */
  @Deprecated
  @NonNull
  public static FragmentGalleryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGalleryDataBinding>inflateInternal(inflater, R.layout.fragment_gallery_data, null, false, component);
  }

  public static FragmentGalleryDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentGalleryDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_gallery_data.
    return (FragmentGalleryDataBinding)bind(component, view, R.layout.fragment_gallery_data);
  }
}
