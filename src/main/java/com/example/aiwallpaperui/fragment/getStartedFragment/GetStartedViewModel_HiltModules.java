package com.example.aiwallpaperui.fragment.getStartedFragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * A class containing Dagger @Module installation information collected during compilation.
 * Do not depend on this class directly.
 */
public final class GetStartedViewModel_HiltModules {
  private GetStartedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds GetStartedViewModel into the ViewModel map under its fully qualified class name.
     */
    @Binds
    @IntoMap
    @StringKey(
        "com.example.aiwallpaperui.fragment.getStartedFragment.GetStartedViewModel")
    public abstract ViewModel binds(GetStartedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Set key; it must match the map key above exactly.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.example.aiwallpaperui.fragment.getStartedFragment.GetStartedViewModel";
    }
  }
}
