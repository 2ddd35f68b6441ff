/*
 * Exposes PromptViewPaidProcessingModel's KeyModule.provide through the Factory interface so the
 * key set flag can be read like any binding; get boxes the boolean on every call.
 */
package com.example.aiwallpaperui.fragment.promptFragment;

import dagger.internal.Factory;

/**
 * Supplies the PromptViewPaidProcessingModel key entry from KeyModule to the key map.
 */
public final class PromptViewPaidProcessingModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Always returns the same instance, created by the holder class on first use.
   */
  public static PromptViewPaidProcessingModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PromptViewPaidProcessingModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PromptViewPaidProcessingModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PromptViewPaidProcessingModel_HiltModules_KeyModule_ProvideFactory();
  }
}
