/*
 * Declares the data-binding type for the fragment_creation layout. Its public fields give typed
 * access to a constraint Group, a RecyclerView, a text view and a circular progress indicator, and
 * its static methods inflate or bind that layout. Overloads without a component argument pass
 * DataBindingUtil's default component on to the overload that takes one. That overload gives the
 * layout id to ViewDataBinding so it can create the concrete binding.
 */
package com.example.aiwallpaperui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.aiwallpaperui.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class FragmentCreationBinding extends ViewDataBinding {
  @NonNull
  public final Group allViewInGroup;

  @NonNull
  public final RecyclerView creationRecyclerView;

  @NonNull
  public final AppCompatTextView lottieNoInternet;

  @NonNull
  public final CircularProgressIndicator progressBar;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks; the view fields
   * are assigned after the base constructor returns.
   */
  protected FragmentCreationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group allViewInGroup, RecyclerView creationRecyclerView, AppCompatTextView lottieNoInternet,
      CircularProgressIndicator progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allViewInGroup = allViewInGroup;
    this.creationRecyclerView = creationRecyclerView;
    this.lottieNoInternet = lottieNoInternet;
    this.progressBar = progressBar;
  }

  @NonNull
  public static FragmentCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_creation and returns the binding created for it;
    // attachToRoot decides whether the tree is added to root.
    return ViewDataBinding.<FragmentCreationBinding>inflateInternal(inflater, R.layout.fragment_creation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attach false, so the returned root is the layout's own root and is not added
    // to any view group.
    return ViewDataBinding.<FragmentCreationBinding>inflateInternal(inflater, R.layout.fragment_creation, null, false, component);
  }

  public static FragmentCreationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreationBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding; the cast depends on R.layout.fragment_creation
    // mapping to a subclass of this type.
    return (FragmentCreationBinding)bind(component, view, R.layout.fragment_creation);
  }
}
