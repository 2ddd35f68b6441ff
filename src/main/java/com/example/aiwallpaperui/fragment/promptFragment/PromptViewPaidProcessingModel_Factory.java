/*
 * Builds PromptViewPaidProcessingModel instances for Dagger from three providers: the Application,
 * a SharedPreferences and a TextToImagePaidProcessingRepository. create stores them in a new
 * factory; get resolves the providers in that order and passes the values to newInstance, which
 * calls the constructor.
 */
package com.example.aiwallpaperui.fragment.promptFragment;

import android.app.Application;
import android.content.SharedPreferences;

import com.example.aiwallpaperui.di.repositories.TextToImagePaidProcessingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromptViewPaidProcessingModel_Factory implements Factory<PromptViewPaidProcessingModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> prefProvider;

  /**
   * Processing repository; apart from this dependency the factory follows the same shape as the
   * other prompt view model factories.
   */
  private final Provider<TextToImagePaidProcessingRepository> textToImagePaidProcessingRepositoryProvider;

  public PromptViewPaidProcessingModel_Factory(Provider<Application> applicationProvider,
      Provider<SharedPreferences> prefProvider,
      Provider<TextToImagePaidProcessingRepository> textToImagePaidProcessingRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.prefProvider = prefProvider;
    this.textToImagePaidProcessingRepositoryProvider = textToImagePaidProcessingRepositoryProvider;
  }

  @Override
  public PromptViewPaidProcessingModel get() {
    // A fresh view model is built per get call, while the preferences and repository come from
    // their providers each time.
    return newInstance(applicationProvider.get(), prefProvider.get(), textToImagePaidProcessingRepositoryProvider.get());
  }

  public static PromptViewPaidProcessingModel_Factory create(
      Provider<Application> applicationProvider, Provider<SharedPreferences> prefProvider,
      Provider<TextToImagePaidProcessingRepository> textToImagePaidProcessingRepositoryProvider) {
    return new PromptViewPaidProcessingModel_Factory(applicationProvider, prefProvider, textToImagePaidProcessingRepositoryProvider);
  }

  /**
   * Argument order must match the constructor: application, preferences, processing repository.
   */
  public static PromptViewPaidProcessingModel newInstance(Application application,
      SharedPreferences pref,
      TextToImagePaidProcessingRepository textToImagePaidProcessingRepository) {
    return new PromptViewPaidProcessingModel(application, pref, textToImagePaidProcessingRepository);
  }
}
