/*
 * Binds the loading_ads_dialog layout and exposes its progress bar, its top text and an inner
 * ConstraintLayout. inflate creates the tree and passes it to bind. bind resolves the three
 * children by id in a fixed order and throws with the resource name of the first one that is
 * missing.
 */
package com.quametor.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quametor.sdk.R;

public final class LoadingAdsDialogBinding implements ViewBinding {
  /**
   * This is the whole tree's root, which getRoot returns. It is a different view from the public
   * rootView field.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ProgressBar progressBar2;

  /**
   * This is a child layout with id root_view, found under the root. It is not the view that
   * getRoot returns, despite its name.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView topText;

  private LoadingAdsDialogBinding(@NonNull ConstraintLayout root,
      @NonNull ProgressBar progressBar2, @NonNull ConstraintLayout rootView,
      @NonNull TextView topText) {
    this.root = root;
    this.progressBar2 = progressBar2;
    this.rootView = rootView;
    this.topText = topText;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoadingAdsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingAdsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater only derives layout params from parent. The manual addView
    // attaches the view, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.loading_ads_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingAdsDialogBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      // The local is called rootViewLayout because a local variable cannot reuse the parameter
      // name rootView, which still refers to the whole tree.
      id = R.id.root_view;
      ConstraintLayout rootViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootViewLayout == null) {
        break missingId;
      }

      id = R.id.topText;
      TextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      // The root is passed as the first argument and the root_view child as the third, which keeps
      // the two ConstraintLayout fields apart.
      return new LoadingAdsDialogBinding((ConstraintLayout) rootView, progressBar2, rootViewLayout,
          topText);
    }
    // If progressBar2 is found but root_view is not, id is R.id.root_view here and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
