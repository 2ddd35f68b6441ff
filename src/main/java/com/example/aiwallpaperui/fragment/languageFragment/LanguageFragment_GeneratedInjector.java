/*
 * Declares the one method through which a LanguageFragment is handed to Dagger for injection.
 */
package com.example.aiwallpaperui.fragment.languageFragment;

public interface LanguageFragment_GeneratedInjector {
  void injectLanguageFragment(LanguageFragment languageFragment);
}
