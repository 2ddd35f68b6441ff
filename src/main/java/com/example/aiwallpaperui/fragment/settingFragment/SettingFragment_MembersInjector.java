/*
 * Puts a SharedPreferences into SettingFragment's pref field. injectMembers asks the provider for
 * a value on each call and passes it to injectPref, which only does the field assignment.
 */
package com.example.aiwallpaperui.fragment.settingFragment;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingFragment_MembersInjector implements MembersInjector<SettingFragment> {
  private final Provider<SharedPreferences> prefProvider;

  public SettingFragment_MembersInjector(Provider<SharedPreferences> prefProvider) {
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<SettingFragment> create(
      Provider<SharedPreferences> prefProvider) {
    return new SettingFragment_MembersInjector(prefProvider);
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    injectPref(instance, prefProvider.get());
  }

  /**
   * Assigns directly, so pref must be visible from this package.
   */
  public static void injectPref(SettingFragment instance, SharedPreferences pref) {
    instance.pref = pref;
  }
}
