/*
 * Gives typed, final references to the views of the fragment_setting layout that this class looks
 * up by id. Both inflate overloads inflate that layout and hand its root to bind. bind resolves
 * each id in a fixed order and stops at the first id it cannot find; otherwise it builds the
 * instance through the private constructor. The view found under shimmerLayout is wrapped in its
 * own nested binding instead of being kept as a plain view. A built instance only holds these
 * references, and getRoot returns the root view for the caller to place on screen.
 */
package com.example.aiwallpaperui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aiwallpaperui.R;

/**
 * The constructor is private, so instances come only from inflate or bind; the suppression
 * silences warnings about fields or methods that no caller uses.
 */
@SuppressWarnings("unused")
public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; bind casts it to
   * ConstraintLayout, so the layout's root must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once by the constructor, so a binding always points at the
   * views of the one layout it was built from; a fresh inflate or bind gives a new instance.
   */
  @NonNull
  public final View emptyV;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView icAppearance;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatImageView icConsentForm;

  /**
   * A ConstraintLayout Group: changing its visibility applies to each view it references, so it
   * can show or hide a set of views together.
   */
  @NonNull
  public final Group icConsentFormGroup;

  @NonNull
  public final AppCompatImageView icFavourite;

  @NonNull
  public final AppCompatImageView icLanguage;

  @NonNull
  public final AppCompatImageView icMoreApps;

  @NonNull
  public final AppCompatImageView icPrivacyPolicy;

  @NonNull
  public final AppCompatImageView icRateUs;

  @NonNull
  public final AppCompatImageView icShare;

  @NonNull
  public final AppCompatImageView iconSpinner;

  /**
   * Looked up by its own id like the other children, separately from rootView, which bind receives
   * directly.
   */
  @NonNull
  public final ConstraintLayout mainConstraint;

  @NonNull
  public final ScrollView mainScrollView;

  /**
   * Holds a nested binding for the included shimmer layout rather than a view; its views are
   * reached through this object, and bind builds it from the view found under R.id.shimmerLayout.
   */
  @NonNull
  public final ShimmerNativeWithoutAdMediaBinding shimmerLayout;

  @NonNull
  public final AppCompatTextView textSpinner;

  @NonNull
  public final View topView;

  /**
   * Typed as a plain TextView, unlike the other text fields, which are AppCompatTextView; bind's
   * lookup for it uses the same type.
   */
  @NonNull
  public final TextView txtAds;

  @NonNull
  public final AppCompatTextView txtApperance;

  @NonNull
  public final AppCompatTextView txtConsentForm;

  @NonNull
  public final AppCompatTextView txtFavourite;

  @NonNull
  public final AppCompatTextView txtLanguage;

  @NonNull
  public final AppCompatTextView txtMoreApps;

  @NonNull
  public final AppCompatTextView txtPrivacyPolicy;

  @NonNull
  public final AppCompatTextView txtRateUs;

  @NonNull
  public final AppCompatTextView txtSetting;

  @NonNull
  public final AppCompatTextView txtShare;

  @NonNull
  public final View viewAppearance;

  @NonNull
  public final View viewConsentForm;

  @NonNull
  public final View viewFavourite;

  @NonNull
  public final View viewLanguage;

  @NonNull
  public final View viewMoreApps;

  @NonNull
  public final View viewPrivacyPolicy;

  @NonNull
  public final View viewRateUs;

  @NonNull
  public final View viewShare;

  @NonNull
  public final View viewSpinner;

  /**
   * Called only from bind, after every lookup has returned a view, so each argument is non-null
   * when it arrives; it copies them into the fields without checks.
   */
  private FragmentSettingBinding(@NonNull ConstraintLayout rootView, @NonNull View emptyV,
      @NonNull FrameLayout frameLayout, @NonNull AppCompatImageView icAppearance,
      @NonNull AppCompatImageView icBack, @NonNull AppCompatImageView icConsentForm,
      @NonNull Group icConsentFormGroup, @NonNull AppCompatImageView icFavourite,
      @NonNull AppCompatImageView icLanguage, @NonNull AppCompatImageView icMoreApps,
      @NonNull AppCompatImageView icPrivacyPolicy, @NonNull AppCompatImageView icRateUs,
      @NonNull AppCompatImageView icShare, @NonNull AppCompatImageView iconSpinner,
      @NonNull ConstraintLayout mainConstraint, @NonNull ScrollView mainScrollView,
      @NonNull ShimmerNativeWithoutAdMediaBinding shimmerLayout,
      @NonNull AppCompatTextView textSpinner, @NonNull View topView, @NonNull TextView txtAds,
      @NonNull AppCompatTextView txtApperance, @NonNull AppCompatTextView txtConsentForm,
      @NonNull AppCompatTextView txtFavourite, @NonNull AppCompatTextView txtLanguage,
      @NonNull AppCompatTextView txtMoreApps, @NonNull AppCompatTextView txtPrivacyPolicy,
      @NonNull AppCompatTextView txtRateUs, @NonNull AppCompatTextView txtSetting,
      @NonNull AppCompatTextView txtShare, @NonNull View viewAppearance,
      @NonNull View viewConsentForm, @NonNull View viewFavourite, @NonNull View viewLanguage,
      @NonNull View viewMoreApps, @NonNull View viewPrivacyPolicy, @NonNull View viewRateUs,
      @NonNull View viewShare, @NonNull View viewSpinner) {
    // Each assignment pairs a parameter with the field of the same name; the argument order in
    // bind's call must match this list, since many parameters share a type and a swap would still
    // compile.
    this.rootView = rootView;
    this.emptyV = emptyV;
    this.frameLayout = frameLayout;
    this.icAppearance = icAppearance;
    this.icBack = icBack;
    this.icConsentForm = icConsentForm;
    this.icConsentFormGroup = icConsentFormGroup;
    this.icFavourite = icFavourite;
    this.icLanguage = icLanguage;
    this.icMoreApps = icMoreApps;
    this.icPrivacyPolicy = icPrivacyPolicy;
    this.icRateUs = icRateUs;
    this.icShare = icShare;
    this.iconSpinner = iconSpinner;
    this.mainConstraint = mainConstraint;
    this.mainScrollView = mainScrollView;
    this.shimmerLayout = shimmerLayout;
    this.textSpinner = textSpinner;
    this.topView = topView;
    this.txtAds = txtAds;
    this.txtApperance = txtApperance;
    this.txtConsentForm = txtConsentForm;
    this.txtFavourite = txtFavourite;
    this.txtLanguage = txtLanguage;
    this.txtMoreApps = txtMoreApps;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.txtRateUs = txtRateUs;
    this.txtSetting = txtSetting;
    this.txtShare = txtShare;
    this.viewAppearance = viewAppearance;
    this.viewConsentForm = viewConsentForm;
    this.viewFavourite = viewFavourite;
    this.viewLanguage = viewLanguage;
    this.viewMoreApps = viewMoreApps;
    this.viewPrivacyPolicy = viewPrivacyPolicy;
    this.viewRateUs = viewRateUs;
    this.viewShare = viewShare;
    this.viewSpinner = viewSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach set to false lets the inflater build layout params suited to
    // the parent, yet returns the layout's own root rather than the parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; the root is added with the params made during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and attachment finish before bind, so a missing id throws only after the root may
    // already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in the order of the fields. If several are absent, only the first is
      // reported: with both icBack and txtShare missing, id holds R.id.icBack when the break
      // happens, and the later lookups never run.
      id = R.id.emptyV;
      View emptyV = ViewBindings.findChildViewById(rootView, id);
      if (emptyV == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.icAppearance;
      AppCompatImageView icAppearance = ViewBindings.findChildViewById(rootView, id);
      if (icAppearance == null) {
        break missingId;
      }

      id = R.id.icBack;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.icConsentForm;
      AppCompatImageView icConsentForm = ViewBindings.findChildViewById(rootView, id);
      if (icConsentForm == null) {
        break missingId;
      }

      // The Group is found like any other view, so it too must be present under the root or bind
      // fails.
      id = R.id.icConsentFormGroup;
      Group icConsentFormGroup = ViewBindings.findChildViewById(rootView, id);
      if (icConsentFormGroup == null) {
        break missingId;
      }

      id = R.id.icFavourite;
      AppCompatImageView icFavourite = ViewBindings.findChildViewById(rootView, id);
      if (icFavourite == null) {
        break missingId;
      }

      id = R.id.icLanguage;
      AppCompatImageView icLanguage = ViewBindings.findChildViewById(rootView, id);
      if (icLanguage == null) {
        break missingId;
      }

      id = R.id.icMoreApps;
      AppCompatImageView icMoreApps = ViewBindings.findChildViewById(rootView, id);
      if (icMoreApps == null) {
        break missingId;
      }

      id = R.id.icPrivacyPolicy;
      AppCompatImageView icPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (icPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.icRateUs;
      AppCompatImageView icRateUs = ViewBindings.findChildViewById(rootView, id);
      if (icRateUs == null) {
        break missingId;
      }

      id = R.id.icShare;
      AppCompatImageView icShare = ViewBindings.findChildViewById(rootView, id);
      if (icShare == null) {
        break missingId;
      }

      id = R.id.iconSpinner;
      AppCompatImageView iconSpinner = ViewBindings.findChildViewById(rootView, id);
      if (iconSpinner == null) {
        break missingId;
      }

      id = R.id.mainConstraint;
      ConstraintLayout mainConstraint = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraint == null) {
        break missingId;
      }

      id = R.id.mainScrollView;
      ScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      // Found as a plain View, since the include is turned into a nested binding on the next line
      // rather than stored as is.
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      // The nested bind runs inside the block, so a later missing id discards this nested binding
      // along with everything else found so far.
      ShimmerNativeWithoutAdMediaBinding binding_shimmerLayout = ShimmerNativeWithoutAdMediaBinding.bind(shimmerLayout);

      id = R.id.textSpinner;
      AppCompatTextView textSpinner = ViewBindings.findChildViewById(rootView, id);
      if (textSpinner == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.txtAds;
      TextView txtAds = ViewBindings.findChildViewById(rootView, id);
      if (txtAds == null) {
        break missingId;
      }

      id = R.id.txtApperance;
      AppCompatTextView txtApperance = ViewBindings.findChildViewById(rootView, id);
      if (txtApperance == null) {
        break missingId;
      }

      id = R.id.txtConsentForm;
      AppCompatTextView txtConsentForm = ViewBindings.findChildViewById(rootView, id);
      if (txtConsentForm == null) {
        break missingId;
      }

      id = R.id.txtFavourite;
      AppCompatTextView txtFavourite = ViewBindings.findChildViewById(rootView, id);
      if (txtFavourite == null) {
        break missingId;
      }

      id = R.id.txtLanguage;
      AppCompatTextView txtLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguage == null) {
        break missingId;
      }

      id = R.id.txtMoreApps;
      AppCompatTextView txtMoreApps = ViewBindings.findChildViewById(rootView, id);
      if (txtMoreApps == null) {
        break missingId;
      }

      id = R.id.txtPrivacyPolicy;
      AppCompatTextView txtPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.txtRateUs;
      AppCompatTextView txtRateUs = ViewBindings.findChildViewById(rootView, id);
      if (txtRateUs == null) {
        break missingId;
      }

      id = R.id.txtSetting;
      AppCompatTextView txtSetting = ViewBindings.findChildViewById(rootView, id);
      if (txtSetting == null) {
        break missingId;
      }

      id = R.id.txtShare;
      AppCompatTextView txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      id = R.id.viewAppearance;
      View viewAppearance = ViewBindings.findChildViewById(rootView, id);
      if (viewAppearance == null) {
        break missingId;
      }

      id = R.id.viewConsentForm;
      View viewConsentForm = ViewBindings.findChildViewById(rootView, id);
      if (viewConsentForm == null) {
        break missingId;
      }

      id = R.id.viewFavourite;
      View viewFavourite = ViewBindings.findChildViewById(rootView, id);
      if (viewFavourite == null) {
        break missingId;
      }

      id = R.id.viewLanguage;
      View viewLanguage = ViewBindings.findChildViewById(rootView, id);
      if (viewLanguage == null) {
        break missingId;
      }

      id = R.id.viewMoreApps;
      View viewMoreApps = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreApps == null) {
        break missingId;
      }

      id = R.id.viewPrivacyPolicy;
      View viewPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (viewPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.viewRateUs;
      View viewRateUs = ViewBindings.findChildViewById(rootView, id);
      if (viewRateUs == null) {
        break missingId;
      }

      id = R.id.viewShare;
      View viewShare = ViewBindings.findChildViewById(rootView, id);
      if (viewShare == null) {
        break missingId;
      }

      id = R.id.viewSpinner;
      View viewSpinner = ViewBindings.findChildViewById(rootView, id);
      if (viewSpinner == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast assumes the layout's root is a
      // ConstraintLayout; any other root type throws ClassCastException here, after every child
      // was found.
      return new FragmentSettingBinding((ConstraintLayout) rootView, emptyV, frameLayout,
          icAppearance, icBack, icConsentForm, icConsentFormGroup, icFavourite, icLanguage,
          icMoreApps, icPrivacyPolicy, icRateUs, icShare, iconSpinner, mainConstraint,
          mainScrollView, binding_shimmerLayout, textSpinner, topView, txtAds, txtApperance,
          txtConsentForm, txtFavourite, txtLanguage, txtMoreApps, txtPrivacyPolicy, txtRateUs,
          txtSetting, txtShare, viewAppearance, viewConsentForm, viewFavourite, viewLanguage,
          viewMoreApps, viewPrivacyPolicy, viewRateUs, viewShare, viewSpinner);
    }
    // Each step assigns id before its lookup, so id still names the view that was missing;
    // getResourceName turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout that lacks a view this binding needs, as a NullPointerException carrying
    // the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
