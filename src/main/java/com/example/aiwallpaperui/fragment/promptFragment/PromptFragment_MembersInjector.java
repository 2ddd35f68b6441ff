/*
 * Fills PromptFragment's pref field with a SharedPreferences taken from a provider. injectMembers
 * reads the provider once per call and delegates to the static injectPref, which does the
 * assignment.
 */
package com.example.aiwallpaperui.fragment.promptFragment;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromptFragment_MembersInjector implements MembersInjector<PromptFragment> {
  private final Provider<SharedPreferences> prefProvider;

  public PromptFragment_MembersInjector(Provider<SharedPreferences> prefProvider) {
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<PromptFragment> create(
      Provider<SharedPreferences> prefProvider) {
    return new PromptFragment_MembersInjector(prefProvider);
  }

  @Override
  public void injectMembers(PromptFragment instance) {
    injectPref(instance, prefProvider.get());
  }

  /**
   * Writes the field directly, so pref must stay visible to this package and not be private.
   */
  public static void injectPref(PromptFragment instance, SharedPreferences pref) {
    instance.pref = pref;
  }
}
