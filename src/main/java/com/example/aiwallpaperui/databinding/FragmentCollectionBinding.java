/*
 * Declares the data-binding type for the fragment_collection layout. Its public fields give typed
 * access to a constraint Group, a RecyclerView, a text view and a circular progress indicator, and
 * its static methods inflate or bind that layout. Each overload without a component argument
 * supplies DataBindingUtil's default component and forwards to the overload that takes one. That
 * overload hands the layout id to ViewDataBinding, which creates the matching concrete binding.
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

public abstract class FragmentCollectionBinding extends ViewDataBinding {
  @NonNull
  public final Group allViewInGroup;

  @NonNull
  public final RecyclerView collectionRecyclerView;

  @NonNull
  public final AppCompatTextView lottieNoInternet;

  @NonNull
  public final CircularProgressIndicator progressBar;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the view fields are
   * set only after the base constructor has run.
   */
  protected FragmentCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group allViewInGroup, RecyclerView collectionRecyclerView, AppCompatTextView lottieNoInternet,
      CircularProgressIndicator progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allViewInGroup = allViewInGroup;
    this.collectionRecyclerView = collectionRecyclerView;
    this.lottieNoInternet = lottieNoInternet;
    this.progressBar = progressBar;
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectionBinding>inflateInternal(inflater, R.layout.fragment_collection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach set to false, the returned binding's root is the layout root and
    // is not added to any view group.
    return ViewDataBinding.<FragmentCollectionBinding>inflateInternal(inflater, R.layout.fragment_collection, null, false, component);
  }

  public static FragmentCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding; the cast relies on R.layout.fragment_collection
    // mapping to a subclass of this type.
    return (FragmentCollectionBinding)bind(component, view, R.layout.fragment_collection);
  }
}
