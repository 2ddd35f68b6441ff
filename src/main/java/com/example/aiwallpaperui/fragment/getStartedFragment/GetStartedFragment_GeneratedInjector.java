/*
 * Declares a single method that injects dependencies into a given GetStartedFragment.
 */
package com.example.aiwallpaperui.fragment.getStartedFragment;

public interface GetStartedFragment_GeneratedInjector {
  void injectGetStartedFragment(GetStartedFragment getStartedFragment);
}
