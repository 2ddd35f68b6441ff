/*
 * Dagger Factory that builds a new DownloadViewModel on each get(), taking the Application from
 * the provider supplied at construction.
 */
package com.example.aiwallpaperui.fragment.donwloadFragment;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadViewModel_Factory implements Factory<DownloadViewModel> {
  private final Provider<Application> applicationProvider;

  public DownloadViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DownloadViewModel get() {
    // The provider is queried on every call, so each view model gets whatever Application the
    // provider yields at that moment.
    return newInstance(applicationProvider.get());
  }

  public static DownloadViewModel_Factory create(Provider<Application> applicationProvider) {
    return new DownloadViewModel_Factory(applicationProvider);
  }

  /**
   * Static path for callers that already hold an Application, bypassing the provider.
   */
  public static DownloadViewModel newInstance(Application application) {
    return new DownloadViewModel(application);
  }
}
