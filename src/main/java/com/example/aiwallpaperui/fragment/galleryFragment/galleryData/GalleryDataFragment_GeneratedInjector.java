/*
 * Declares a single method that injects dependencies into a given GalleryDataFragment.
 */
package com.example.aiwallpaperui.fragment.galleryFragment.galleryData;

public interface GalleryDataFragment_GeneratedInjector {
  void injectGalleryDataFragment(GalleryDataFragment galleryDataFragment);
}
