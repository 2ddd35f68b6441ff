/*
 * Exposes PromptViewModel's KeyModule.provide through the Factory interface, boxing its boolean on
 * each get. create always hands back the same shared factory, built lazily by the holder class.
 */
package com.example.aiwallpaperui.fragment.promptFragment;

import dagger.internal.Factory;

/**
 * Supplies the PromptViewModel key entry from KeyModule to the key map.
 */
public final class PromptViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PromptViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates rather than returning true itself, so the module stays the single source of the
    // flag.
    return PromptViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PromptViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PromptViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
