package com.example.aiwallpaperui.fragment.promptFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the PromptViewPaidModel key string from KeyModule to the set binding.
 */
public final class PromptViewPaidModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PromptViewPaidModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method fails here instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(PromptViewPaidModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class makes the stateless singleton lazy and thread-safe through class initialization.
   */
  private static final class InstanceHolder {
    private static final PromptViewPaidModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PromptViewPaidModel_HiltModules_KeyModule_ProvideFactory();
  }
}
