package com.example.aiwallpaperui.fragment.premuimFragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holds the Hilt modules that register PremiumViewModel; the class itself is never instantiated.
 */
public final class PremiumViewModel_HiltModules {
  private PremiumViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // The package name keeps its "premuim" spelling; this string must match the real class name
      // and the map key below.
      return "com.example.aiwallpaperui.fragment.premuimFragment.PremiumViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds PremiumViewModel into the ViewModel map under its class name, so lookups by that key
     * build it.
     */
    @Binds
    @IntoMap
    @StringKey("com.example.aiwallpaperui.fragment.premuimFragment.PremiumViewModel")
    public abstract ViewModel binds(PremiumViewModel vm);
  }
}
