/*
 * Builds LanguageViewModel instances for Dagger from an Application provider and a
 * LanguageRepository provider. create stores both providers in a new factory, and get resolves
 * each one and hands the values to newInstance, which calls the constructor.
 */
package com.example.aiwallpaperui.fragment.languageFragment;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageViewModel_Factory implements Factory<LanguageViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  public LanguageViewModel_Factory(Provider<Application> applicationProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  @Override
  public LanguageViewModel get() {
    // Providers are queried per call, not at construction, so each view model gets whatever
    // instance the providers' scopes return.
    return newInstance(applicationProvider.get(), languageRepositoryProvider.get());
  }

  public static LanguageViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    return new LanguageViewModel_Factory(applicationProvider, languageRepositoryProvider);
  }

  /**
   * Static so callers holding both values can build the view model without providers.
   */
  public static LanguageViewModel newInstance(Application application,
      LanguageRepository languageRepository) {
    return new LanguageViewModel(application, languageRepository);
  }
}
