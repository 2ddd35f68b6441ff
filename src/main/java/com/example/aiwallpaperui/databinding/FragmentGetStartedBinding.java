/*
 * Wraps the fragment_get_started layout. The static inflate and bind methods pass that layout id
 * to the ViewDataBinding machinery, which builds the concrete binding and returns it typed as this
 * class. The constructor receives views that have already been located and keeps them in public
 * final fields, so callers reach the bottom view, the button, the root layout and the text view
 * without a view lookup. One bindable variable of type GetStartedFragment lives in mViewModel. The
 * subclass decides what setting it does, and getViewModel returns whatever was last stored, or
 * null before any set.
 */
package com.example.aiwallpaperui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.aiwallpaperui.R;
import com.example.aiwallpaperui.fragment.getStartedFragment.GetStartedFragment;

public abstract class FragmentGetStartedBinding extends ViewDataBinding {
  @NonNull
  public final View bottomView;

  @NonNull
  public final AppCompatButton btnGetStarted;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AppCompatTextView txtEndlessPoints;

  @Bindable
  protected GetStartedFragment mViewModel;

  protected FragmentGetStartedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomView, AppCompatButton btnGetStarted, ConstraintLayout mainLayout,
      AppCompatTextView txtEndlessPoints) {
    // The base class is set up before the view fields are assigned. _localFieldCount tells it how
    // many observable fields it will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.btnGetStarted = btnGetStarted;
    this.mainLayout = mainLayout;
    this.txtEndlessPoints = txtEndlessPoints;
  }

  /**
   * Implemented by the concrete binding. setVariable also lands here when the variable is set by
   * its id.
   */
  public abstract void setViewModel(@Nullable GetStartedFragment viewModel);

  @Nullable
  public GetStartedFragment getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so binding adapters registered there apply to this
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned root view is not
    // added to it.
    return ViewDataBinding.<FragmentGetStartedBinding>inflateInternal(inflater, R.layout.fragment_get_started, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGetStartedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root view gets no parent layout params until the caller
    // adds it somewhere.
    return ViewDataBinding.<FragmentGetStartedBinding>inflateInternal(inflater, R.layout.fragment_get_started, null, false, component);
  }

  public static FragmentGetStartedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGetStartedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from a fragment_get_started inflation. The base bind resolves the binding
    // for that layout id, and the result is cast to this type.
    return (FragmentGetStartedBinding)bind(component, view, R.layout.fragment_get_started);
  }
}
