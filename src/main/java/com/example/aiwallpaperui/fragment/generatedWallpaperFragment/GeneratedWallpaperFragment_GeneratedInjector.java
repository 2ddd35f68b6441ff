/*
 * Declares a single method that injects dependencies into a given GeneratedWallpaperFragment.
 */
package com.example.aiwallpaperui.fragment.generatedWallpaperFragment;

public interface GeneratedWallpaperFragment_GeneratedInjector {
  void injectGeneratedWallpaperFragment(
      GeneratedWallpaperFragment generatedWallpaperFragment);
}
