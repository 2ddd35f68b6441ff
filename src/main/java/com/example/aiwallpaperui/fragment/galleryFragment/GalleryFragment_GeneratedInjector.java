/*
 * Declares a single method that injects dependencies into a given GalleryFragment.
 */
package com.example.aiwallpaperui.fragment.galleryFragment;

public interface GalleryFragment_GeneratedInjector {
  void injectGalleryFragment(GalleryFragment galleryFragment);
}
