/*
 * Declares typed references to every identified view of the fragment_prompt layout, a
 * PromptViewModel slot, and static inflate and bind entry points that produce a concrete subclass
 * through ViewDataBinding. Callers get an instance from inflate or bind, reach views through the
 * public final fields, and attach the model through setViewModel, whose storing and rebind
 * behavior belongs to the subclass. The views are a text input, image views, two horizontal
 * scrollers, a ScrollView, two SeekBars, text views and many plain Views. All of them are fixed at
 * construction and never reassigned.
 */
package com.example.aiwallpaperui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.aiwallpaperui.R;
import com.example.aiwallpaperui.fragment.promptFragment.PromptViewModel;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentPromptBinding extends ViewDataBinding {
  /**
   * Typed as a plain View rather than a button, so only View methods such as setOnClickListener
   * are reachable without a cast.
   */
  @NonNull
  public final View btnGenerateWallpaper;

  @NonNull
  public final AppCompatImageView clearTxt;

  @NonNull
  public final AppCompatImageView crown1;

  @NonNull
  public final AppCompatImageView crown2;

  @NonNull
  public final TextInputEditText edText;

  @NonNull
  public final View emptyV;

  @NonNull
  public final View emptyVV;

  @NonNull
  public final View emptyView;

  @NonNull
  public final View emptyViewbottom;

  @NonNull
  public final View gfsEmptyView;

  /**
   * Both scrollers share one type, so code that scrolls or resets one of them must name the right
   * field; the compiler cannot tell them apart.
   */
  @NonNull
  public final HorizontalScrollView horizontalScrollAspectRatio;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatImageView icEdit;

  @NonNull
  public final AppCompatImageView icMic;

  @NonNull
  public final AppCompatImageView icVideo;

  /**
   * Fields that share a stem across the icon, txt and view prefixes are independent references.
   * Changing one view's state or selection look does not touch its siblings, so any grouping has
   * to be kept by the code that uses them.
   */
  @NonNull
  public final AppCompatImageView iconBAndW;

  @NonNull
  public final AppCompatImageView iconDigitalArt;

  @NonNull
  public final AppCompatImageView iconFourRatioSeven;

  @NonNull
  public final AppCompatImageView iconLithograpgh;

  @NonNull
  public final AppCompatImageView iconNineRatioSixteen;

  @NonNull
  public final AppCompatImageView iconOilPainting;

  @NonNull
  public final AppCompatImageView iconOneRatioOne;

  @NonNull
  public final AppCompatImageView iconPastel;

  @NonNull
  public final AppCompatImageView iconSixRatioFour;

  @NonNull
  public final AppCompatImageView iconSixteenRatioNine;

  @NonNull
  public final AppCompatImageView imageResponse;

  @NonNull
  public final AppCompatImageView imgGFS;

  @NonNull
  public final AppCompatImageView imgSteps;

  /**
   * Typed as a plain ScrollView, so only ScrollView methods apply through this reference.
   */
  @NonNull
  public final ScrollView nestedScrollView;

  /**
   * Progress from either bar comes back as an int bounded by that bar's configured range, and each
   * bar is read separately.
   */
  @NonNull
  public final SeekBar seekBarGFS;

  @NonNull
  public final SeekBar seekBarSteps;

  @NonNull
  public final View stepsEmptyView;

  @NonNull
  public final AppCompatTextView txtAspectRatio;

  @NonNull
  public final AppCompatTextView txtBAndW;

  @NonNull
  public final AppCompatTextView txtCount;

  @NonNull
  public final AppCompatTextView txtDigitalArt;

  @NonNull
  public final AppCompatTextView txtEightImages;

  @NonNull
  public final AppCompatTextView txtFourImages;

  @NonNull
  public final AppCompatTextView txtFourRatioSeven;

  @NonNull
  public final AppCompatTextView txtGFS;

  @NonNull
  public final AppCompatTextView txtGenerateWallpaper;

  @NonNull
  public final AppCompatTextView txtHowManyImages;

  @NonNull
  public final AppCompatTextView txtLithograpgh;

  @NonNull
  public final AppCompatTextView txtNineRatioSixteen;

  @NonNull
  public final AppCompatTextView txtOilPainting;

  @NonNull
  public final AppCompatTextView txtOneRatioOne;

  @NonNull
  public final AppCompatTextView txtPastel;

  @NonNull
  public final AppCompatTextView txtPerDay;

  @NonNull
  public final AppCompatTextView txtPrompt;

  @NonNull
  public final AppCompatTextView txtSixImages;

  @NonNull
  public final AppCompatTextView txtSixRatioFour;

  @NonNull
  public final AppCompatTextView txtSixteenRatioNine;

  @NonNull
  public final AppCompatTextView txtSteps;

  @NonNull
  public final AppCompatTextView txtStyles;

  @NonNull
  public final AppCompatTextView txtTwoImages;

  @NonNull
  public final View viewBAndW;

  @NonNull
  public final View viewDigitalArt;

  @NonNull
  public final View viewEditText;

  @NonNull
  public final View viewEightImages;

  @NonNull
  public final View viewFourImages;

  @NonNull
  public final View viewFourRatioSeven;

  @NonNull
  public final View viewLithograpgh;

  @NonNull
  public final View viewNineRatioSixteen;

  @NonNull
  public final View viewOilPainting;

  @NonNull
  public final View viewOneRatioOne;

  @NonNull
  public final View viewPastel;

  @NonNull
  public final View viewSixImages;

  @NonNull
  public final View viewSixRatioFour;

  @NonNull
  public final View viewSixteenRatioNine;

  @NonNull
  public final View viewTwoImages;

  @Bindable
  protected PromptViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass may register
   * for change callbacks. The view arguments come in the same order as the fields, so the subclass
   * call must follow this list exactly; many arguments share a type, and a swap would compile
   * while silently mixing views up.
   */
  protected FragmentPromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnGenerateWallpaper, AppCompatImageView clearTxt, AppCompatImageView crown1,
      AppCompatImageView crown2, TextInputEditText edText, View emptyV, View emptyVV,
      View emptyView, View emptyViewbottom, View gfsEmptyView,
      HorizontalScrollView horizontalScrollAspectRatio, HorizontalScrollView horizontalScrollView,
      AppCompatImageView icBack, AppCompatImageView icEdit, AppCompatImageView icMic,
      AppCompatImageView icVideo, AppCompatImageView iconBAndW, AppCompatImageView iconDigitalArt,
      AppCompatImageView iconFourRatioSeven, AppCompatImageView iconLithograpgh,
      AppCompatImageView iconNineRatioSixteen, AppCompatImageView iconOilPainting,
      AppCompatImageView iconOneRatioOne, AppCompatImageView iconPastel,
      AppCompatImageView iconSixRatioFour, AppCompatImageView iconSixteenRatioNine,
      AppCompatImageView imageResponse, AppCompatImageView imgGFS, AppCompatImageView imgSteps,
      ScrollView nestedScrollView, SeekBar seekBarGFS, SeekBar seekBarSteps, View stepsEmptyView,
      AppCompatTextView txtAspectRatio, AppCompatTextView txtBAndW, AppCompatTextView txtCount,
      AppCompatTextView txtDigitalArt, AppCompatTextView txtEightImages,
      AppCompatTextView txtFourImages, AppCompatTextView txtFourRatioSeven,
      AppCompatTextView txtGFS, AppCompatTextView txtGenerateWallpaper,
      AppCompatTextView txtHowManyImages, AppCompatTextView txtLithograpgh,
      AppCompatTextView txtNineRatioSixteen, AppCompatTextView txtOilPainting,
      AppCompatTextView txtOneRatioOne, AppCompatTextView txtPastel, AppCompatTextView txtPerDay,
      AppCompatTextView txtPrompt, AppCompatTextView txtSixImages,
      AppCompatTextView txtSixRatioFour, AppCompatTextView txtSixteenRatioNine,
      AppCompatTextView txtSteps, AppCompatTextView txtStyles, AppCompatTextView txtTwoImages,
      View viewBAndW, View viewDigitalArt, View viewEditText, View viewEightImages,
      View viewFourImages, View viewFourRatioSeven, View viewLithograpgh,
      View viewNineRatioSixteen, View viewOilPainting, View viewOneRatioOne, View viewPastel,
      View viewSixImages, View viewSixRatioFour, View viewSixteenRatioNine, View viewTwoImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGenerateWallpaper = btnGenerateWallpaper;
    this.clearTxt = clearTxt;
    this.crown1 = crown1;
    this.crown2 = crown2;
    this.edText = edText;
    this.emptyV = emptyV;
    this.emptyVV = emptyVV;
    this.emptyView = emptyView;
    this.emptyViewbottom = emptyViewbottom;
    this.gfsEmptyView = gfsEmptyView;
    this.horizontalScrollAspectRatio = horizontalScrollAspectRatio;
    this.horizontalScrollView = horizontalScrollView;
    this.icBack = icBack;
    this.icEdit = icEdit;
    this.icMic = icMic;
    this.icVideo = icVideo;
    this.iconBAndW = iconBAndW;
    this.iconDigitalArt = iconDigitalArt;
    this.iconFourRatioSeven = iconFourRatioSeven;
    this.iconLithograpgh = iconLithograpgh;
    this.iconNineRatioSixteen = iconNineRatioSixteen;
    this.iconOilPainting = iconOilPainting;
    this.iconOneRatioOne = iconOneRatioOne;
    this.iconPastel = iconPastel;
    this.iconSixRatioFour = iconSixRatioFour;
    this.iconSixteenRatioNine = iconSixteenRatioNine;
    this.imageResponse = imageResponse;
    this.imgGFS = imgGFS;
    this.imgSteps = imgSteps;
    this.nestedScrollView = nestedScrollView;
    this.seekBarGFS = seekBarGFS;
    this.seekBarSteps = seekBarSteps;
    this.stepsEmptyView = stepsEmptyView;
    this.txtAspectRatio = txtAspectRatio;
    this.txtBAndW = txtBAndW;
    this.txtCount = txtCount;
    this.txtDigitalArt = txtDigitalArt;
    this.txtEightImages = txtEightImages;
    this.txtFourImages = txtFourImages;
    this.txtFourRatioSeven = txtFourRatioSeven;
    this.txtGFS = txtGFS;
    this.txtGenerateWallpaper = txtGenerateWallpaper;
    this.txtHowManyImages = txtHowManyImages;
    this.txtLithograpgh = txtLithograpgh;
    this.txtNineRatioSixteen = txtNineRatioSixteen;
    this.txtOilPainting = txtOilPainting;
    this.txtOneRatioOne = txtOneRatioOne;
    this.txtPastel = txtPastel;
    this.txtPerDay = txtPerDay;
    this.txtPrompt = txtPrompt;
    this.txtSixImages = txtSixImages;
    this.txtSixRatioFour = txtSixRatioFour;
    this.txtSixteenRatioNine = txtSixteenRatioNine;
    this.txtSteps = txtSteps;
    this.txtStyles = txtStyles;
    this.txtTwoImages = txtTwoImages;
    this.viewBAndW = viewBAndW;
    this.viewDigitalArt = viewDigitalArt;
    this.viewEditText = viewEditText;
    this.viewEightImages = viewEightImages;
    this.viewFourImages = viewFourImages;
    this.viewFourRatioSeven = viewFourRatioSeven;
    this.viewLithograpgh = viewLithograpgh;
    this.viewNineRatioSixteen = viewNineRatioSixteen;
    this.viewOilPainting = viewOilPainting;
    this.viewOneRatioOne = viewOneRatioOne;
    this.viewPastel = viewPastel;
    this.viewSixImages = viewSixImages;
    this.viewSixRatioFour = viewSixRatioFour;
    this.viewSixteenRatioNine = viewSixteenRatioNine;
    this.viewTwoImages = viewTwoImages;
  }

  /**
   * Abstract so the subclass decides how storing the model relates to its dirty flags and rebinds.
   * getViewModel only sees what that subclass writes into mViewModel.
   */
  public abstract void setViewModel(@Nullable PromptViewModel viewModel);

  @Nullable
  public PromptViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default DataBindingComponent from DataBindingUtil, which stays null unless
    // the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_prompt and binds it. With attachToRoot true the
    // root view is added to root; with it false, a non-null root only lends layout params.
    return ViewDataBinding.<FragmentPromptBinding>inflateInternal(inflater, R.layout.fragment_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // Two-step forward: the default component is looked up first, then the overload below does the
    // work.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment are passed, so the root view has no container layout params
    // until something adds it to a parent.
    return ViewDataBinding.<FragmentPromptBinding>inflateInternal(inflater, R.layout.fragment_prompt, null, false, component);
  }

  public static FragmentPromptBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_prompt; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPromptBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a fragment_prompt layout, since the binding is
    // resolved from that layout id.
    return (FragmentPromptBinding)bind(component, view, R.layout.fragment_prompt);
  }
}
