/*
 * Dagger Factory for CreationRepository, which needs no arguments. One factory instance is shared,
 * while get() builds a new repository on each call.
 */
package com.example.aiwallpaperui.fragment.donwloadFragment.creationFragment;

import dagger.internal.Factory;

public final class CreationRepository_Factory implements Factory<CreationRepository> {
  @Override
  public CreationRepository get() {
    return newInstance();
  }

  public static CreationRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreationRepository newInstance() {
    return new CreationRepository();
  }

  /**
   * The holder defers creating the shared factory until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final CreationRepository_Factory INSTANCE = new CreationRepository_Factory();
  }
}
