/*
 * Declares a single method that injects dependencies into a given CollectionFragment.
 */
package com.example.aiwallpaperui.fragment.donwloadFragment.collectionFragment;

public interface CollectionFragment_GeneratedInjector {
  void injectCollectionFragment(CollectionFragment collectionFragment);
}
