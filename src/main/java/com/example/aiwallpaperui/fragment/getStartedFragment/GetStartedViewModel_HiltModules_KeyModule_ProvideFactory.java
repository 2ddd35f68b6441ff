package com.example.aiwallpaperui.fragment.getStartedFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GetStartedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GetStartedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Fails fast if the module method returns null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GetStartedViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class creates the shared factory lazily.
   */
  private static final class InstanceHolder {
    private static final GetStartedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GetStartedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
