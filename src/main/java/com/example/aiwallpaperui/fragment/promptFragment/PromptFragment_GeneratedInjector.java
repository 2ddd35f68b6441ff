/*
 * Declares the one method through which a PromptFragment is handed to Dagger for injection.
 */
package com.example.aiwallpaperui.fragment.promptFragment;

public interface PromptFragment_GeneratedInjector {
  void injectPromptFragment(PromptFragment promptFragment);
}
