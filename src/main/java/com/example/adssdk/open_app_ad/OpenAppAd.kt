/*
 * Loads and shows an app-open full-screen ad each time the whole app returns to the foreground. It
 * registers for activity callbacks to track the activity on screen, and for process lifecycle
 * events to decide on ON_START whether to load or show. Loading runs a waterfall from the high id
 * to medium to low, moving down when an id is null, its remote flag is off, or a load fails. The
 * loaded ad and the loading and showing flags live in shared AppUtils state, so other ad types and
 * instances see them. The chained setters only store values that are read later, at the next load,
 * show or lifecycle event.
 */
package com.example.adssdk.open_app_ad

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.example.adssdk.Ads
import com.example.adssdk.constants.AppUtils
import com.example.adssdk.utils.AdValidationType
import com.example.adssdk.utils.logConditional
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.material.snackbar.Snackbar
import java.util.Date

/**
 * Any of the three ids may be null, which makes the waterfall skip that tier. The class is both an
 * activity callback and a process observer, so one instance sees per-activity and app-wide events.
 */
class OpenAppAd(
    private val application: Application,
    private val openAppAdIdHigh: String?,
    private val openAppAdIdMedium: String?,
    private val openAppAdIdLow: String?
) : Application.ActivityLifecycleCallbacks,
    LifecycleObserver {
    /**
     * Bound to the main looper, so the delayed show runs on the UI thread whatever thread calls
     * showAdIfAvailable.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * When true, every dismiss callback restarts the waterfall from loadAdHigh.
     */
    private var reloadAdOnDismiss = false

    /**
     * Read only by onStop, to preload while the app is in the background.
     */
    private var reloadAdOnPause = false

    /**
     * The original ids replace the constructor ids only while this is true and the matching
     * original id is non-null. Otherwise the constructor id is used.
     */
    private var originalAdsEnabled = false
    private var originalHighID: String? = null
    private var originalLowID: String? = null
    private var originalMediumID: String? = null

    /**
     * Each tier overwrites this with its own callback before calling AppOpenAd.load, so it always
     * holds the most recently started load's callback.
     */
    private var loadCallback: AppOpenAd.AppOpenAdLoadCallback? = null

    /**
     * Updated on create, start and resume. It becomes null when any activity is destroyed, and a
     * posted show then finds no activity and is skipped.
     */
    private var currentActivity: Activity? = null

    /**
     * Epoch milliseconds of the last successful load by this instance. It stays 0 until a load
     * succeeds.
     */
    private var loadTime: Long = 0

    private val LOG_TAG = "OpenAppAd"

    /**
     * Fully qualified class names, compared with the current activity's class name before showing.
     */
    private val excludedActivities = ArrayList<String>()

    /**
     * Milliseconds passed to postDelayed. At 0 the show still waits for the next main-loop turn.
     */
    private var adShowDelay: Long = 0

    /**
     * The callbacks are registered before the ids are validated, so lifecycle events reach this
     * instance even when validation reports a problem.
     */
    init {
        application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        openAppAdIdHigh?.let {
            AppUtils.checkAdIdValidity(
                getAdValidationScreenName(),
                AdValidationType.APP_OPEN_AD_HIGH,
                it
            )
        }

        openAppAdIdMedium?.let {
            AppUtils.checkAdIdValidity(
                getAdValidationScreenName(),
                AdValidationType.APP_OPEN_AD_MEDIUM,
                it
            )
        }

        openAppAdIdLow?.let {
            AppUtils.checkAdIdValidity(
                getAdValidationScreenName(),
                AdValidationType.APP_OPEN_AD_LOW,
                it
            )
        }

        // The lambda captures this instance. A later OpenAppAd overwrites it, so only the most
        // recent instance can be detached through AppUtils.
        AppUtils.unregisterLifecycle = {
            application.unregisterActivityLifecycleCallbacks(this)
            ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        }


    }

    /**
     * Mirrors the guards in showAdIfAvailable so openAdWillShow can be raised in onStart before
     * the show is attempted: an available ad, open ads enabled and an activity to show it on.
     */
    private fun goingToShowOpenAd(): Boolean {
        // At least one tier flag must be true. A null activity maps to an empty name, which no
        // class name matches, but the final currentActivity check still rejects it.
        return (Companion.remoteValueNewLow
                || Companion.remoteValueNewMedium
                || Companion.remoteValueNewHigh)
                && !Ads.isPremiumUser()
                && !OpenAppAdState.isAppOpenDisabled()
                && !AppUtils.isShowingOpenAppAd
                && !AppUtils.isShowingInterAd
                && !AppUtils.isShowingRewardedAd
                && !(currentActivity?.javaClass?.name ?: "").let {
            (excludedActivities.contains(it))
        }
                && isAdAvailable() && AppUtils.isOpenAppEnabled && currentActivity != null
    }

    /**
     * Returns this so configuration calls can be chained after the constructor.
     */
    fun setReloadOnDismiss(value: Boolean): OpenAppAd {
        this.reloadAdOnDismiss = value
        Log.d(LOG_TAG, "Reload Open Ad On Dismiss: $value")
        return this
    }

    private fun canReloadOnDismiss(): Boolean {
        return reloadAdOnDismiss
    }

    private fun canReloadOnPause(): Boolean {
        return reloadAdOnPause
    }

    fun setReloadOnPause(value: Boolean): OpenAppAd {
        this.reloadAdOnPause = value
        Log.d(LOG_TAG, "Reload Open Ad On Pause: $value")
        return this
    }

    fun setOriginalAdsEnabled(enabled: Boolean): OpenAppAd {
        this.originalAdsEnabled = enabled
        Log.d(LOG_TAG, "Original Ads Enabled")
        return this
    }

    fun setOriginalAdIds(
        openAppHigh: String?,
        openAppMedium: String?,
        openAppLow: String?
    ): OpenAppAd {
        this.originalHighID = openAppHigh
        this.originalMediumID = openAppMedium
        this.originalLowID = openAppLow
        Log.d(LOG_TAG, "Original Ads Ids Set")
        return this
    }

    /**
     * Appends on each call, so repeated calls accumulate names, duplicates included.
     */
    fun setExcludedActivities(list: ArrayList<Class<*>>): OpenAppAd {
        list.onEachIndexed { index: Int, clazz: Class<*> ->
            excludedActivities.add(clazz.name)
            Log.i(LOG_TAG, "Excluded activity: index: $index name: ${clazz.name}")
        }
        return this
    }


    fun setAdShowDelay(delay: Long): OpenAppAd {
        this.adShowDelay = delay
        return this
    }


    /**
     * This is the waterfall entry point. Every trigger (onStart, onStop, dismiss reload, failed
     * show attempt) starts here, and medium and low are reached only from this method or a failed
     * load.
     */
    private fun loadAdHigh() {
        // Without a network the chain ends here silently, and medium and low are not tried.
        if (!AppUtils.isNetworkAvailable(application))
            return

        // An ad that is cached and not yet 4 hours old stops the whole chain; a stale one is
        // replaced. Medium and low do not check this, because they are reached only through this
        // method or from a failed load.
        if (isAdAvailable()) {
            return
        }

        // A null id or a false remote flag skips straight to medium within the same call, without
        // starting a request.
        if (openAppAdIdHigh != null && Companion.remoteValueNewHigh) {
            // Set before the request so onStart and onStop see a load in flight and do not start
            // another.
            AppUtils.isOpenAppAdLoading = true

            loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {

                override fun onAdLoaded(appOpenAd: AppOpenAd) {
                    AppUtils.isOpenAppAdLoading = false
                    AppUtils.appOpenAd = appOpenAd
                    // Records the load time for the 4-hour freshness check in isAdAvailable.
                    loadTime = Date().time
                    super.onAdLoaded(appOpenAd)
                    Log.d(LOG_TAG, "onAdLoaded: high open all screen LOADED")

                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    AppUtils.isOpenAppAdLoading = false
                    logConditional(application.applicationContext, 
                        LOG_TAG,
                        "onAdFailedToLoad: high open all screen FAIL: ${loadAdError.message}"
                    )
                    // The loading flag is cleared first, so the low tier's in-flight guard does
                    // not block this chain.
                    loadAdMedium()
                }
            }
            val request = getAdRequest()

            // For example, with originalAdsEnabled true and originalHighID null, the constructor's
            // high id is used. With it set to a value, that value wins.
            AppOpenAd.load(
                application.applicationContext,
                (if (originalAdsEnabled) originalHighID else null)
                    ?: openAppAdIdHigh,
                request, loadCallback ?: return
            )
        } else {
            loadAdMedium()
        }
    }

    /**
     * Unlike the high tier, this has no freshness check, because it is reached only after high
     * already returned or failed.
     */
    private fun loadAdMedium() {
        if (!AppUtils.isNetworkAvailable(application))
            return


        // Same skip rule as the high tier: a null id or false flag passes directly to loadAdLow.
        if (openAppAdIdMedium != null && remoteValueNewMedium) {
            AppUtils.isOpenAppAdLoading = true

            loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {

                override fun onAdLoaded(appOpenAd: AppOpenAd) {
                    AppUtils.isOpenAppAdLoading = false
                    AppUtils.appOpenAd = appOpenAd
                    loadTime = Date().time
                    super.onAdLoaded(appOpenAd)
                    Log.d(LOG_TAG, "onAdLoaded: Medium open all screen LOADED")
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    AppUtils.isOpenAppAdLoading = false
                    logConditional(application.applicationContext, 
                        LOG_TAG,
                        "onAdFailedToLoad: Medium open all screen FAIL: ${loadAdError.message}"
                    )
                    loadAdLow()
                }
            }
            val request = getAdRequest()
            AppOpenAd.load(
                application.applicationContext,
                (if (originalAdsEnabled) originalMediumID else null) ?: openAppAdIdMedium,
                request,
                loadCallback ?: return
            )
        } else {
            loadAdLow()
        }
    }

    /**
     * This is the last tier, so a failure here ends the chain and nothing is retried until the
     * next trigger.
     */
    private fun loadAdLow() {

        // Blocks when another load is already running. Reached from a failed tier, the flag has
        // just been cleared, so this passes.
        if (AppUtils.isOpenAppAdLoading) {
            return
        }

        // Network is checked together with the id and flag, so a missing network lands in the else
        // branch with its log and snackbar, while high and medium return silently.
        if (
            openAppAdIdLow != null
            && remoteValueNewLow
            && AppUtils.isNetworkAvailable(application)
        ) {
            AppUtils.isOpenAppAdLoading = true

            loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {

                override fun onAdLoaded(appOpenAd: AppOpenAd) {
                    AppUtils.isOpenAppAdLoading = false
                    AppUtils.appOpenAd = appOpenAd
                    loadTime = Date().time
                    super.onAdLoaded(appOpenAd)
                    Log.d(LOG_TAG, "onAdLoaded: Low open all screen LOADED")
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    AppUtils.isOpenAppAdLoading = false
                    logConditional(application.applicationContext, 
                        LOG_TAG,
                        "onAdFailedToLoad: Low open all screen FAIL: ${loadAdError.message}"
                    )
                }
            }
            Log.d(LOG_TAG, "low ad id $openAppAdIdLow")
            val request = getAdRequest()
            AppOpenAd.load(
                application.applicationContext,
                (if (originalAdsEnabled) originalLowID else null) ?: openAppAdIdLow,
                request, loadCallback ?: return
            )


        } else {
            Log.d(
                LOG_TAG,
                "loadAppOpenFail : remote : $remoteValueNewLow purchased: ${Ads.isPremiumUser()}"
            )

            // The snackbar appears only in debug builds with showSnackBar on, needs a current
            // activity, and any exception from it is only printed.
            if (AppUtils.isDebug() && Ads.showSnackBar) {
                currentActivity?.window?.decorView?.rootView?.let { view ->
                    try {
                        Snackbar.make(
                            view,
                            "There is no internet connection available or app open ads remote value is false or app is purchased by user",
                            Snackbar.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            return

        }

    }


    /**
     * A plain request with no extras, shared by all three tiers.
     */
    private fun getAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }

    /**
     * With numHours 4 the limit is 14,400,000 ms. An ad loaded 3 h 59 m ago passes, and one loaded
     * exactly 4 h ago fails.
     */
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        val dateDif: Long = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        return dateDif < numMilliSecondsPerHour * numHours
    }

    /**
     * Guards run in order: disabled state, premium user, another full-screen ad showing, then
     * excluded activity. Any of them returns without loading.
     */
    private fun showAdIfAvailable() {
        if (OpenAppAdState.isAppOpenDisabled()) {
            Log.i(LOG_TAG, "App Open disabled by class: ${OpenAppAdState.TAG}")
            return
        }
        Log.i(LOG_TAG, "App Open enable by class: ${OpenAppAdState.TAG}")
        if (Ads.isPremiumUser()) {
            return
        }

        if (AppUtils.isShowingOpenAppAd || AppUtils.isShowingInterAd || AppUtils.isShowingRewardedAd) {
            return
        }


        // Only a hint in the log. An empty list excludes nothing.
        if (excludedActivities.isEmpty()) {
            Log.i(
                LOG_TAG,
                "You can pass excluded array list of activities e.g:  OpenAppAd(this, ads ids )." +
                        "setExcludedActivities(arrayListOf(HomeActivity::class.java))"
            )
        }

        // A null activity maps to an empty name, which matches no class name, so this guard does
        // not stop a null activity.
        if ((currentActivity?.javaClass?.name ?: "").let {
                (excludedActivities.contains(it))
            }) {
            return
        }

        Log.d(
            LOG_TAG,
            "Will show ad open isShowingOpenAppAd: ${AppUtils.isShowingOpenAppAd} " +
                    "isAdAvailable: ${isAdAvailable()}  isShowingInterAd: ${AppUtils.isShowingInterAd}"
        )
        // Without a fresh ad, the waterfall starts again instead. A stale cached ad is replaced
        // because loadAdHigh sees isAdAvailable as false.
        if (isAdAvailable()) {

            // The first true flag picks the branch: high, then medium, then low. The branch chosen
            // follows the current flags, not the tier that loaded the cached ad. If all flags are
            // false, nothing is shown or loaded.
            if (remoteValueNewHigh) {
                Log.d(LOG_TAG, "remoteValueNewHigh $remoteValueNewHigh")
                val fullScreenContentCallback: FullScreenContentCallback =
                    object : FullScreenContentCallback() {

                        // Clearing the cached ad makes the next onStart load a fresh one. A reload
                        // starts at once only when setReloadOnDismiss(true) was used.
                        override fun onAdDismissedFullScreenContent() {

                            AppUtils.setOpenAdWillShow(false)
                            Log.d(LOG_TAG, "onAdDismissedFullScreenContent: High open all screen")
                            AppUtils.appOpenAd = null
                            AppUtils.isShowingOpenAppAd = false
                            if (canReloadOnDismiss())
                                loadAdHigh()
                        }

                        // The cached ad is kept here, so the next onStart tries to show it again
                        // while it is under 4 hours old.
                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            AppUtils.setOpenAdWillShow(false)
                            logConditional(application.applicationContext, 
                                LOG_TAG,
                                "onAdFailedToShowFullScreenContent: High open all screen: ${adError.message}"
                            )
                            AppUtils.isShowingOpenAppAd = false

                        }

                        override fun onAdShowedFullScreenContent() {
                            AppUtils.setOpenAdWillShow(false)
                            Log.d(LOG_TAG, "onAdShowedFullScreenContent: High open all screen")
                            // The showing flag is set only when the SDK reports the ad on screen,
                            // not when the show is posted.
                            AppUtils.isShowingOpenAppAd = true
                        }
                    }

                // With open ads disabled, no show is posted, but the callback below is still
                // attached to the cached ad.
                if (AppUtils.isOpenAppEnabled) {
                    // The runnable runs on a later main-loop turn, after the callback assignment
                    // below. So the callback is in place before show is called when this method
                    // runs on the main thread, as it does from onStart.
                    handler.postDelayed({
                        AppUtils.appOpenAd?.show(currentActivity ?: return@postDelayed)

                    }, adShowDelay)
                }
                // The runnable re-reads AppUtils.appOpenAd when it fires, so a change to the
                // shared ad during the delay affects what is shown.
                AppUtils.appOpenAd?.fullScreenContentCallback = fullScreenContentCallback
                Log.d(LOG_TAG, " cr   ${currentActivity?.javaClass?.name}")

            } else if (remoteValueNewMedium) {
                Log.d(LOG_TAG, "remoteValueNewMedium $remoteValueNewMedium")
                val fullScreenContentCallback: FullScreenContentCallback =
                    object : FullScreenContentCallback() {

                        override fun onAdDismissedFullScreenContent() {

                            AppUtils.setOpenAdWillShow(false)

                            Log.d(LOG_TAG, "onAdDismissedFullScreenContent: Medium open all screen")
                            AppUtils.appOpenAd = null
                            AppUtils.isShowingOpenAppAd = false
                            if (canReloadOnDismiss())
                                // The reload starts at high, not medium, so the full waterfall
                                // runs again.
                                loadAdHigh()
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            AppUtils.setOpenAdWillShow(false)
                            logConditional(application.applicationContext, 
                                LOG_TAG,
                                "onAdFailedToShowFullScreenContent: Medium open all screen: ${adError.message}"
                            )
                            AppUtils.isShowingOpenAppAd = false
                        }

                        override fun onAdShowedFullScreenContent() {
                            AppUtils.setOpenAdWillShow(false)
                            Log.d(LOG_TAG, "onAdShowedFullScreenContent: Medium open all screen")
                            AppUtils.isShowingOpenAppAd = true
                        }
                    }
                if (AppUtils.isOpenAppEnabled) {
                    handler.postDelayed({
                        AppUtils.appOpenAd?.show(currentActivity ?: return@postDelayed)
                    }, adShowDelay)
                }
                AppUtils.appOpenAd?.fullScreenContentCallback = fullScreenContentCallback
                Log.d(LOG_TAG, " cr   ${currentActivity?.javaClass?.name}")
            } else if (remoteValueNewLow) {
                Log.d(LOG_TAG, "remoteValueNewLow $remoteValueNewLow")
                val fullScreenContentCallback: FullScreenContentCallback =
                    object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {

                            AppUtils.setOpenAdWillShow(false)
                            Log.d(LOG_TAG, "onAdDismissedFullScreenContent: Low open all screen")
                            AppUtils.appOpenAd = null
                            AppUtils.isShowingOpenAppAd = false
                            if (canReloadOnDismiss())
                                loadAdHigh()
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            AppUtils.setOpenAdWillShow(false)

                            logConditional(application.applicationContext, 
                                LOG_TAG,
                                "onAdFailedToShowFullScreenContent: Low open all screen: ${adError.message}"
                            )
                            AppUtils.isShowingOpenAppAd = false
                        }

                        override fun onAdShowedFullScreenContent() {
                            AppUtils.setOpenAdWillShow(false)
                            Log.d(LOG_TAG, "onAdShowedFullScreenContent: Low open all screen")
                            AppUtils.isShowingOpenAppAd = true
                        }
                    }

                if (AppUtils.isOpenAppEnabled) {
                    handler.postDelayed({
                        // The show is skipped, not retried, if no activity is tracked when the
                        // delay ends.
                        AppUtils.appOpenAd?.show(currentActivity ?: return@postDelayed)
                    }, adShowDelay)
                }

                AppUtils.appOpenAd?.fullScreenContentCallback = fullScreenContentCallback
                Log.d(LOG_TAG, " cr   ${currentActivity?.javaClass?.name}")
            }
        } else {
            Log.d(LOG_TAG, "Can not show ad.")
            loadAdHigh()
        }
    }

    /**
     * The ad must be both cached in shared state and under 4 hours old by this instance's
     * loadTime.
     */
    private fun isAdAvailable(): Boolean {
        return AppUtils.appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4)
    }

    /**
     * Fires once per app-wide foreground transition, not per activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        Log.d(AppUtils.TestOpenAdAndNative, "onStart() -> called")
        if (goingToShowOpenAd()) {
            Log.d(AppUtils.TestOpenAdAndNative, "onStart() -> goingToShowOpenAd -> true")
            // Raised before loading or showing, and cleared by the full-screen callbacks once the
            // ad is shown, fails or is dismissed.
            AppUtils.setOpenAdWillShow(true)
        }
        // If nothing is cached and no load is running, it loads instead of showing, so the ad
        // appears at a later foreground. A cached ad, or a load in flight, leads to a show
        // attempt, and that attempt reloads if the ad is stale.
        if (AppUtils.appOpenAd == null && !AppUtils.isOpenAppAdLoading) {
            loadAdHigh()
        } else {
            showAdIfAvailable()
        }
    }

    /**
     * Process-wide ON_STOP, when the app goes to the background. This preloads only when enabled
     * and nothing is cached or loading.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        Log.d(AppUtils.TestOpenAdAndNative, "onStop() -> called")
        // All three conditions are needed, so an ad that is cached, even a stale one, is not
        // replaced here.
        if (canReloadOnPause() && AppUtils.appOpenAd == null && !AppUtils.isOpenAppAdLoading) {
            loadAdHigh()
        }
    }

    /**
     * The activity being created becomes the show target even before it is started.
     */
    override fun onActivityCreated(p0: Activity, p1: Bundle?) {
        currentActivity = p0
    }

    override fun onActivityStarted(p0: Activity) {
        currentActivity = p0
    }

    override fun onActivityResumed(p0: Activity) {
        currentActivity = p0
    }

    override fun onActivityStopped(p0: Activity) {
    }

    /**
     * Cleared on any destroy, whichever activity it is, until another activity is created, started
     * or resumed.
     */
    override fun onActivityDestroyed(p0: Activity) {
        currentActivity = null
    }

    override fun onActivitySaveInstanceState(p0: Activity, p1: Bundle) {
    }

    override fun onActivityPaused(p0: Activity) {
    }

    /**
     * The screen name reported with every id validity check made in init.
     */
    private fun getAdValidationScreenName() = "AppOpenAd"

    /**
     * Shared across all instances. The defaults are true, and setting all three false stops both
     * loading, since every tier is skipped, and showing.
     */
    companion object {
        var remoteValueNewHigh: Boolean = true
        var remoteValueNewMedium: Boolean = true
        var remoteValueNewLow: Boolean = true
    }


}
