/*
 * Registers GetStartedViewModel with Hilt's view-model map via two Dagger modules. BindsModule
 * exposes the instance as a ViewModel under its class key. KeyModule places that same key into the
 * key set.
 */
package com.example.aiwallpaperui.fragment.getStartedFragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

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
     * No body is needed: Dagger binds the GetStartedViewModel instance as the map value for this
     * lazy class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(GetStartedViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GetStartedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the boolean is a placeholder, and the contribution is the class key
     * entry in the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(GetStartedViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
