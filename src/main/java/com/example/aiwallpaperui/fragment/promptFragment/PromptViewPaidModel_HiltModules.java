package com.example.aiwallpaperui.fragment.promptFragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holds the Hilt modules that register PromptViewPaidModel; the class itself is never
 * instantiated.
 */
public final class PromptViewPaidModel_HiltModules {
  private PromptViewPaidModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the map key below, so the same class name is used in both.
      return "com.example.aiwallpaperui.fragment.promptFragment.PromptViewPaidModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds PromptViewPaidModel into the ViewModel map under its class name, so lookups by that
     * key build it.
     */
    @Binds
    @IntoMap
    @StringKey("com.example.aiwallpaperui.fragment.promptFragment.PromptViewPaidModel")
    public abstract ViewModel binds(PromptViewPaidModel vm);
  }
}
