/*
 * Loads and shows a rewarded ad for one activity, with an optional loading dialog, and shows it
 * automatically only while that activity is in the foreground. Construction registers lifecycle
 * callbacks that keep isPause current, dismiss the shared loadingAdDialog and clear the global
 * AppUtils.shouldShowAd flag on pause. loadRewardAd passes the validation screen name, key and
 * dialog settings to RewardedAdsWithLoading, and on a successful load may call showRewardAd
 * itself. The setters return this so they can be chained before loadRewardAd.
 */
package com.example.adssdk.rewarded_ads.withLoadingDialog

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.adssdk.advert.firebaseAnalytics
import com.example.adssdk.constants.AppUtils
import com.example.adssdk.utils.AdValidationType
import com.example.adssdk.utils.loadingAdDialog

class RewardAdUtilsLoading(val activity: Activity, val screenName: String) {
    /**
     * Starts false, so an ad that loads before any lifecycle event can be shown at once; set true
     * on pause or destroy of this activity and false again on resume.
     */
    internal var isPause = false
    val TAG = "RewardAdUtilsLoading"
    /**
     * Both names start as screenName; the validation name goes to the loader, while the caller
     * name only appears in log lines.
     */
    private var adValidateScreenName: String? = screenName
    private var adCallerName: String? = screenName

    init {
        activityLifecycleObserver()
    }

    fun setAdCallerName(name: String): RewardAdUtilsLoading {
        adCallerName = name
        return this
    }


    /**
     * Called from the load callback each time it logs, so it reflects the most recent
     * setAdCallerName value.
     */
    internal fun getAdCallerName(): String {
        if (adCallerName == null) {
            Log.w(TAG, "Ad caller Name not set")
        } else {
            Log.i(TAG, "Ad Caller Name $adCallerName ")
        }
        return adCallerName ?: "NO_CALLER_NAME_DEFINED"
    }

    fun setAdValidationScreenName(name: String): RewardAdUtilsLoading {
        adValidateScreenName = name
        return this
    }

    private fun getAdValidationScreenName(): String {
        if (adValidateScreenName == null) {
            Log.w(TAG, "Ad validation screen Name not set")
        } else {
            Log.i(TAG, "Ad validation screen Name $adValidateScreenName ")
        }
        return adValidateScreenName ?: "NO_SCREEN_NAME_PROVIDED"
    }

