/*
 * Builds SettingViewModel instances for the injection graph. get pulls an Application from the
 * provider and hands it to newInstance, which calls the constructor.
 */
package com.example.aiwallpaperui.fragment.settingFragment;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  private final Provider<Application> applicationProvider;

  public SettingViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SettingViewModel get() {
    // Each call does a fresh Application lookup and builds a new view model; nothing is cached
    // here.
    return newInstance(applicationProvider.get());
  }

  public static SettingViewModel_Factory create(Provider<Application> applicationProvider) {
    return new SettingViewModel_Factory(applicationProvider);
  }

  public static SettingViewModel newInstance(Application application) {
    return new SettingViewModel(application);
  }
}
