package com.example.aiwallpaperui.fragment.mainFragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holds the Hilt modules that register MainViewModel; the class itself is never instantiated.
 */
public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the map key below, so the same class name is used in both.
      return "com.example.aiwallpaperui.fragment.mainFragment.MainViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds MainViewModel into the ViewModel map under its class name, so lookups by that key
     * build it.
     */
    @Binds
    @IntoMap
    @StringKey("com.example.aiwallpaperui.fragment.mainFragment.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }
}
