/*
 * Dagger Factory for GalleryDataRepository, which has no constructor parameters. create() returns
 * a single shared factory, and get() makes a new repository each time it is called.
 */
package com.example.aiwallpaperui.fragment.galleryFragment.galleryData;

import dagger.internal.Factory;

public final class GalleryDataRepository_Factory implements Factory<GalleryDataRepository> {
  @Override
  public GalleryDataRepository get() {
    return newInstance();
  }

  public static GalleryDataRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GalleryDataRepository newInstance() {
    return new GalleryDataRepository();
  }

  /**
   * Class-initialization rules make INSTANCE lazy and created exactly once.
   */
  private static final class InstanceHolder {
    private static final GalleryDataRepository_Factory INSTANCE = new GalleryDataRepository_Factory();
  }
}
