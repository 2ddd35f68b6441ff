/*
 * Declares the one method through which a HomeFragment is handed to Dagger for injection.
 */
package com.example.aiwallpaperui.fragment.homeFragment;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
