/*
 * Loads and shows one rewarded ad through the Google Mobile Ads SDK, keeping at most one loaded ad
 * in the shared rewardedAd field. loadRewardedAd checks the pending-request flag
 * AppUtils.rewardIsLoading and the cached ad first. It requests a new ad only when the network is
 * up and the user is not premium, then reports success, a message and the load time through its
 * callback. showRewardedAd uses the ad cached by an earlier load and tracks
 * AppUtils.isShowingRewardedAd across the full-screen events. It clears the cache on dismissal or
 * show failure so the next load fetches again.
 */
package com.example.adssdk.rewarded_ads

import android.app.Activity
import android.util.Log
import com.example.adssdk.Ads
import com.example.adssdk.constants.AppUtils
import com.example.adssdk.utils.AdValidationType
import com.example.adssdk.utils.logConditional
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

object RewardedAds {
    var rewardedAd: RewardedAd? = null
    private var instance: RewardedAds? = null
    var TAG: String = "rewardedAd"

    /**
     * The null check stores the object itself once and logs only on that first call, so every call
     * returns the same singleton.
     */
    internal fun getInstance(): RewardedAds {
        if (instance == null) {
            instance = this
            Log.d("adsInit", "   NativeClass")
        }
        return instance!!
    }

    internal fun loadRewardedAd(
        screenName: String,
        validationAdType: AdValidationType,
        activity: Activity,
        adId: String,
        loadingCallback: (Boolean, String?, String?) -> Unit
    ) {

        try {
            // A call made while a request is pending reports false instead of starting a parallel
            // load; both SDK callbacks below reset this flag.
            if (AppUtils.rewardIsLoading) {
                logConditional(activity, TAG, "An Ad request is already being processed")
                loadingCallback(false, "An Ad request is already being processed", null)
                return
            }
            // An ad that is loaded but not yet shown counts as success, with a null time span,
            // since no request was timed.
            if (rewardedAd != null) {
                logConditional(activity, TAG, "Ad is already available")
                loadingCallback(true, "Ad is already available", null)
                return
            }
            if (AppUtils.isNetworkAvailable(activity) && !Ads.isPremiumUser()) {
              AppUtils.checkAdIdValidity(screenName, validationAdType, adId)
                Log.d(TAG, "   $adId")
                // Set before the asynchronous load so overlapping calls hit the guard above until
                // a callback clears it.
                AppUtils.rewardIsLoading = true
                val adRequest = AdRequest.Builder().build()
                val currentTimeMillis = System.currentTimeMillis()

                RewardedAd.load(activity, adId, adRequest, object : RewardedAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        // The last four characters of the ad unit id label the timing, e.g. an id
                        // ending "1234" passes "1234".
                        val timeSpan = AppUtils.getAdLoadResponseTime(currentTimeMillis,adId.takeLast(4), "fail")
                        Log.d(TAG, "diff in seconds: $timeSpan")
                        logConditional(activity,TAG, "failed to load ${adError.message}")
                        AppUtils.rewardIsLoading = false
                        rewardedAd = null
                        loadingCallback(false, "failed to load ${adError.message}", timeSpan)
                    }

                    override fun onAdLoaded(ad: RewardedAd) {
                        val timeSpan = AppUtils.getAdLoadResponseTime(currentTimeMillis, adId.takeLast(4),"load")
                        Log.d(TAG, "diff in seconds: $timeSpan")
                        Log.d(TAG, "Ad was loaded.")
                        AppUtils.rewardIsLoading = false
                        rewardedAd = ad
                        loadingCallback(true, "Ad was loaded.", timeSpan)

                    }
                })
            } else {
                // On this path, with no network or a premium user, only a log is written and
                // loadingCallback is never invoked.
                logConditional(activity, TAG, "loadRewardedAd: $rewardedAd")
            }


        } catch (e: Exception) {
            // Exceptions from this block are printed and swallowed, and loadingCallback is not
            // called for them.
            e.printStackTrace()
        }
    }

    internal fun showRewardedAd(
        activity: Activity,
        onRewardEarned: () -> Unit,
        rewardAdShow: (() -> Unit)?,
        rewardAdImpression: (() -> Unit)?,
        rewardAdClicked: (() -> Unit)?,
        rewardAdDismissed: (() -> Unit)?,
        rewardAdFailedToShow: (() -> Unit)?,
        rewardAdNotAvailable: (() -> Unit)?
    ) {

        // Showing needs a cached ad, a network connection and a non-premium user; failing any of
        // these routes to rewardAdNotAvailable instead.
        if (rewardedAd != null && AppUtils.isNetworkAvailable(activity) && !Ads.isPremiumUser()) {
            // The reward lambda runs onRewardEarned first and then logs the amount and type that
            // the SDK granted.
            rewardedAd?.show(activity) { rewardItem ->
                onRewardEarned()
                val rewardAmount = rewardItem.amount
                val rewardType = rewardItem.type
                Log.d(TAG, "User earned the reward. amount:$rewardAmount. rewardType:$rewardType")
            }

            rewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdShowedFullScreenContent() {
                    Log.d(TAG, "Ad showed fullscreen content.")
                    // The showed, impression and clicked events all mark a rewarded ad as on
                    // screen.
                    AppUtils.isShowingRewardedAd = true
                    rewardAdShow?.invoke()
                }

                override fun onAdImpression() {
                    Log.d(TAG, "Ad recorded an impression.")
                    AppUtils.isShowingRewardedAd = true
                    rewardAdImpression?.invoke()
                }

                override fun onAdClicked() {
                    Log.d(TAG, "Ad was clicked.")
                    AppUtils.isShowingRewardedAd = true
                    rewardAdClicked?.invoke()
                }

                override fun onAdDismissedFullScreenContent() {
                    Log.d(TAG, "Ad dismissed fullscreen content.")
                    // Clearing the cache lets the next loadRewardedAd pass the cached-ad guard and
                    // request a fresh ad.
                    rewardedAd = null
                    AppUtils.isShowingRewardedAd = false
                    rewardAdDismissed?.invoke()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    logConditional(activity, TAG,"Ad failed to show fullscreen content.")
                    rewardedAd = null
                    AppUtils.isShowingRewardedAd = false
                    rewardAdFailedToShow?.invoke()
                }
            }
        } else {
            // Reset here as well, so a failed attempt never leaves the flag reporting an ad on
            // screen.
            AppUtils.isShowingRewardedAd = false
            Log.d(TAG, "The rewarded ad wasn't ready yet.")
            rewardAdNotAvailable?.invoke()
        }
    }

}
