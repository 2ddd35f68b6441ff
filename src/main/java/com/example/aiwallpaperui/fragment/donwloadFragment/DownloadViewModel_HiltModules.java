/*
 * Registers DownloadViewModel with Hilt's view-model map through two Dagger modules. BindsModule
 * maps the class key to the instance as a ViewModel. KeyModule adds the same class key to the key
 * set.
 */
package com.example.aiwallpaperui.fragment.donwloadFragment;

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
public final class DownloadViewModel_HiltModules {
  private DownloadViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DownloadViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DownloadViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the entry exists only to put DownloadViewModel's class key into the key
     * set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DownloadViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
