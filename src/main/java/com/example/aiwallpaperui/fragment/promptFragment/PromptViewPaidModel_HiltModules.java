/*
 * Registers PromptViewPaidModel with Hilt through two Dagger modules keyed by the same
 * LazyClassKey. KeyModule contributes a true flag to the key set and BindsModule maps the key to
 * the instance as a ViewModel.
 */
package com.example.aiwallpaperui.fragment.promptFragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PromptViewPaidModel_HiltModules {
  private PromptViewPaidModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PromptViewPaidModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Marks the class as one Hilt's factory builds; the key must match the map key below.
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No body: Dagger takes the argument from PromptViewPaidModel's own binding and exposes it as
     * ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PromptViewPaidModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PromptViewPaidModel vm);
  }
}
