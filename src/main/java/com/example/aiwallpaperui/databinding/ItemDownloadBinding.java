/*
 * Binds R.layout.item_download to an object exposing its FrameLayout and two ImageViews as public
 * final fields. inflate creates the hierarchy and calls bind. bind resolves the three IDs in order
 * and either builds the binding or throws a NullPointerException naming the first absent ID.
 */
package com.example.aiwallpaperui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aiwallpaperui.R;

public final class ItemDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * A plain ImageView rather than the AppCompat variant used in the other bindings, so only
   * ImageView methods are available on it.
   */
  @NonNull
  public final ImageView icDelete;

  @NonNull
  public final ImageView imgDownload;

  private ItemDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView icDelete,
      @NonNull ImageView imgDownload) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.icDelete = icDelete;
    this.imgDownload = imgDownload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it. Because attachToRoot
    // is false, the root itself, not the parent, comes back for bind.
    View root = inflater.inflate(R.layout.item_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Leaving this block by break means a lookup failed and id names that lookup; leaving by
    // return means all three succeeded.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.icDelete;
      ImageView icDelete = ViewBindings.findChildViewById(rootView, id);
      if (icDelete == null) {
        break missingId;
      }

      id = R.id.imgDownload;
      ImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      return new ItemDownloadBinding((ConstraintLayout) rootView, frameLayout, icDelete,
          imgDownload);
    }
    // Resolves the failing numeric ID to its resource name so the exception message shows the
    // view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
