/*
 * Declares the typed view holder for fragment_favourite. Six views, including a plain View and
 * three text views, are set once by the protected constructor and exposed as final fields, and
 * there are no layout variables. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with the fragment_favourite layout ID, and bind casts the result of the base lookup. The forms
 * without a component use DataBindingUtil's default component.
 */
package com.example.aiwallpaperui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.aiwallpaperui.R;

public abstract class FragmentFavouriteBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView favouriteRecyclerView;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final View topView;

  @NonNull
  public final AppCompatTextView txtFavourite;

  @NonNull
  public final AppCompatTextView txtFavouriteText;

  @NonNull
  public final AppCompatTextView txtNotFound;

  /**
   * Fields are assigned in parameter order, so a subclass must pass the views in exactly this
   * sequence; swapping two of the text views would still compile, since they share a type.
   */
  protected FragmentFavouriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView favouriteRecyclerView, AppCompatImageView icBack, View topView,
      AppCompatTextView txtFavourite, AppCompatTextView txtFavouriteText,
      AppCompatTextView txtNotFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favouriteRecyclerView = favouriteRecyclerView;
    this.icBack = icBack;
    this.topView = topView;
    this.txtFavourite = txtFavourite;
    this.txtFavouriteText = txtFavouriteText;
    this.txtNotFound = txtNotFound;
  }

  @NonNull
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root even when attachToParent is false.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_favourite,
   * parent, attachToParent, component)
   */
  @Deprecated
  @NonNull
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentFavouriteBinding>inflateInternal(inflater, R.layout.fragment_favourite, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_favourite, null, false, component)
   */
  @Deprecated
  @NonNull
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFavouriteBinding>inflateInternal(inflater, R.layout.fragment_favourite, null, false, component);
  }

  public static FragmentFavouriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentFavouriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_favourite layout.
    return (FragmentFavouriteBinding)bind(component, view, R.layout.fragment_favourite);
  }
}
