/*
 * Wraps LoadNativeAdHome in lambda callbacks for the home native ad. preCacheNativeAd only starts
 * or reuses a load and reports its outcome. populateNativeAdMedia also binds the delivered ad into
 * the supplied NativeAdView and places that view in the container. Each call builds a fresh
 * LoadNativeAdHome, but the ad and loading flag live on NativeAdHome, so once a precache has
 * finished, populate receives that same ad at once. Each call also replaces the shared listener,
 * so only the most recent caller's lambdas fire.
 */
package com.example.adssdk.native_ad_generic_classes.home_native_ad

import android.app.Application
import android.util.Log
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.example.adssdk.constants.AppUtils
import com.example.adssdk.native_ad_generic_classes.GenericsNativeAdListener
import com.example.adssdk.native_ad_generic_classes.assignViewsToNativeAdView
import com.example.adssdk.native_ad_generic_classes.bindAdHeadlineAndBody
import com.example.adssdk.native_ad_generic_classes.bindAdvertiserAndMedia
import com.example.adssdk.native_ad_generic_classes.bindCTAAndIcon
import com.example.adssdk.utils.AdValidationType
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class CustomNativeAdHome(val activity : Application, private val adView: NativeAdView?, private val nativeAdId : String,val remoteConfig : Boolean, val adContainer : ViewGroup?,private val adChoicePlacement: Int) {


    init {
        // Runs the id check once, at construction, with the NATIVE_AD_LOW validation type, before
        // any load is attempted.
        AppUtils.checkAdIdValidity("NativeAdHome", AdValidationType.NATIVE_AD_LOW, nativeAdId)
    }

    val LOG = "CustomNativeAdHome"





    fun preCacheNativeAd(
        adLoaded: (() -> Unit)? = null,
        adFailed: (() -> Unit)? = null,
        adValidate: (() -> Unit)? = null,
    ) {


        // A new loader per call is enough because all load state is kept on NativeAdHome rather
        // than in the loader.
        LoadNativeAdHome(
            activity, nativeAdId, remoteConfig, adContainer,adChoicePlacement
        ).nativePreCache(object : GenericsNativeAdListener {

            override fun nativeAdLoaded(currentNativeAd: NativeAd?) {
                adLoaded?.invoke()
            }

            override fun nativeAdFailed(loadAdError: LoadAdError) {
                adFailed?.invoke()
            }

            // A precache does not forward click or impression events; only populateNativeAdMedia
            // exposes those.
            override fun nativeAdClicked() {

            }

            // The message text, such as "hideAll" when the gate fails, is dropped here; the caller
            // only learns that validation ended the request.
            override fun nativeAdValidate(message: String) {
                adValidate?.invoke()
            }

            override fun nativeAdImpression() {

            }
        })

    }





    fun populateNativeAdMedia(adIcon: ImageView?, adHeadline: TextView?, adBody: TextView?, callToAction: Button?, mediaView: MediaView?, adSponsor: TextView? = null,
        adLoaded: (() -> Unit)? = null,
        adFailed: (() -> Unit)? = null,
        adValidate: (() -> Unit)? = null,
        adClicked: (() -> Unit)? = null,
                              adImpression: (() -> Unit)? = null,
                              ) {
        LoadNativeAdHome(activity, nativeAdId, remoteConfig, adContainer,adChoicePlacement).loadNativeAd(object :
            GenericsNativeAdListener {


            override fun nativeAdLoaded(currentNativeAd: NativeAd?) {

                // A null ad produces neither adLoaded nor adFailed, so the caller gets no callback
                // in that case.
                if (currentNativeAd != null) {
                    // Bind the loaded ad into the given ad view and show it in the container
                    adView?.let {
                        // The asset views are registered on the ad view first, so the bind helpers
                        // that follow have targets to fill.
                        assignViewsToNativeAdView(it, adHeadline, adBody, callToAction, adSponsor, adIcon, mediaView)
                        bindAdHeadlineAndBody(currentNativeAd, it)
                        bindCTAAndIcon(currentNativeAd, it)
                        bindAdvertiserAndMedia(currentNativeAd, it, mediaView)
                        // Attaching the ad comes after all bindings, so the view is complete when
                        // it takes the ad.
                        it.setNativeAd(currentNativeAd)
                        // Clearing the container first leaves the ad view as its only child,
                        // replacing any placeholder or earlier ad.
                        adContainer?.removeAllViews()
                        adContainer?.addView(it)
                    }
                    adLoaded?.invoke()
                }

            }

            override fun nativeAdFailed(loadAdError: LoadAdError) {
                Log.e(LOG, loadAdError.message)
                adFailed?.invoke()
            }

            override fun nativeAdValidate(message: String) {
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
