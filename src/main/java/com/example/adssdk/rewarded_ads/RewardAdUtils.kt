/*
 * Loads and shows rewarded ads for one activity, trying a high, then medium, then low ad key in
 * turn. Chainable setters set the screen and caller names and an optional loading dialog, and they
 * must run before loading or showing to take effect. Each load tier either reports success to the
 * callback or hands off to the next tier, and only the low tier reports failure. showRewardAd
 * checks network and premium status, can wait behind a loading dialog, and then calls
 * RewardedAds.showRewardedAd. Lifecycle callbacks registered at construction keep isPause current,
 * and the delayed show reads it.
 */
package com.example.adssdk.rewarded_ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log

import androidx.constraintlayout.widget.ConstraintLayout

import com.example.adssdk.Ads
import com.example.adssdk.advert.firebaseAnalytics
import com.example.adssdk.constants.AppUtils
import com.example.adssdk.utils.AdValidationType
import com.example.adssdk.utils.loadingAdDialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("unused")
class RewardAdUtils(val activity: Activity, screenName: String) {
    val TAG = "RewardAdUtils"
    private var adValidateScreenName: String? = null
    private var adCallerName: String? = null
    private var showLoading = false
    /**
     * Wait in milliseconds between showing the loading dialog and showing the ad, 2000 unless
     * setShowLoading changes it.
     */
    private var delay = 2000L
    private var dialogBinding: ConstraintLayout? = null
    private var dialogFullscreenEnable: Boolean = false
    private var dialogTitle: String? = null

    /**
     * Written only by the lifecycle callbacks and read on the main thread once the loading delay
     * ends.
     */
    private var isPause = false

    /**
     * The screen name seeds both the validation name and the caller name, so each stays non-null
     * unless a setter changes it.
     */
    init {
        this.adValidateScreenName = screenName
        this.adCallerName = screenName
        activityLifecycleObserver()
    }

    fun setAdCallerName(name: String) = apply {
        adCallerName = name
    }

    private fun getAdCallerName(): String {
        if (adCallerName == null) {
            Log.w(TAG, "Ad caller Name not set")
        } else {
            Log.i(TAG, "Ad Caller Name $adCallerName ")
        }
        // Both getters log and fall back to a fixed placeholder, so the load methods always pass a
        // non-null string.
        return adCallerName ?: "NO_CALLER_NAME_DEFINED"
    }

    fun setAdValidationScreenName(name: String) = apply {
        adValidateScreenName = name
    }

    private fun getAdValidationScreenName(): String {
        if (adValidateScreenName == null) {
            Log.w(TAG, "Ad validation screen Name not set")
        } else {
            Log.i(TAG, "Ad validation screen Name $adValidateScreenName ")
        }
        return adValidateScreenName ?: "NO_SCREEN_NAME_PROVIDED"
    }

    /**
     * Each call resets the dialog view, the fullscreen flag and the title to their defaults when
     * they are left out, but delay defaults to its current value. For example,
     * setShowLoading(true, 500) followed by setShowLoading(true) keeps 500 ms but clears the
     * title.
     */
    fun setShowLoading(
        loading: Boolean,
        delay: Long = this.delay,
        dialogBinding: ConstraintLayout? = null,
        dialogFullscreenEnable: Boolean = false,
        dialogTitle: String? = null
    ) = apply {
        showLoading = loading
        this.delay = delay
        this.dialogBinding = dialogBinding
        this.dialogFullscreenEnable = dialogFullscreenEnable
        this.dialogTitle = dialogTitle
    }

    /**
     * The flags gate each tier. With high false, medium true and low false, only the medium key is
     * tried, and if it fails the callback gets (false, "remote config not enabled", null).
     */
    fun load3RewardAds(
        adsKeyHigh: String,
        adsKeyMedium: String,
        adsKeyLow: String,
        remoteConfigHigh: Boolean,
        remoteConfigMedium: Boolean,
        remoteConfig: Boolean,
        loadingCallback: (success: Boolean, error: String?, errorDetail: String?) -> Unit
    ) = apply {
        if (remoteConfigHigh) {
            Ads().rewardedAd().loadRewardedAd(getAdValidationScreenName(), AdValidationType.REWARD_AD_HIGH, activity, adsKeyHigh) { success, error, errorDetail ->
                if (success) {
                    AppUtils.logeAds("rewarded3Load high loaded for ${getAdCallerName()}")
                    loadingCallback.invoke(true, error, errorDetail)
                    firebaseAnalytics("ad_prompt", "Rewarded -> Loaded")
                } else {
                    AppUtils.logeAds("rewarded3Load high failed for ${getAdCallerName()}")
                    firebaseAnalytics("ad_prompt", "Rewarded -> Failed")
                    // A failed high load does not invoke the callback, and its error and details
                    // are dropped in favour of whatever the lower tiers report.
                    load2RewardAds(adsKeyMedium, adsKeyLow, remoteConfigMedium, remoteConfig, loadingCallback)
                }
            }
        } else {
            load2RewardAds(adsKeyMedium, adsKeyLow, remoteConfigMedium, remoteConfig, loadingCallback)
        }
    }

