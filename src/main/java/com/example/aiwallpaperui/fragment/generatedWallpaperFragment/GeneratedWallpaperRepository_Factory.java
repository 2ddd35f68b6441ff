/*
 * Dagger Factory for GeneratedWallpaperRepository, whose constructor takes no arguments. Callers
 * share the one factory from create(), yet each get() or newInstance() call yields a separate
 * repository.
 */
package com.example.aiwallpaperui.fragment.generatedWallpaperFragment;

import dagger.internal.Factory;

public final class GeneratedWallpaperRepository_Factory implements Factory<GeneratedWallpaperRepository> {
  @Override
  public GeneratedWallpaperRepository get() {
    return newInstance();
  }

  public static GeneratedWallpaperRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GeneratedWallpaperRepository newInstance() {
    return new GeneratedWallpaperRepository();
  }

  /**
   * INSTANCE is built on first access to this holder, which happens inside create().
   */
  private static final class InstanceHolder {
    private static final GeneratedWallpaperRepository_Factory INSTANCE = new GeneratedWallpaperRepository_Factory();
  }
}
