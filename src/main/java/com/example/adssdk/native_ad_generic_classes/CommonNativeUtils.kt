/*
 * Holds package-level listener and response-time variables, plus helpers that fill a NativeAdView
 * from a loaded NativeAd. Load options come from buildAdOptions. Once an ad arrives,
 * assignViewsToNativeAdView registers the layout views on the NativeAdView. The three bind
 * functions then read those registered views back, so registration must come first. Each bind
 * function shows and fills a view when its ad asset is present, and hides the view when the asset
 * is null.
 */
package com.example.adssdk.native_ad_generic_classes

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.example.adssdk.callbacks.NativeListener
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Top-level mutable slots shared by every caller in the process; each assignment replaces the
 * previous listener.
 */
var introNativeListener: GenericsNativeAdListener? = null
var privacyNativeListener: GenericsNativeAdListener? = null
var languageNativeListener: GenericsNativeAdListener? = null
var homeNativeListener: GenericsNativeAdListener? = null
var defaultNativeListener: NativeListener? = null
var preCacheNativeListener: NativeListener? = null
var exitNativeListener: GenericsNativeAdListener? = null
var typeExitNativeListener: NativeListener? = null
var introAdResponseTime: String = ""
var privacyAdResponseTime: String = ""
var languageAdResponseTime: String = ""
var exitAdResponseTime: String = ""
var homeAdResponseTime: String = ""

/**
 * Video ads start muted, and adChoicePlacement is passed unchanged to the SDK's AdChoices
 * placement setting.
 */
fun buildAdOptions(adChoicePlacement: Int): NativeAdOptions {
    val mVideoOptions = VideoOptions.Builder().setStartMuted(true).build()

    val adOptions = NativeAdOptions.Builder()
        .setVideoOptions(mVideoOptions)
        .setAdChoicesPlacement(adChoicePlacement)
        .build()
    return adOptions
}

/**
 * Null text views and a null button are assigned as they are, clearing any earlier registration. A
 * null icon or media view leaves the earlier one in place.
 */
fun assignViewsToNativeAdView(
    nativeAdView: NativeAdView,
    adHeadline: TextView?,
    adBody: TextView?,
    callToAction: Button?,
    adSponsor: TextView?,
    adIcon: ImageView?,
    mediaView: MediaView?
) {
    nativeAdView.headlineView = adHeadline
    nativeAdView.bodyView = adBody
    nativeAdView.callToActionView = callToAction
    nativeAdView.advertiserView = adSponsor

    adIcon?.let {
        it.visibility = ImageView.VISIBLE
        nativeAdView.iconView = it
    }

    // The media view is forced visible here because bindAdvertiserAndMedia only ever hides it.
    mediaView?.let {
        it.visibility = MediaView.VISIBLE
        nativeAdView.mediaView = it
    }
}


fun bindAdvertiserAndMedia(
    currentNativeAd: NativeAd,
    nativeAdView: NativeAdView,
    mediaView: MediaView?
) {
    // A missing asset sets INVISIBLE, which keeps the view's layout space.
    if (currentNativeAd.advertiser == null) {
        nativeAdView.advertiserView?.visibility = View.INVISIBLE
    } else {
        nativeAdView.advertiserView?.visibility = View.VISIBLE
        (nativeAdView.advertiserView as? TextView)?.text = currentNativeAd.advertiser
    }
    // Media content goes to the mediaView passed in, not to the one registered on nativeAdView.
    if (currentNativeAd.mediaContent == null) {
        mediaView?.visibility = View.INVISIBLE
    } else {
        mediaView?.mediaContent = currentNativeAd.mediaContent
    }
}

fun bindAdHeadlineAndBody(
    currentNativeAd: NativeAd,
    nativeAdView: NativeAdView
) {
    if (currentNativeAd.headline == null) {
        (nativeAdView.headlineView as? TextView)?.visibility = View.INVISIBLE
    } else {
        (nativeAdView.headlineView as? TextView)?.visibility = View.VISIBLE
        (nativeAdView.headlineView as? TextView)?.text = currentNativeAd.headline
    }

    if (currentNativeAd.body == null) {
        nativeAdView.bodyView?.visibility = View.INVISIBLE
    } else {
        nativeAdView.bodyView?.visibility = View.VISIBLE
        (nativeAdView.bodyView as? TextView)?.text = currentNativeAd.body
    }
}

fun bindCTAAndIcon(
    currentNativeAd: NativeAd,
    nativeAdView: NativeAdView
) {
    if (currentNativeAd.callToAction == null) {
        nativeAdView.callToActionView?.visibility = View.INVISIBLE
    } else {
        nativeAdView.callToActionView?.visibility = View.VISIBLE
        (nativeAdView.callToActionView as? Button)?.text =
            currentNativeAd.callToAction
    }

    // A missing icon uses GONE, unlike the other assets, so its space collapses; when present, the
    // drawable is set before the view is shown.
    if (currentNativeAd.icon == null) {
        nativeAdView.iconView?.visibility = View.GONE
    } else {
        (nativeAdView.iconView as? ImageView)?.setImageDrawable(
            currentNativeAd.icon?.drawable
        )
        nativeAdView.iconView?.visibility = View.VISIBLE
    }
}
