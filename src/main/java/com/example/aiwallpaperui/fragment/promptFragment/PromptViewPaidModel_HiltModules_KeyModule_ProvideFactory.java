/*
 * Wraps PromptViewPaidModel's KeyModule.provide in a Factory of Boolean so the key set flag is
 * fetched like other bindings; get boxes the result each time.
 */
package com.example.aiwallpaperui.fragment.promptFragment;

import dagger.internal.Factory;

/**
 * Supplies the PromptViewPaidModel key entry from KeyModule to the key map.
 */
public final class PromptViewPaidModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PromptViewPaidModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PromptViewPaidModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class creates the one shared factory lazily when create is first called.
   */
  private static final class InstanceHolder {
    private static final PromptViewPaidModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PromptViewPaidModel_HiltModules_KeyModule_ProvideFactory();
  }
}
