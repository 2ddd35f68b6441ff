/*
 * Declares a single method that injects dependencies into a given FavouriteFragment.
 */
package com.example.aiwallpaperui.fragment.favouriteFragment;

public interface FavouriteFragment_GeneratedInjector {
  void injectFavouriteFragment(FavouriteFragment favouriteFragment);
}
