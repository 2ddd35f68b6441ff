/*
 * Dagger factory for LanguageRepository, which takes no dependencies; one shared factory hands out
 * a new repository on each get call.
 */
package com.example.aiwallpaperui.fragment.languageFragment;

import dagger.internal.Factory;

public final class LanguageRepository_Factory implements Factory<LanguageRepository> {
  @Override
  public LanguageRepository get() {
    return newInstance();
  }

  public static LanguageRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LanguageRepository newInstance() {
    return new LanguageRepository();
  }

  /**
   * Holder class lets the JVM create the shared factory lazily, on first use of create.
   */
  private static final class InstanceHolder {
    private static final LanguageRepository_Factory INSTANCE = new LanguageRepository_Factory();
  }
}
