/*
 * Dagger Factory for the argument-free FavouriteRepository. create() hands out one shared factory,
 * and each get() returns a new repository.
 */
package com.example.aiwallpaperui.fragment.favouriteFragment;

import dagger.internal.Factory;

public final class FavouriteRepository_Factory implements Factory<FavouriteRepository> {
  @Override
  public FavouriteRepository get() {
    return newInstance();
  }

  public static FavouriteRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FavouriteRepository newInstance() {
    return new FavouriteRepository();
  }

  /**
   * The JVM builds INSTANCE lazily, once, when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final FavouriteRepository_Factory INSTANCE = new FavouriteRepository_Factory();
  }
}
