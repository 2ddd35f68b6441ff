/*
 * Declares the hook that lets the injection graph fill SettingFragment.
 */
package com.example.aiwallpaperui.fragment.settingFragment;

public interface SettingFragment_GeneratedInjector {
  void injectSettingFragment(SettingFragment settingFragment);
}
