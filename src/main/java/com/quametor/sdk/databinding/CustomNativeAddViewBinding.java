/*
 * Resolves the headline, body, call-to-action button, app icon, star rating and icon container of
 * a native ad layout whose root is a NativeAdView, and keeps them in final fields. inflate builds
 * the tree from custom_native_add_view and hands it to bind. bind looks up each child by id in a
 * fixed order and stops at the first one that is absent. It then throws with that child's resource
 * name, so a binding only exists once every child has been found.
 */
package com.quametor.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.quametor.sdk.R;

public final class CustomNativeAddViewBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView ad;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final LinearLayoutCompat iconLayout;

  /**
   * This is the same object as rootView, because bind casts the root view twice, once for getRoot
   * and once for this field.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  private CustomNativeAddViewBinding(@NonNull NativeAdView rootView, @NonNull TextView ad,
      @NonNull ImageView adAppIcon, @NonNull TextView adBody, @NonNull Button adCallToAction,
      @NonNull TextView adHeadline, @NonNull RatingBar adStars,
      @NonNull LinearLayoutCompat iconLayout, @NonNull NativeAdView nativeAdView) {
    this.rootView = rootView;
    this.ad = ad;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adStars = adStars;
    this.iconLayout = iconLayout;
    this.nativeAdView = nativeAdView;
  }

  @NonNull
  @Override
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNativeAddViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNativeAddViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the inflater uses parent only for layout params. The explicit
    // addView below attaches the view, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_native_add_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNativeAddViewBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.ad;
      // Each lookup returns null when no view carries the id. If ad and ad_app_icon are found but
      // ad_body is not, the break leaves id set to R.id.ad_body and no later ids are checked.
      TextView ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.ad_app_icon;
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      RatingBar adStars = ViewBindings.findChildViewById(rootView, id);
      if (adStars == null) {
        break missingId;
      }

      id = R.id.iconLayout;
      LinearLayoutCompat iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      // No lookup is done for this field because it is the root itself. The cast throws
      // ClassCastException if the root is any other view type.
      NativeAdView nativeAdView = (NativeAdView) rootView;

      return new CustomNativeAddViewBinding((NativeAdView) rootView, ad, adAppIcon, adBody,
          adCallToAction, adHeadline, adStars, iconLayout, nativeAdView);
    }
    // This point is reached only through a break. getResourceName turns the int id into its
    // package:type/entry name, so the message ends with something like id/ad_body instead of a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
