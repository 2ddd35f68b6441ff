/*
 * Checks the ad unit id when the object is built, then loads a native ad through LoadNativeAd on
 * request and binds its assets into a caller-supplied NativeAdView. The caller passes its own
 * asset views. On load, each one is registered with the ad view, then shown or hidden depending on
 * whether the ad carries that asset, and the ad view replaces whatever frameLayout held. Load
 * failures, validation messages, clicks and impressions are logged and passed on to optional
 * lambdas. Each populateNativeAdMedia call builds a fresh LoadNativeAd.
 */
package com.example.adssdk.native_ad

import android.app.Application
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.example.adssdk.callbacks.NativeListener
import com.example.adssdk.constants.AppUtils
import com.example.adssdk.utils.AdValidationType
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class CustomNativeAd(
    screenName: String,
    validationAdType: AdValidationType,
    val activity: Application,
    private val adView: NativeAdView?,
    val nativeAdId: String,
    val remoteConfig: Boolean,
    val frameLayout: ViewGroup?,
    private val adChoicePlacement: Int,
) {

    /**
     * Tag used by every Log call in this class.
     */
    val LOG = "CustomNativeAd"

    init {
        // Because this runs in init, the id check happens once per instance and before any
        // populateNativeAdMedia call; what a bad id leads to is decided by AppUtils.
        AppUtils.checkAdIdValidity(screenName, validationAdType, nativeAdId)
    }

    fun populateNativeAdMedia(
        adIcon: ImageView?, adHeadline: TextView?, adBody: TextView?,
        callToAction: Button?, mediaView: MediaView?, adSponsor: TextView? = null,
        adType: NativeAdType,
        adLoaded: ((String) -> Unit)? = null,
        adFailed: ((String, String) -> Unit)? = null,
        adValidate: (() -> Unit)? = null,
        adClicked: (() -> Unit)? = null,
        adImpression: (() -> Unit)? = null
    ) {

        // The loader gets the constructor's settings plus this call's adType, and results come
        // back through the anonymous NativeListener below.
        LoadNativeAd(activity, nativeAdId, remoteConfig, frameLayout, adType, adChoicePlacement).loadNativeAd(object : NativeListener {
            override fun nativeAdLoaded(currentNativeAd: NativeAd, respondTime: String) {
                if (currentNativeAd != null) {
                    adView?.let { nativeAdView ->
                        nativeAdView.headlineView = adHeadline
                        nativeAdView.bodyView = adBody
                        nativeAdView.callToActionView = callToAction
                        nativeAdView.advertiserView = adSponsor
                        // Icon and media views are registered only when non-null and are made
                        // visible here first; the asset checks further down may hide them again.
                        adIcon?.let {
                            it.visibility = View.VISIBLE
                            nativeAdView.iconView = adIcon
                        }

                        mediaView?.let {
                            it.visibility = View.VISIBLE
                            nativeAdView.mediaView = mediaView
                        }

                        // set the text views
                        if (currentNativeAd.headline == null) {
                            (nativeAdView.headlineView as? TextView)?.visibility = View.INVISIBLE
                        } else {
                            (nativeAdView.headlineView as? TextView)?.visibility = View.VISIBLE
                            (nativeAdView.headlineView as? TextView)?.text = currentNativeAd.headline
                        }
                        // Missing text assets use INVISIBLE, so the layout keeps their space.
                        if (currentNativeAd.body == null) {
                            nativeAdView.bodyView?.visibility = View.INVISIBLE
                        } else {
                            nativeAdView.bodyView?.visibility = View.VISIBLE
                            (nativeAdView.bodyView as? TextView)?.text = currentNativeAd.body
                        }
                        if (currentNativeAd.callToAction == null) {
                            nativeAdView.callToActionView?.visibility = View.INVISIBLE
                        } else {
                            nativeAdView.callToActionView?.visibility = View.VISIBLE
                            (nativeAdView.callToActionView as? Button)?.text =
                                currentNativeAd.callToAction
                        }
                        // set the icon
                        if (currentNativeAd.icon == null) {
                            // A missing icon uses GONE instead, so its space collapses, unlike the
                            // text views.
                            nativeAdView.iconView?.visibility = View.GONE
                        } else {
                            (nativeAdView.iconView as? ImageView)?.setImageDrawable(
                                currentNativeAd.icon?.drawable
                            )
                            nativeAdView.iconView?.visibility = View.VISIBLE
                        }

                        if (currentNativeAd.advertiser == null) {
                            nativeAdView.advertiserView?.visibility = View.INVISIBLE
                        } else {
                            nativeAdView.advertiserView?.visibility = View.VISIBLE
                            (nativeAdView.advertiserView as? TextView)?.text =
                                currentNativeAd.advertiser
                        }

                        if (currentNativeAd.mediaContent == null) {
                            mediaView?.visibility = View.INVISIBLE
                        } else {
                            mediaView?.mediaContent = currentNativeAd.mediaContent
                        }

                        // Called only after all asset views are assigned, so the ad view knows
                        // which views belong to which asset when it takes the ad.
                        nativeAdView.setNativeAd(currentNativeAd)

                        // Clearing first means a repeat load replaces the previous ad instead of
                        // stacking a second view in the container.
                        frameLayout?.removeAllViews()
                        frameLayout?.addView(nativeAdView)
                    }
                    adLoaded?.invoke(respondTime)
                }
            }

            override fun nativeAdFailed(loadAdError: LoadAdError, respondTime: String) {
                Log.e(LOG, loadAdError.message)
                // Builds a short error key from the last four characters of the id and the error
                // code; for an id ending in 5678 with code 3 this gives "ad_5678_error_code_3". An
                // id shorter than four characters is used whole.
                adFailed?.invoke("ad_" + nativeAdId.takeLast(4) + "_error_code_" + loadAdError.code, respondTime)
            }

            override fun nativeAdValidate(message: String) {
                // The message is only logged; adValidate receives no arguments.
                Log.e(LOG, message)
                adValidate?.invoke()
            }

            override fun nativeAdClicked() {
                Log.d(LOG, "nativeAdClicked invoked")
                adClicked?.invoke()
            }

            override fun nativeAdImpression() {
                Log.d(LOG, "nativeAdImpression invoked")
                adImpression?.invoke()
            }
        })
    }
}
