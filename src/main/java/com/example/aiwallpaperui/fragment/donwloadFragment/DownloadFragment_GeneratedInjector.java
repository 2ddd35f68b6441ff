/*
 * Declares a single method that injects dependencies into a given DownloadFragment.
 */
package com.example.aiwallpaperui.fragment.donwloadFragment;

public interface DownloadFragment_GeneratedInjector {
  void injectDownloadFragment(DownloadFragment downloadFragment);
}
