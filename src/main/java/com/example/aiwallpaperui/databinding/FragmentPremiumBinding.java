/*
 * Typed access to the fragment_premium layout. The four inflate overloads and two bind overloads
 * all end in ViewDataBinding.inflateInternal or bind with R.layout.fragment_premium, and the
 * result is cast to this type. Seventeen views, including a purchase button, a close icon, a
 * scroll view and eight AppCompatTextViews, arrive through the constructor and stay in public
 * final fields for the binding's lifetime. The single variable mPremuimViewModel, a
 * PremiumViewModel, is set by the subclass and read back by getPremuimViewModel, which returns
 * null until set.
 */
package com.example.aiwallpaperui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.aiwallpaperui.R;
import com.example.aiwallpaperui.fragment.premuimFragment.PremiumViewModel;

public abstract class FragmentPremiumBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnPurchase;

  @NonNull
  public final View emptySpace;

  @NonNull
  public final FrameLayout frameLayoutCenter;

  @NonNull
  public final AppCompatImageView icClose;

  @NonNull
  public final View khaliView;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatTextView txtDailyContent;

  @NonNull
  public final AppCompatTextView txtDollar;

  @NonNull
  public final AppCompatTextView txtLifeTime;

  @NonNull
  public final AppCompatTextView txtNoAds;

  @NonNull
  public final AppCompatTextView txtPrivacyPolicy;

  @NonNull
  public final AppCompatTextView txtSearchUnlimited;

  @NonNull
  public final AppCompatTextView txtUnLock;

  @NonNull
  public final AppCompatTextView txtUpgrade;

  @NonNull
  public final View viewButtonPurchase;

  @NonNull
  public final View viewEmpty;

  @Bindable
  protected PremiumViewModel mPremuimViewModel;

  protected FragmentPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnPurchase, View emptySpace, FrameLayout frameLayoutCenter,
      AppCompatImageView icClose, View khaliView, ConstraintLayout mainLayout,
      NestedScrollView nestedScrollView, AppCompatTextView txtDailyContent,
      AppCompatTextView txtDollar, AppCompatTextView txtLifeTime, AppCompatTextView txtNoAds,
      AppCompatTextView txtPrivacyPolicy, AppCompatTextView txtSearchUnlimited,
      AppCompatTextView txtUnLock, AppCompatTextView txtUpgrade, View viewButtonPurchase,
      View viewEmpty) {
    // The base class is constructed first; only then are the seventeen view references stored.
    // None is reassigned later because every field is final.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPurchase = btnPurchase;
    this.emptySpace = emptySpace;
    this.frameLayoutCenter = frameLayoutCenter;
    this.icClose = icClose;
    this.khaliView = khaliView;
    this.mainLayout = mainLayout;
    this.nestedScrollView = nestedScrollView;
    this.txtDailyContent = txtDailyContent;
    this.txtDollar = txtDollar;
    this.txtLifeTime = txtLifeTime;
    this.txtNoAds = txtNoAds;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.txtSearchUnlimited = txtSearchUnlimited;
    this.txtUnLock = txtUnLock;
    this.txtUpgrade = txtUpgrade;
    this.viewButtonPurchase = viewButtonPurchase;
    this.viewEmpty = viewEmpty;
  }

  /**
   * Implemented by the concrete binding, which decides whether storing the value also refreshes
   * any view.
   */
  public abstract void setPremuimViewModel(@Nullable PremiumViewModel premuimViewModel);

  /**
   * Returns the stored reference unchanged, or null if no view model has been set yet.
   */
  @Nullable
  public PremiumViewModel getPremuimViewModel() {
    return mPremuimViewModel;
  }

  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component, so binding
    // adapters registered there apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params. With true, the inflated tree is
    // added to root as well.
    return ViewDataBinding.<FragmentPremiumBinding>inflateInternal(inflater, R.layout.fragment_premium, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: it routes through the two-argument overload, which inflates with a null
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root has no parent layout params and must be
    // attached by the caller.
    return ViewDataBinding.<FragmentPremiumBinding>inflateInternal(inflater, R.layout.fragment_premium, null, false, component);
  }

  public static FragmentPremiumBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_premium, for example one obtained after a plain
    // inflater call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPremiumBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id on the given view, and the result is
    // cast to FragmentPremiumBinding.
    return (FragmentPremiumBinding)bind(component, view, R.layout.fragment_premium);
  }
}
