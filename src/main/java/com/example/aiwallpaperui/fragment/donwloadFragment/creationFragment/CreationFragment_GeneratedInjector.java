/*
 * Declares a single method that injects dependencies into a given CreationFragment.
 */
package com.example.aiwallpaperui.fragment.donwloadFragment.creationFragment;

public interface CreationFragment_GeneratedInjector {
  void injectCreationFragment(CreationFragment creationFragment);
}
