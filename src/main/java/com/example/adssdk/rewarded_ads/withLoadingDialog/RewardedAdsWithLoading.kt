/*
 * Loads one rewarded ad into a shared slot while a loading dialog is shown, then displays that ad
 * and passes its lifecycle events to optional caller callbacks. A successful loadRewardedAd call
 * fills rewardedAd, and showRewardedAd can show an ad only while that slot is non-null. Shared
 * state is the rewardedAd field plus the AppUtils flags rewardIsLoading, shouldShowAd and
 * isShowingRewardedAd. The slot is emptied when a load fails, when the ad is dismissed or when it
 * fails to show, so the next load call makes a fresh request.
 */
package com.example.adssdk.rewarded_ads.withLoadingDialog

import android.app.Activity
import android.util.Log
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.adssdk.Ads
import com.example.adssdk.constants.AppUtils
import com.example.adssdk.utils.AdValidationType
import com.example.adssdk.utils.loadingAdDialog
import com.example.adssdk.utils.logConditional
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

object RewardedAdsWithLoading {


    /**
     * getInstance fills this with the object itself on its first call and returns it on every
     * later call, so callers always get this same singleton.
     */
    private var instance : RewardedAdsWithLoading? = null
    /**
     * Holds at most one loaded ad; while non-null, loadRewardedAd reports success without a new
     * request.
     */
    internal var rewardedAd : RewardedAd? = null
    internal var TAG : String = "rewardedAd"


    internal fun getInstance(): RewardedAdsWithLoading {
        if (instance == null) {
            instance = this
            Log.d("adsInit", "   NativeClass")

        }
        return instance!!
    }



