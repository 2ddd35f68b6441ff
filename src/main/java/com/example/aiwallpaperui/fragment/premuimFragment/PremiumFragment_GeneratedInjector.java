/*
 * Declares the one method through which a PremiumFragment is handed to Dagger for injection.
 */
package com.example.aiwallpaperui.fragment.premuimFragment;

public interface PremiumFragment_GeneratedInjector {
  void injectPremiumFragment(PremiumFragment premiumFragment);
}
