/*
 * Dagger Factory that builds a new GetStartedViewModel on each get(), supplying the Application
 * obtained from the provider.
 */
package com.example.aiwallpaperui.fragment.getStartedFragment;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStartedViewModel_Factory implements Factory<GetStartedViewModel> {
  /**
   * Kept as a provider, not a value, so the Application is resolved only when a view model is
   * built.
   */
  private final Provider<Application> applicationProvider;

  public GetStartedViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GetStartedViewModel get() {
    // Calling get() repeatedly creates separate view models; a new instance comes back every time.
    return newInstance(applicationProvider.get());
  }

  public static GetStartedViewModel_Factory create(Provider<Application> applicationProvider) {
    return new GetStartedViewModel_Factory(applicationProvider);
  }

  /**
   * Lets callers that already hold an Application build the view model without a provider.
   */
  public static GetStartedViewModel newInstance(Application application) {
    return new GetStartedViewModel(application);
  }
}