    /**
     * Checks run in a fixed order: a request already in flight, then a cached ad, then network and
     * premium status. The callback receives a success flag, a message, the load error (only on
     * failure) and the response-time string (only after a real request). An exception thrown
     * inside is printed and the callback is not invoked.
     */
    internal fun loadRewardedAd(
        screenName: String,
        validationAdType: AdValidationType,
        activity: Activity,
        adId: String,
        loadingCallback: (Boolean, String, LoadAdError?,String?) -> Unit,
        binding: ConstraintLayout?,
        dialogFullscreenEnable: Boolean = false,
        dialogTitle:String?=""
    ) {
        try {
            if (AppUtils.rewardIsLoading) {
                // A second call made while a request is pending reports failure and clears
                // shouldShowAd, so the caller is told not to show.
                AppUtils.shouldShowAd = false
                logConditional(activity,tag = TAG, message = "An Ad request is already being processed")
                loadingCallback(false, "An Ad request is already being processed",null,null)
                return
            }
            else if (rewardedAd != null) {
                logConditional(activity,tag = TAG, message = "Ad is already available")
                AppUtils.shouldShowAd = true
                loadingCallback(true,"Ad isAlready Loaded",null,null)
                return
            }
            else if (AppUtils.isNetworkAvailable(activity) && !Ads.isPremiumUser()) {
                // The dialog is opened before the request starts; the failure callback dismisses
                // it.
                activity.loadingAdDialog(binding,dialogFullscreenEnable=dialogFullscreenEnable,title = dialogTitle)
                loadingAdDialog?.show()

                AppUtils.checkAdIdValidity(
                    screenName,
                    validationAdType,
                    adId,
                )

                Log.d(TAG, "   $adId")
                // Set before load so overlapping calls take the first branch until one of the load
                // callbacks resets it to false.
                AppUtils.rewardIsLoading = true
                val adRequest: AdRequest = AdRequest.Builder().build()
                val startTime = System.currentTimeMillis()
                RewardedAd.load(
                    activity,
                    adId,
                    adRequest,
                    object : RewardedAdLoadCallback() {
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            // The start time and the last four characters of the ad id are passed
                            // along; for an id ending in "5678" the label is "5678".
                            val diffInSec = AppUtils.getAdLoadResponseTime(startTime,adId.takeLast(4),"fail")
                            Log.d(TAG, "diff in seconds: $diffInSec")
                            logConditional(activity,tag = TAG, message = "failed to load ${adError.message}")
                            AppUtils.rewardIsLoading = false
                            rewardedAd = null
                            loadingAdDialog?.dismiss()
                            loadingCallback(false,"AdLoaded Failed",adError,diffInSec)
                        }

                        override fun onAdLoaded(ad: RewardedAd) {
                            val diffInSec = AppUtils.getAdLoadResponseTime(startTime,adId.takeLast(4),"load")
                            Log.d(TAG, "diff in seconds: $diffInSec")
                            Log.d(TAG, "Ad was loaded.")
                            AppUtils.rewardIsLoading = false
                            // Caching the ad here is what lets showRewardedAd and later load calls
                            // see it.
                            rewardedAd = ad
                            loadingCallback(true,"Ad was Loaded",null,diffInSec)
                        }
                    },
                )

            }
            else{
                // Reached when offline or for a premium user; the message shows both checks, for
                // example "Network : false / PremiumUser : false".
                logConditional(activity,tag = TAG, message = "loadRewardedAd: $rewardedAd")
                loadingCallback(false,
                    "Network : ${AppUtils.isNetworkAvailable(activity)} / PremiumUser : ${Ads.isPremiumUser()}",
                    null,
                    null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the ad only if one is cached, the network is up and the user is not premium; otherwise
     * only rewardAdNotAvailable runs, with two null arguments. onRewardEarned runs from the reward
     * listener given to show.
     */
    internal fun showRewardedAd(
        activity: Activity,
        onRewardEarned: () -> Unit,
        rewardAdShow: (() -> Unit)? = {},
        rewardAdImpression: (() -> Unit)? = {},
        rewardAdClicked: (() -> Unit)? = {},
        rewardAdDismissed: (() -> Unit)? = {},
        rewardAdFailedToShow: (() -> Unit)? = {},
        rewardAdNotAvailable: ((String?, String?) -> Unit)?,
    ) {
        if (rewardedAd != null && AppUtils.isNetworkAvailable(activity) && !Ads.isPremiumUser()) {
            rewardedAd?.show(activity) { rewardItem ->
                onRewardEarned()
                val rewardAmount = rewardItem.amount
                val rewardType = rewardItem.type
                Log.d(TAG, "User earned the reward. amount:$rewardAmount. rewardType:$rewardType")
            }
            // isShowingRewardedAd becomes true on show, impression or click, and false on
            // dismissal or show failure.
            rewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdShowedFullScreenContent() {
                    Log.d(TAG, "Ad showed fullscreen content.")
                    // Called when ad is shown.
                    AppUtils.isShowingRewardedAd = true
                    rewardAdShow?.invoke()
                }


                override fun onAdImpression() {
                    // Called when an impression is recorded for an ad.
                    Log.d(TAG, "Ad recorded an impression.")
                    AppUtils.isShowingRewardedAd = true
                    rewardAdImpression?.invoke()
                }

                override fun onAdClicked() {
                    // Called when ad is clicked.
                    Log.d(TAG, "Ad was clicked.")
                    AppUtils.isShowingRewardedAd = true
                    rewardAdClicked?.invoke()
                }

                override fun onAdDismissedFullScreenContent() {
                    // Called when ad is dismissed.
                    // Set the ad reference to null so you don't show the ad a second time.
                    Log.d(TAG, "Ad dismissed fullscreen content.")
                    // Clearing the slot stops the same ad from being shown twice and makes the
                    // next load call request a new ad instead of returning "already loaded".
                    rewardedAd = null
                    AppUtils.isShowingRewardedAd = false
                    rewardAdDismissed?.invoke()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    logConditional(activity,tag = TAG, message = "Ad failed to show fullscreen content.")
                    // A failed show also empties the slot, so the caller has to load again before
                    // showing.
                    rewardedAd = null
                    AppUtils.isShowingRewardedAd = false
                    rewardAdFailedToShow?.invoke()
                }
            }
        } else {
            // Reset here so a flag left set earlier does not claim an ad is still on screen.
            AppUtils.isShowingRewardedAd = false
            Log.d(TAG, "The rewarded ad wasn't ready yet.")
            rewardAdNotAvailable?.invoke(null, null)
        }
    }


}
