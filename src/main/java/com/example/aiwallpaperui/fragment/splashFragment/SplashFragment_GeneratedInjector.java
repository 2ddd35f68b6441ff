/*
 * Declares the hook that lets the injection graph fill SplashFragment.
 */
package com.example.aiwallpaperui.fragment.splashFragment;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
