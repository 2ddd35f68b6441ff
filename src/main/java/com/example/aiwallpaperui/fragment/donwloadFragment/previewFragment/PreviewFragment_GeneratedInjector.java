/*
 * Declares a single method that injects dependencies into a given PreviewFragment.
 */
package com.example.aiwallpaperui.fragment.donwloadFragment.previewFragment;

public interface PreviewFragment_GeneratedInjector {
  void injectPreviewFragment(PreviewFragment previewFragment);
}
