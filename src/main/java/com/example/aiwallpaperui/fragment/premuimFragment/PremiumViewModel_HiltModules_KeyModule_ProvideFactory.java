/*
 * Exposes KeyModule.provide as a Factory of Boolean, so the key set flag can be fetched like any
 * other binding; get boxes the primitive result, and create returns one shared instance.
 */
package com.example.aiwallpaperui.fragment.premuimFragment;

import dagger.internal.Factory;

/**
 * Supplies the PremiumViewModel key entry from KeyModule to the key map.
 */
public final class PremiumViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PremiumViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PremiumViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class defers building the shared instance until create is first called.
   */
  private static final class InstanceHolder {
    private static final PremiumViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PremiumViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
