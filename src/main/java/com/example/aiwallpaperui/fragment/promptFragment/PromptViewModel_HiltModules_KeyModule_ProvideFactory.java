package com.example.aiwallpaperui.fragment.promptFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the PromptViewModel key string from KeyModule to the set binding.
 */
public final class PromptViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PromptViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method fails here instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(PromptViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class makes the stateless singleton lazy and thread-safe through class initialization.
   */
  private static final class InstanceHolder {
    private static final PromptViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PromptViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
