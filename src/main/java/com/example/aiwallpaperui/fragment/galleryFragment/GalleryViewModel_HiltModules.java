/*
 * Adds GalleryViewModel to Hilt's view-model map keyed by its class, using two Dagger modules.
 * BindsModule supplies the entry's value as a ViewModel. KeyModule contributes the matching key to
 * the key set.
 */
package com.example.aiwallpaperui.fragment.galleryFragment;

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
public final class GalleryViewModel_HiltModules {
  private GalleryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding with no body: Dagger uses the GalleryViewModel binding itself as the map
     * value under the lazy class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(GalleryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GalleryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true result carries no data; the provision only records GalleryViewModel's class key in
     * the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(GalleryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
