/*
 * Builds PromptViewModel instances for Dagger from providers of the Application, a
 * SharedPreferences and a TextToImageRepository. create stores the three providers in a new
 * factory; get resolves each in turn and passes the values to newInstance, which calls the
 * constructor.
 */
package com.example.aiwallpaperui.fragment.promptFragment;

import android.app.Application;
import android.content.SharedPreferences;

import com.example.aiwallpaperui.di.repositories.TextToImageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromptViewModel_Factory implements Factory<PromptViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> prefProvider;

  private final Provider<TextToImageRepository> textToImageRepositoryProvider;

  public PromptViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SharedPreferences> prefProvider,
      Provider<TextToImageRepository> textToImageRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.prefProvider = prefProvider;
    this.textToImageRepositoryProvider = textToImageRepositoryProvider;
  }

  @Override
  public PromptViewModel get() {
    // Providers are queried on each get call, so the shared preferences and repository are the
    // ones their scopes supply at that moment.
    return newInstance(applicationProvider.get(), prefProvider.get(), textToImageRepositoryProvider.get());
  }

  public static PromptViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SharedPreferences> prefProvider,
      Provider<TextToImageRepository> textToImageRepositoryProvider) {
    return new PromptViewModel_Factory(applicationProvider, prefProvider, textToImageRepositoryProvider);
  }

  /**
   * Parameter order mirrors the constructor: application, preferences, repository.
   */
  public static PromptViewModel newInstance(Application application, SharedPreferences pref,
      TextToImageRepository textToImageRepository) {
    return new PromptViewModel(application, pref, textToImageRepository);
  }
}
