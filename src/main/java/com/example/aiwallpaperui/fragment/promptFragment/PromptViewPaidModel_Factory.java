/*
 * Builds PromptViewPaidModel instances for Dagger from providers of the Application, a
 * SharedPreferences and a TextToImagePaidRepository. create wraps the providers in a new factory,
 * and each get call resolves all three and forwards them to newInstance, which invokes the
 * constructor.
 */
package com.example.aiwallpaperui.fragment.promptFragment;

import android.app.Application;
import android.content.SharedPreferences;

import com.example.aiwallpaperui.di.repositories.TextToImagePaidRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromptViewPaidModel_Factory implements Factory<PromptViewPaidModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> prefProvider;

  /**
   * Paid repository; this factory differs from PromptViewModel_Factory only in this dependency and
   * the type it builds.
   */
  private final Provider<TextToImagePaidRepository> textToImagePaidRepositoryProvider;

  public PromptViewPaidModel_Factory(Provider<Application> applicationProvider,
      Provider<SharedPreferences> prefProvider,
      Provider<TextToImagePaidRepository> textToImagePaidRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.prefProvider = prefProvider;
    this.textToImagePaidRepositoryProvider = textToImagePaidRepositoryProvider;
  }

  @Override
  public PromptViewPaidModel get() {
    return newInstance(applicationProvider.get(), prefProvider.get(), textToImagePaidRepositoryProvider.get());
  }

  public static PromptViewPaidModel_Factory create(Provider<Application> applicationProvider,
      Provider<SharedPreferences> prefProvider,
      Provider<TextToImagePaidRepository> textToImagePaidRepositoryProvider) {
    return new PromptViewPaidModel_Factory(applicationProvider, prefProvider, textToImagePaidRepositoryProvider);
  }

  /**
   * Static so the view model can be built from ready values; argument order must match the
   * constructor.
   */
  public static PromptViewPaidModel newInstance(Application application, SharedPreferences pref,
      TextToImagePaidRepository textToImagePaidRepository) {
    return new PromptViewPaidModel(application, pref, textToImagePaidRepository);
  }
}