    private fun activityLifecycleObserver() {
        // The callbacks are registered on the application until this instance's activity is
        // destroyed; the activity == p0 checks limit them to that activity.
        activity.application.registerActivityLifecycleCallbacks(object :
            Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(p0: Activity, p1: Bundle?) {

            }

            override fun onActivityStarted(p0: Activity) {
            }

            override fun onActivityResumed(p0: Activity) {
                if (activity == p0) {
                    isPause = false
                }
            }

            // Clearing shouldShowAd here means an ad that finishes loading while the user is away
            // is not shown automatically, even after they come back.
            override fun onActivityPaused(p0: Activity) {
                if (activity == p0) {
                    loadingAdDialog?.dismiss()
                    isPause = true
                    AppUtils.shouldShowAd = false
                }
            }

            override fun onActivityStopped(p0: Activity) {
            }

            override fun onActivitySaveInstanceState(p0: Activity, p1: Bundle) {
            }

            // Unregistering on its own activity's destroy stops this callback from receiving
            // events for every later activity in the application.
            override fun onActivityDestroyed(p0: Activity) {
                if (activity == p0) {
                    loadingAdDialog?.dismiss()
                    isPause = true
                    activity.application.unregisterActivityLifecycleCallbacks(this)
                }

            }

        })
    }


    /**
     * Returns immediately; every outcome is reported later through the callbacks, except the
     * remoteConfig-disabled case, which calls rewardAdNotAvailable before returning.
     */
    fun loadRewardAd(
        adsKeyLow: String,
        remoteConfig: Boolean,
        onRewardEarned: (() -> Unit),
        rewardAdShow: (() -> Unit)? = null,
        rewardAdImpression: (() -> Unit)? = null,
        rewardAdClicked: (() -> Unit)? = null,
        rewardAdDismissed: (() -> Unit)? = null,
        rewardAdFailedToShow: (() -> Unit)? = null,
        rewardAdLoaded: ((adSource: String?) -> Unit),
        rewardAdNotAvailable: ((analyticsEvent: String?, adSource: String?) -> Unit),
        rewardAdAlreadyInLoading: ((analyticsEvent: String?, adSource: String?) -> Unit),
        dialogBinding: ConstraintLayout? = null,
        dialogFullscreenEnable: Boolean = false,
        dialogTitle: String? = null
    ): RewardAdUtilsLoading {

        // remoteConfig acts as an on/off switch: when false nothing is requested and
        // rewardAdNotAvailable receives (null, null).
        if (remoteConfig) {

            RewardedAdsWithLoading.loadRewardedAd(
                getAdValidationScreenName(),
                AdValidationType.REWARD_AD_LOW,
                activity, adsKeyLow,
                { isLoaded, message, loadAdError, source ->
                    if (isLoaded) {
                        // shouldShowAd is set true only if the loading dialog is still up when the
                        // load finishes; otherwise it keeps its earlier value, for example false
                        // after a pause dismissed the dialog.
                        if (loadingAdDialog?.isShowing == true) {
                            AppUtils.shouldShowAd = true

                        }
                        // rewardAdLoaded always runs on success, before the show decision, so
                        // callers learn of the load even when no ad is shown.
                        rewardAdLoaded.invoke(source)
                        AppUtils.logeAds("RewardAdUtilsLoading low loaded for ${getAdCallerName()}")
                        firebaseAnalytics("ad_prompt", "Rewarded -> Loaded")
                        // Both conditions must hold: the activity is not paused and shouldShowAd
                        // is true. If either fails, only the callbacks and logs above run, and the
                        // caller may call showRewardAd later.
                        if (!isPause && AppUtils.shouldShowAd)
                            showRewardAd(
                                onRewardEarned,
                                rewardAdShow,
                                rewardAdImpression,
                                rewardAdClicked,
                                rewardAdDismissed,
                                rewardAdFailedToShow,
                                rewardAdNotAvailable
                            )

                    } else {
                        AppUtils.logeAds("RewardAdUtilsLoading low failed for ${getAdCallerName()}")
                        firebaseAnalytics("ad_prompt", "Rewarded -> Failed")

                        // A load failure reports through rewardAdAlreadyInLoading, not
                        // rewardAdNotAvailable, with an event such as "1234_error_code_3" built
                        // from the key's last four characters and the error code, or "null" as the
                        // code when loadAdError is null.
                        val lastFourChars: String = adsKeyLow.takeLast(4)

                        rewardAdAlreadyInLoading.invoke(
                            "${lastFourChars}_error_code_${loadAdError?.code}",
                            source
                        )
                    }

                },
                dialogBinding,
                dialogFullscreenEnable,
                dialogTitle

            )
        } else {
            // Runs synchronously, so the caller's callback fires before loadRewardAd returns.
            rewardAdNotAvailable.invoke(null, null)
        }

        return this
    }

    /**
     * Passes the callbacks straight to RewardedAdsWithLoading for this instance's activity;
     * rewardAdNotAvailable is optional here, unlike in loadRewardAd.
     */
    fun showRewardAd(
        onRewardEarned: (() -> Unit),
        rewardAdShow: (() -> Unit)? = null,
        rewardAdImpression: (() -> Unit)? = null,
        rewardAdClicked: (() -> Unit)? = null,
        rewardAdDismissed: (() -> Unit)? = null,
        rewardAdFailedToShow: (() -> Unit)? = null,
        rewardAdNotAvailable: (((analyticsEvent: String?, adSource: String?) -> Unit))? = null
    ) {
        RewardedAdsWithLoading.showRewardedAd(
            activity = activity,
            onRewardEarned = onRewardEarned,
            rewardAdShow = rewardAdShow,
            rewardAdImpression = rewardAdImpression,
            rewardAdClicked = rewardAdClicked,
            rewardAdDismissed = rewardAdDismissed,
            rewardAdFailedToShow = rewardAdFailedToShow,
            rewardAdNotAvailable = rewardAdNotAvailable
        )
    }

}
