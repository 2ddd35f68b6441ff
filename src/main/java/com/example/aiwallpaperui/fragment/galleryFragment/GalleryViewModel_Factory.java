/*
 * Dagger Factory for GalleryViewModel, which takes no arguments. The factory is a shared
 * singleton, but every get() constructs a fresh view model.
 */
package com.example.aiwallpaperui.fragment.galleryFragment;

import dagger.internal.Factory;

public final class GalleryViewModel_Factory implements Factory<GalleryViewModel> {
  @Override
  public GalleryViewModel get() {
    return newInstance();
  }

  public static GalleryViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GalleryViewModel newInstance() {
    return new GalleryViewModel();
  }

  /**
   * The nested holder delays building INSTANCE until its first use.
   */
  private static final class InstanceHolder {
    private static final GalleryViewModel_Factory INSTANCE = new GalleryViewModel_Factory();
  }
}
