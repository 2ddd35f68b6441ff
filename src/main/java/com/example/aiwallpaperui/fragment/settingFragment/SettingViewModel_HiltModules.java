package com.example.aiwallpaperui.fragment.settingFragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingViewModel_HiltModules {
  private SettingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.example.aiwallpaperui.fragment.settingFragment.SettingViewModel")
    public abstract ViewModel binds(SettingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class name to the set of known keys; renaming or moving SettingViewModel
     * requires updating both strings.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.example.aiwallpaperui.fragment.settingFragment.SettingViewModel";
    }
  }
}
