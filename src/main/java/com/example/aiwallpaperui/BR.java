/*
 * Integer ids for the bindable variable names, matching the name table in DataBinderMapperImpl.
 */
package com.example.aiwallpaperui;

public class BR {
  public static final int _all = 0;

  public static final int homeViewModel = 1;

  public static final int languageViewModel = 2;

  public static final int premuimViewModel = 3;

  public static final int viewModel = 4;
}
