/*
 * Loads and shows one app open ad for a splash screen through the Google Mobile Ads AppOpenAd API.
 * The loaded ad, its load time and the loading flag live in companion state shared by every
 * instance. loadAd requests an ad only when the network is up, the remote flag is true and the
 * user is not premium; otherwise it reports through the validate listener. showAdIfAvailable then
 * shows the stored ad only if no other full-screen ad is showing and the ad is under four hours
 * old. It clears the stored ad on dismiss or on a failed show, so the next loadAd requests a fresh
 * one.
 */
package com.example.adssdk.open_app_ad

import android.app.Activity
import android.util.Log
import com.example.adssdk.Ads
import com.example.adssdk.callbacks.OnOpenAdFailedToLoadListener
import com.example.adssdk.callbacks.OnOpenAdFailedToShowListener
import com.example.adssdk.callbacks.OnOpenAdLoadedListener
import com.example.adssdk.callbacks.OnOpenAdValidateListener
import com.example.adssdk.callbacks.OnShowOpenAdCompleteListener
import com.example.adssdk.constants.AppUtils
import com.example.adssdk.utils.AdValidationType
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.material.snackbar.Snackbar
import java.util.Date

/**
 * remoteValue gates loading only; showAdIfAvailable does not read it.
 */
class OpenAppAdForSplash(
    val context: Activity, private val remoteValue: Boolean, private val openAppAdId: String,
) {
    private val LOG = "OpenAppAdForSplash"

    companion object {

        //Open App Ad for splash
        var splashAppOpenAd: AppOpenAd? = null
        /**
         * Set before the load starts and cleared in both load callbacks, so a second loadAd call
         * during a load returns without requesting again, and the load in flight reports to it.
         */
        var isLoadingSplashOpenAppAd = false
        // The newest loadAd caller's listeners, which the load in flight reports to
        private var onLoadedListener: OnOpenAdLoadedListener? = null
        private var onFailedListener: OnOpenAdFailedToLoadListener? = null
        /**
         * Epoch milliseconds taken from Date().time on each successful load; while it is still 0
         * the age check fails, because the difference is the whole current epoch time.
         */
        var loadTime: Long = 0
    }
    /**
     * Runs during construction, before the adValidateScreenName initializer below and before
     * setAdValidationScreenName can be called, so this check gets the fallback name.
     */
    init {
        //for ad id Validity
        AppUtils.checkAdIdValidity(
            getAdValidationScreenName(), AdValidationType.APP_OPEN_AD_SPLASH,
            openAppAdId
        )
    }

    private var adValidateScreenName: String? = null
    /**
     * Returns this for chaining; the name only affects getAdValidationScreenName calls made after
     * it.
     */
    fun setAdValidationScreenName(name:String): OpenAppAdForSplash{
        this.adValidateScreenName=name
        return this
    }

    private fun getAdValidationScreenName():String{
        return adValidateScreenName ?: "NO_SCREEN_NAME_PROVIDED"
    }

    fun loadAd(
        onOpenAdLoaded: OnOpenAdLoadedListener,
        onOpenAdFailedToLoadListener: OnOpenAdFailedToLoadListener,
        onOpenAdValidateListener: OnOpenAdValidateListener,
    ) {
        // All three conditions must hold, otherwise the else branch skips loading entirely.
        if (AppUtils.isNetworkAvailable(context) && remoteValue && !Ads.isPremiumUser()) {
            // Stored before the early return below, so a load already in flight reports to this
            // newest caller's listeners.
            onLoadedListener = onOpenAdLoaded
            onFailedListener = onOpenAdFailedToLoadListener

            //check if ad already loaded (then tell the caller) or loading, then return
            if (isLoadingSplashOpenAppAd || isAdAvailable()) {
                Log.d(LOG, "isLoadingSplashOpenAppAd:$isLoadingSplashOpenAppAd isAdAvailable:${isAdAvailable()}")
                // If only a load is in flight, nothing is called here; the in-flight onAdLoaded
                // calls the stored listener later.
                if (isAdAvailable()) onOpenAdLoaded.onOpenAdLoaded()
                return
            }

            isLoadingSplashOpenAppAd = true
            val request = AdRequest.Builder().build()
            AppOpenAd.load(
                context, openAppAdId, request,
                object : AppOpenAd.AppOpenAdLoadCallback() {

                    override fun onAdLoaded(ad: AppOpenAd) {
                        // Called when an app open ad has loaded.
                        splashAppOpenAd = ad
                        isLoadingSplashOpenAppAd = false
                        // Starts the four-hour freshness window checked by isAdAvailable.
                        loadTime = Date().time
                        Log.d(LOG, "onAdLoaded. open splash")
                        onLoadedListener?.onOpenAdLoaded()
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        // Called when an app open ad has failed to load.
                        isLoadingSplashOpenAppAd = false
                        // A failed load leaves splashAppOpenAd as it was, so an earlier ad that is
                        // still fresh stays usable.
                        onFailedListener?.onOpenAdFailed()
                        Log.e(LOG, "onAdFailedToLoad->open splash: ${loadAdError.message}")
                    }
                },
            )
        }else{
            Log.d(LOG, "loadAppOpenSplashFail : remote : $remoteValue purchased: ${Ads.isPremiumUser()}")
            // The validate listener, not the failed listener, tells the caller that loading was
            // skipped by the gate.
            onOpenAdValidateListener.onOpenAdValidate()
            if (AppUtils.isDebug() && Ads.showSnackBar) Snackbar.make(context.window.decorView.rootView, "There is no internet connection available or splash open app ads remote value is false or app is purchased by user", Snackbar.LENGTH_LONG).show()
            return
        }
    }



    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        // Example: loaded at 10:00 and checked at 13:59 gives 14,340,000 ms, which is under 4 ×
        // 3,600,000 = 14,400,000, so true; at exactly 14:00 the difference equals the limit and
        // the result is false.
        val dateDifference: Long = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < numMilliSecondsPerHour * numHours
    }

    private fun isAdAvailable(): Boolean {
        // The premium check is repeated here, so a user who became premium after the load gets no
        // ad.
        return !Ads.isPremiumUser() && splashAppOpenAd != null && wasLoadTimeLessThanNHoursAgo(4)
    }

    fun showAdIfAvailable(
        activity: Activity,
        onShowAdCompleteListener: OnShowOpenAdCompleteListener,
        onOpenAdFailedToShowListener: OnOpenAdFailedToShowListener
    ) {
        //premium user
        if (Ads.isPremiumUser()) {
            onOpenAdFailedToShowListener.onOpenAdFailedToShow()
            return
        }
        // Like the premium check above and the availability check below, this rejects through the
        // failed-to-show listener and leaves the stored ad untouched.
        if (AppUtils.isShowingOpenAppAd || AppUtils.isShowingInterAd) {
            Log.d(LOG, "The app open ad or inter ad is already showing. open splash")
            onOpenAdFailedToShowListener.onOpenAdFailedToShow()
            return
        }

        if (!isAdAvailable()) {
            Log.d(LOG, "The app open ad is not ready yet. open splash")
            onOpenAdFailedToShowListener.onOpenAdFailedToShow()
            return
        }
        Log.d(LOG, "Will show ad.")

        // The callback is attached just before show, so completion goes to this call's listeners.
        splashAppOpenAd?.fullScreenContentCallback = object : FullScreenContentCallback() {

            override fun onAdDismissedFullScreenContent() {
                // Called when fullscreen content is dismissed.
                // Set the reference to null so isAdAvailable() returns false.
                splashAppOpenAd = null
                // Clearing the flag lets later showAdIfAvailable calls pass the already-showing
                // check.
                AppUtils.isShowingOpenAppAd = false
                Log.d(LOG, "onAdDismissedFullScreenContent. open splash")
                onShowAdCompleteListener.onShowAdComplete()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                // Called when fullscreen content failed to show.
                splashAppOpenAd = null
                AppUtils.isShowingOpenAppAd = false
                Log.d(LOG, "onAdFailedToShowFullScreenContent -> open splash: ${adError.message}")
                onOpenAdFailedToShowListener.onOpenAdFailedToShow()
            }

            override fun onAdShowedFullScreenContent() {
                // Called when fullscreen content is shown.
                Log.d(LOG, "onAdShowedFullScreenContent. open splash")
            }

        }
        // Set before show, so a second call arriving before the content callbacks fire is
        // rejected.
        AppUtils.isShowingOpenAppAd = true
        splashAppOpenAd?.show(activity)

    }
}