    fun load2RewardAds(
        adsKeyMedium: String,
        adsKeyLow: String,
        remoteConfigMedium: Boolean,
        remoteConfig: Boolean,
        loadingCallback: (success: Boolean, error: String?, errorDetail: String?) -> Unit
    ) = apply {
        if (remoteConfigMedium) {
            Ads().rewardedAd().loadRewardedAd(getAdValidationScreenName(), AdValidationType.REWARD_AD_MEDIUM, activity, adsKeyMedium) { success, error, errorDetail ->
                    if (success) {
                        AppUtils.logeAds("load2RewardAds medium loaded for ${getAdCallerName()}")
                        loadingCallback.invoke(true, error, errorDetail)
                        firebaseAnalytics("ad_prompt", "Rewarded -> Loaded")
                    } else {
                        AppUtils.logeAds("load2RewardAds medium failed for ${getAdCallerName()}")
                        firebaseAnalytics("ad_prompt", "Rewarded -> Failed")
                        // A medium failure passes the same callback down, so the caller hears only
                        // the low tier's result.
                        loadRewardAd(adsKeyLow, remoteConfig, loadingCallback)
                    }
                }
        } else {
            loadRewardAd(adsKeyLow, remoteConfig, loadingCallback)
        }
    }

    /**
     * Last tier of the chain. The callback may be null, and then results are only logged and sent
     * to analytics.
     */
    fun loadRewardAd(
        adsKeyLow: String,
        remoteConfig: Boolean,
        loadingCallback: ((success: Boolean, error: String?, errorDetail: String?) -> Unit)? = null
    ) = apply {
        if (remoteConfig) {
            Ads().rewardedAd().loadRewardedAd(getAdValidationScreenName(), AdValidationType.REWARD_AD_LOW, activity, adsKeyLow) { success, error, errorDetail ->
                    if (success) {
                        AppUtils.logeAds("loadRewardAd low loaded for ${getAdCallerName()}")
                        loadingCallback?.invoke(true, error, errorDetail)
                        firebaseAnalytics("ad_prompt", "Rewarded -> Loaded")
                    } else {
                        AppUtils.logeAds("loadRewardAd low failed for ${getAdCallerName()}")
                        // This is the only place in the chain where a real load failure reaches
                        // the caller.
                        loadingCallback?.invoke(false, error, errorDetail)
                        firebaseAnalytics("ad_prompt", "Rewarded -> Failed")
                    }
                }
        } else loadingCallback?.invoke(false, "remote config not enabled", null)

    }

    fun showRewardAd(
        onRewardEarned: () -> Unit,
        rewardAdShow: (() -> Unit)? = null,
        rewardAdImpression: (() -> Unit)? = null,
        rewardAdClicked: (() -> Unit)? = null,
        rewardAdDismissed: (() -> Unit)? = null,
        rewardAdFailedToShow: (() -> Unit)? = null,
        rewardAdNotAvailable: (() -> Unit)? = null
    ) {
        // When offline or for premium users, only rewardAdNotAvailable runs, and no other show
        // callback fires.
        if (AppUtils.isNetworkAvailable(activity) && !Ads.isPremiumUser()) {
            if (showLoading) {
                activity.loadingAdDialog(dialogBinding, dialogFullscreenEnable, dialogTitle)
                loadingAdDialog?.show()
                // The coroutine only waits and does not follow the activity's lifecycle. The
                // switch to Main is needed because dismissing the dialog and showing the ad touch
                // the UI.
                CoroutineScope(Dispatchers.IO).launch {
                    delay(this@RewardAdUtils.delay)
                    withContext(Dispatchers.Main) {
                        // Only show the ad if the activity is still in front and the loading dialog was not dismissed meanwhile
                        if (!isPause && loadingAdDialog?.isShowing == true) {
                            loadingAdDialog?.dismiss()
                            RewardedAds.showRewardedAd(activity, onRewardEarned, rewardAdShow, rewardAdImpression, rewardAdClicked, rewardAdDismissed, rewardAdFailedToShow, rewardAdNotAvailable)
                        }
                    }
                }
            } else {
                // Without a loading dialog, the show request goes straight through with no delay
                // and no pause check.
                RewardedAds.showRewardedAd(activity, onRewardEarned, rewardAdShow, rewardAdImpression, rewardAdClicked, rewardAdDismissed, rewardAdFailedToShow, rewardAdNotAvailable)
            }
        } else
            rewardAdNotAvailable?.invoke()
    }

    private fun activityLifecycleObserver() {
        // The callbacks are registered on the application once per instance and unregistered when
        // its activity is destroyed; until then they receive events for every activity and filter
        // by identity.
        this.activity.application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }

            // Destruction also sets isPause, so a delayed show still pending is skipped.
            // Unregistering then stops this instance from getting events for any activity.
            override fun onActivityDestroyed(activit: Activity) {
                if (this@RewardAdUtils.activity == activit) {
                    loadingAdDialog?.dismiss()
                    isPause = true
                    activit.application.unregisterActivityLifecycleCallbacks(this)
                }
            }

            override fun onActivityPaused(activit: Activity) {
                if (this@RewardAdUtils.activity == activit) {
                    // Pausing dismisses the dialog, so after the delay the isShowing check fails
                    // and the ad is dropped, not postponed.
                    loadingAdDialog?.dismiss()
                    isPause = true
                }
            }

            override fun onActivityResumed(activit: Activity) {
                if (this@RewardAdUtils.activity == activit) {
                    // Resuming clears the flag but does not restart a show that was dropped while
                    // paused.
                    isPause = false
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

        })
    }

}
