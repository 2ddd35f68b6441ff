/*
 * Declares the one method through which a MainFragment is handed to Dagger for injection.
 */
package com.example.aiwallpaperui.fragment.mainFragment;

public interface MainFragment_GeneratedInjector {
  void injectMainFragment(MainFragment mainFragment);
}
