/*
 * Exposes KeyModule.provide() as a Factory<Boolean>, so the GetStartedViewModel key-set entry can
 * be obtained through Dagger's factory interface; one shared instance serves all callers.
 */
package com.example.aiwallpaperui.fragment.getStartedFragment;

import dagger.internal.Factory;

public final class GetStartedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result into a Boolean to satisfy Factory<Boolean>.
    return provide();
  }

  public static GetStartedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates instead of returning true itself, so any change to KeyModule.provide() shows up
   * here.
   */
  public static boolean provide() {
    return GetStartedViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final GetStartedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GetStartedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
