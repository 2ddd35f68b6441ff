/*
 * Builds PremiumViewModel instances for Dagger from a single Application provider; get resolves
 * the provider and passes the result to newInstance, which calls the constructor.
 */
package com.example.aiwallpaperui.fragment.premuimFragment;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumViewModel_Factory implements Factory<PremiumViewModel> {
  private final Provider<Application> applicationProvider;

  public PremiumViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PremiumViewModel get() {
    // The provider is read per call, so each view model gets the instance its scope yields.
    return newInstance(applicationProvider.get());
  }

  public static PremiumViewModel_Factory create(Provider<Application> applicationProvider) {
    return new PremiumViewModel_Factory(applicationProvider);
  }

  public static PremiumViewModel newInstance(Application application) {
    return new PremiumViewModel(application);
  }
}
