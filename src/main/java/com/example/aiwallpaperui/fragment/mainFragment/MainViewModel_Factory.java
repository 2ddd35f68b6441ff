/*
 * Builds MainViewModel instances for Dagger from three providers: the Application, a
 * GalleryRepository and an OnlineWallpapersRepository. create wraps the providers in a new
 * factory; each get call resolves all three in that order and passes them to newInstance, which
 * calls the constructor directly.
 */
package com.example.aiwallpaperui.fragment.mainFragment;

import android.app.Application;

import com.example.aiwallpaperui.di.repositories.GalleryRepository;
import com.example.aiwallpaperui.di.repositories.OnlineWallpapersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<GalleryRepository> galleryRepositoryProvider;

  private final Provider<OnlineWallpapersRepository> onlineWallpapersRepositoryProvider;

  public MainViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GalleryRepository> galleryRepositoryProvider,
      Provider<OnlineWallpapersRepository> onlineWallpapersRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.galleryRepositoryProvider = galleryRepositoryProvider;
    this.onlineWallpapersRepositoryProvider = onlineWallpapersRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    // Every get call queries the providers afresh, so a new MainViewModel is built each time while
    // the repositories are new or shared as their own scopes decide.
    return newInstance(applicationProvider.get(), galleryRepositoryProvider.get(), onlineWallpapersRepositoryProvider.get());
  }

  public static MainViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<GalleryRepository> galleryRepositoryProvider,
      Provider<OnlineWallpapersRepository> onlineWallpapersRepositoryProvider) {
    return new MainViewModel_Factory(applicationProvider, galleryRepositoryProvider, onlineWallpapersRepositoryProvider);
  }

  /**
   * Argument order must follow the MainViewModel constructor: application, gallery repository,
   * then online wallpapers repository.
   */
  public static MainViewModel newInstance(Application application,
      GalleryRepository galleryRepository, OnlineWallpapersRepository onlineWallpapersRepository) {
    return new MainViewModel(application, galleryRepository, onlineWallpapersRepository);
  }
}
