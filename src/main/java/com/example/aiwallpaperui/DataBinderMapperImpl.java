/*
 * Resolves layout resource ids and root-view tags to binding classes for this module's fourteen
 * fragment layouts. getDataBinder turns an R.layout id into a local code from 1 to 14 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the one string that layout
 * expects before building the matching binding. getLayoutId runs the other way, from tag string to
 * R.layout id, and convertBrIdToString turns a BR id back into its variable name. Both reverse
 * tables sit in nested holder classes, so they are filled on first use rather than when this class
 * loads.
 */
package com.example.aiwallpaperui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.example.aiwallpaperui.databinding.FragmentCollectionBindingImpl;
import com.example.aiwallpaperui.databinding.FragmentCreationBindingImpl;
import com.example.aiwallpaperui.databinding.FragmentDownloadBindingImpl;
import com.example.aiwallpaperui.databinding.FragmentFavouriteBindingImpl;
import com.example.aiwallpaperui.databinding.FragmentGalleryBindingImpl;
import com.example.aiwallpaperui.databinding.FragmentGalleryDataBindingImpl;
import com.example.aiwallpaperui.databinding.FragmentGenratedWallpaperBindingImpl;
import com.example.aiwallpaperui.databinding.FragmentGetStartedBindingImpl;
import com.example.aiwallpaperui.databinding.FragmentHomeBindingImpl;
import com.example.aiwallpaperui.databinding.FragmentLanguageBindingImpl;
import com.example.aiwallpaperui.databinding.FragmentMainBindingImpl;
import com.example.aiwallpaperui.databinding.FragmentPremiumBindingImpl;
import com.example.aiwallpaperui.databinding.FragmentPreviewBindingImpl;
import com.example.aiwallpaperui.databinding.FragmentPromptBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 14, and 0 is left free because SparseIntArray.get returns 0 for an
   * absent key. A 0 result therefore means the layout is not one of these.
   */
  private static final int LAYOUT_FRAGMENTCOLLECTION = 1;

  private static final int LAYOUT_FRAGMENTCREATION = 2;

  private static final int LAYOUT_FRAGMENTDOWNLOAD = 3;

  private static final int LAYOUT_FRAGMENTFAVOURITE = 4;

  private static final int LAYOUT_FRAGMENTGALLERY = 5;

  private static final int LAYOUT_FRAGMENTGALLERYDATA = 6;

  private static final int LAYOUT_FRAGMENTGENRATEDWALLPAPER = 7;

  private static final int LAYOUT_FRAGMENTGETSTARTED = 8;

  private static final int LAYOUT_FRAGMENTHOME = 9;

  private static final int LAYOUT_FRAGMENTLANGUAGE = 10;

  private static final int LAYOUT_FRAGMENTMAIN = 11;

  private static final int LAYOUT_FRAGMENTPREMIUM = 12;

  private static final int LAYOUT_FRAGMENTPREVIEW = 13;

  private static final int LAYOUT_FRAGMENTPROMPT = 14;

  /**
   * Maps each R.layout id to its local code, sized for the 14 entries put in the static block
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Adding a layout takes three matching edits: a new code here, a case in getDataBinder, and
    // its tag in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.aiwallpaperui.R.layout.fragment_collection, LAYOUT_FRAGMENTCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.aiwallpaperui.R.layout.fragment_creation, LAYOUT_FRAGMENTCREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.aiwallpaperui.R.layout.fragment_download, LAYOUT_FRAGMENTDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.aiwallpaperui.R.layout.fragment_favourite, LAYOUT_FRAGMENTFAVOURITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.aiwallpaperui.R.layout.fragment_gallery, LAYOUT_FRAGMENTGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.aiwallpaperui.R.layout.fragment_gallery_data, LAYOUT_FRAGMENTGALLERYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.aiwallpaperui.R.layout.fragment_genrated_wallpaper, LAYOUT_FRAGMENTGENRATEDWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.aiwallpaperui.R.layout.fragment_get_started, LAYOUT_FRAGMENTGETSTARTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.aiwallpaperui.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.aiwallpaperui.R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.aiwallpaperui.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.aiwallpaperui.R.layout.fragment_premium, LAYOUT_FRAGMENTPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.aiwallpaperui.R.layout.fragment_preview, LAYOUT_FRAGMENTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.aiwallpaperui.R.layout.fragment_prompt, LAYOUT_FRAGMENTPROMPT);
  }

  /**
   * Single-root lookup. Example: layoutId fragment_home gives code 9, and a root tagged
   * "layout/fragment_home_0" yields a FragmentHomeBindingImpl. A root tagged
   * "layout/fragment_main_0" throws IllegalArgumentException instead. Layout ids not in the table
   * return null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Each known layout's root must carry its tag, and a missing tag is a RuntimeException, not
      // a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string through equals, so a tag with other text or of
      // another type falls through to that case's throw.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCOLLECTION: {
          if ("layout/fragment_collection_0".equals(tag)) {
            return new FragmentCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATION: {
          if ("layout/fragment_creation_0".equals(tag)) {
            return new FragmentCreationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_creation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOAD: {
          if ("layout/fragment_download_0".equals(tag)) {
            return new FragmentDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVOURITE: {
          if ("layout/fragment_favourite_0".equals(tag)) {
            return new FragmentFavouriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favourite is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGALLERY: {
          if ("layout/fragment_gallery_0".equals(tag)) {
            return new FragmentGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGALLERYDATA: {
          if ("layout/fragment_gallery_data_0".equals(tag)) {
            return new FragmentGalleryDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGENRATEDWALLPAPER: {
          if ("layout/fragment_genrated_wallpaper_0".equals(tag)) {
            return new FragmentGenratedWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_genrated_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGETSTARTED: {
          if ("layout/fragment_get_started_0".equals(tag)) {
            return new FragmentGetStartedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_get_started is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANGUAGE: {
          if ("layout/fragment_language_0".equals(tag)) {
            return new FragmentLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREMIUM: {
          if ("layout/fragment_premium_0".equals(tag)) {
            return new FragmentPremiumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_premium is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREVIEW: {
          if ("layout/fragment_preview_0".equals(tag)) {
            return new FragmentPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROMPT: {
          if ("layout/fragment_prompt_0".equals(tag)) {
            return new FragmentPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prompt is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside the table.
    return null;
  }

  /**
   * Multi-root form, where the tag is read from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, which also keeps views[0] from being
    // read on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: maps a layout tag string to its R.layout id.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same value the forward table returns for an absent
    // key.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a BR id. SparseArray.get gives null when the id is outside 0 to 4.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns one more mapper, from the data binding library's base adapters, so layouts and ids
   * this class does not know can be looked up there.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built on first access to sKeys. Its keys repeat the values of the
   * BR constants, so the two must change together.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "homeViewModel");
      sKeys.put(2, "languageViewModel");
      sKeys.put(3, "premuimViewModel");
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout table. Each key is the same string getDataBinder compares
   * against, so the two lists must stay in step.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/fragment_collection_0", com.example.aiwallpaperui.R.layout.fragment_collection);
      sKeys.put("layout/fragment_creation_0", com.example.aiwallpaperui.R.layout.fragment_creation);
      sKeys.put("layout/fragment_download_0", com.example.aiwallpaperui.R.layout.fragment_download);
      sKeys.put("layout/fragment_favourite_0", com.example.aiwallpaperui.R.layout.fragment_favourite);
      sKeys.put("layout/fragment_gallery_0", com.example.aiwallpaperui.R.layout.fragment_gallery);
      sKeys.put("layout/fragment_gallery_data_0", com.example.aiwallpaperui.R.layout.fragment_gallery_data);
      sKeys.put("layout/fragment_genrated_wallpaper_0", com.example.aiwallpaperui.R.layout.fragment_genrated_wallpaper);
      sKeys.put("layout/fragment_get_started_0", com.example.aiwallpaperui.R.layout.fragment_get_started);
      sKeys.put("layout/fragment_home_0", com.example.aiwallpaperui.R.layout.fragment_home);
      sKeys.put("layout/fragment_language_0", com.example.aiwallpaperui.R.layout.fragment_language);
      sKeys.put("layout/fragment_main_0", com.example.aiwallpaperui.R.layout.fragment_main);
      sKeys.put("layout/fragment_premium_0", com.example.aiwallpaperui.R.layout.fragment_premium);
      sKeys.put("layout/fragment_preview_0", com.example.aiwallpaperui.R.layout.fragment_preview);
      sKeys.put("layout/fragment_prompt_0", com.example.aiwallpaperui.R.layout.fragment_prompt);
    }
  }
}
