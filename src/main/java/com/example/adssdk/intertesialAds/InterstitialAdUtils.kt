/*
 * Picks, loads and shows interstitial ads for one activity across up to three ad-unit tiers (high,
 * medium, low), falling back to the next tier when a tier fails. Each tier request is built fresh
 * through Ads().fullScreenAd with the activity, the validation screen name, the tier's validation
 * type, the unit key and the ad type. Loading goes through loadFullScreenAd and showing goes
 * through showAndLoad. Builder-style setters configure a shared instance before any load or show
 * call. A lifecycle observer registered at construction keeps an isPause flag that guards the
 * delayed and asynchronous callbacks against navigating while the activity is paused or destroyed.
 */
package com.example.adssdk.intertesialAds

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log

import androidx.constraintlayout.widget.ConstraintLayout

import com.example.adssdk.Ads
import com.example.adssdk.constants.AppUtils
import com.example.adssdk.constants.AppUtils.logeAds
import com.example.adssdk.intertesialAds.InterstitialAdType.DEFAULT_AD
import com.example.adssdk.intertesialAds.InterstitialAdType.NEW_INSTANCE_AD
import com.example.adssdk.utils.AdValidationType.INTERSTITIAL_AD_HIGH
import com.example.adssdk.utils.AdValidationType.INTERSTITIAL_AD_LOW
import com.example.adssdk.utils.AdValidationType.INTERSTITIAL_AD_MEDIUM
import com.example.adssdk.utils.getLoadingAdDialog
import com.example.adssdk.utils.loadingAdDialog
import com.google.android.gms.ads.interstitial.InterstitialAd

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Each instance registers its own lifecycle callback on the application. That callback removes
 * itself only when this activity is destroyed.
 */
class InterstitialAdUtils(val activity: Activity, val screenName: String) {

    /**
     * True from this activity's pause or destroy until its next resume. The loading dialog flows
     * read it to skip navigation and the show call.
     */
    private var isPause: Boolean = false
    /**
     * Passed through setReloadAd into every showAndLoad request made by the show methods.
     */
    private var reloadAd: Boolean = false
    private var showAdDialog: Boolean = false
    val TAG = "InterstitialAdUtils"
    /**
     * Starts as screenName and is passed as the validation screen name at every tier of every load
     * and show request.
     */
    private var adValidationScreenName: String? = screenName
    /**
     * Starts as screenName and appears only in log messages.
     */
    private var adCallerName: String? = screenName

    init {
        // Registering here, before any load or show call, means a pause that happens before an
        // async callback arrives is already recorded.
        activityLifecycleObserver()
    }

    /**
     * Logs which name is in use and returns it. Every tier callback calls this, so each callback
     * writes an extra log line.
     */
    private fun getCallerName(): String {
        if (adCallerName == null) {
            Log.w(TAG, "Ad caller Name not set")
        } else {
            Log.i(TAG, "Ad Caller Name $adCallerName ")
        }

        return adCallerName ?: "NO_CALLER_NAME_DEFINED"
    }

    /**
     * Each setter returns this so calls can be chained before a load or show call. The values are
     * read when the load or show method runs, not when it is set.
     */
    fun setAdCallerName(name: String): InterstitialAdUtils {
        adCallerName = name
        return this
    }

    private fun getValidationScreenName(): String {
        if (adValidationScreenName == null) {
            Log.w(TAG, "Ad validation screen Name not set")
        } else {
            Log.i(TAG, "Ad validation screen Name $adValidationScreenName ")
        }

        return adValidationScreenName ?: "NO_SCREEN_NAME_PROVIDED"
    }

    fun setAdValidationScreenName(name: String): InterstitialAdUtils {
        adValidationScreenName = name
        return this
    }

    /**
     * Takes effect only for show calls made after it; requests already in flight keep the value
     * they were built with.
     */
    fun setReloadAd(value: Boolean): InterstitialAdUtils {
        reloadAd = value
        return this
    }

    private fun canReloadAd(): Boolean {
        return reloadAd
    }

    fun setShowDialog(value: Boolean): InterstitialAdUtils {
        showAdDialog = value
        return this
    }

    private fun canShowAdDialog(): Boolean {
        return showAdDialog
    }

    // Tries the high ad unit first, falling back to medium and then low.
    fun load3InterstitialAds(
        adsKeyHigh: String, adsKeyMed: String, adsKey: String,
        remoteConfigHigh: Boolean, remoteConfigMed: Boolean, remoteConfig: Boolean,
        adAlreadyLoaded: (() -> Unit)? = null,
        adLoaded: ((responseTime:String) -> Unit)? = null,
        adFaileds: ((errorCode:String, responseTime:String) -> Unit)? = null,
        adValidate: (() -> Unit)? = null,
        adType: InterstitialAdType = DEFAULT_AD
    ): InterstitialAdUtils {
        // Tier choice: with remoteConfigHigh false and remoteConfigMed true, the medium unit is
        // requested. With both false, the low unit is requested directly. The low request is
        // always made, and its remoteConfig flag is passed to loadFullScreenAd rather than checked
        // here.
        if (remoteConfigHigh) {
            logeAds("fullscreen high req for ${getCallerName()}")

            Ads().fullScreenAd(
                activity,
                getValidationScreenName(),
                INTERSTITIAL_AD_HIGH,
                adsKeyHigh, adType
            )
                .loadFullScreenAd(object : FullScreenAdListener {
                    // A success at the high tier ends the chain, so the medium and low units are
                    // never requested.
                    override fun adAlreadyLoaded() {
                        logeAds("fullscreen high adAlreadyLoaded for ${getCallerName()}")
                        adAlreadyLoaded?.invoke()
                    }

                    override fun adLoaded(responseTime:String) {
                        logeAds("fullscreen high adLoaded for ${getCallerName()}")
                        adLoaded?.invoke(responseTime)
                    }

                    // High-tier failures are not reported to adFaileds. Only the low tier calls
                    // adFaileds, so it fires at most once per chain, after every enabled tier has
                    // failed.
                    override fun adFailed(errorCode:String, responseTime:String) {

                        logeAds("fullscreen high adFaileds req mid for ${getCallerName()} $errorCode")
                        load2InterstitialAds(
                            adsKeyMed,
                            adsKey,
                            remoteConfigMed,
                            remoteConfig, adAlreadyLoaded, adLoaded, adFaileds, adValidate, adType
                        )
                    }

                    // A validation result at the high tier is treated like a failure and moves on
                    // to the medium tier. The caller's adValidate hears only about the low tier.
                    override fun adValidate() {
                        logeAds("fullscreen high adValidate req mid for ${getCallerName()}")
                        load2InterstitialAds(
                            adsKeyMed,
                            adsKey,
                            remoteConfigMed,
                            remoteConfig, adAlreadyLoaded, adLoaded, adFaileds, adValidate, adType
                        )
                    }

                }, remoteConfigHigh)
        } else {
            if (remoteConfigMed) {
                logeAds("fullscreen high false req mid for ${getCallerName()}")
                load2InterstitialAds(
                    adsKeyMed,
                    adsKey,
                    remoteConfigMed,
                    remoteConfig, adAlreadyLoaded, adLoaded, adFaileds, adValidate, adType
                )
            } else {
                logeAds("fullscreen mid false req low for ${getCallerName()}")
                loadInterstitialAd(
                    adsKey,
                    remoteConfig, adAlreadyLoaded, adLoaded, adFaileds, adValidate, adType
                )
            }
        }

        return this
    }

    /**
     * Same fallback as the three-tier loader without the high step. It can be called directly or
     * from the high tier's failure and validation callbacks.
     */
    fun load2InterstitialAds(
        adsKeyMed: String, adsKey: String,
        remoteConfigMed: Boolean, remoteConfig: Boolean,
        adAlreadyLoaded: (() -> Unit)? = null,
        adLoaded: ((responseTime:String) -> Unit)? = null,
        adFaileds: ((errorCode:String, responseTime:String) -> Unit)? = null,
        adValidate: (() -> Unit)? = null,
        adType: InterstitialAdType = DEFAULT_AD
    ): InterstitialAdUtils {

        // When remoteConfigMed is false the medium unit is skipped entirely, and the low unit is
        // requested with the caller's remoteConfig.
        if (remoteConfigMed) {
            logeAds("fullscreen mid req for ${getCallerName()}")
            Ads().fullScreenAd(
                activity,
                getValidationScreenName(),
                INTERSTITIAL_AD_MEDIUM,
                adsKeyMed, adType
            )
                .loadFullScreenAd(object : FullScreenAdListener {
                    override fun adAlreadyLoaded() {

                        logeAds("fullscreen mid adAlreadyLoaded for ${getCallerName()}")
                        adAlreadyLoaded?.invoke()
                    }

                    override fun adLoaded(responseTime:String) {
                        logeAds("fullscreen mid adLoaded for ${getCallerName()}")
                        adLoaded?.invoke(responseTime)
                    }

                    // A medium failure falls to the low tier with the same callbacks, so the
                    // caller sees only the low tier's outcome.
                    override fun adFailed(errorCode:String, responseTime:String) {

                        logeAds("fullscreen mid adFaileds for ${getCallerName()} $errorCode")
                        loadInterstitialAd(
                            adsKey,
                            remoteConfig, adAlreadyLoaded, adLoaded, adFaileds, adValidate, adType
                        )
                    }

                    override fun adValidate() {
                        logeAds("fullscreen mid adValidate for ${getCallerName()}")
                        loadInterstitialAd(
                            adsKey,
                            remoteConfig, adAlreadyLoaded, adLoaded, adFaileds, adValidate, adType
                        )
                    }

                }, remoteConfigMed)
        } else {
            logeAds("fullscreen mid false req low for ${getCallerName()}")

            loadInterstitialAd(
                adsKey,
                remoteConfig, adAlreadyLoaded, adLoaded, adFaileds, adValidate, adType
            )

        }

        return this
    }

    /**
     * The end of every load chain. All four outcomes go to the caller unchanged, and nothing is
     * retried.
     */
    fun loadInterstitialAd(
        adsKey: String, remoteConfig: Boolean,
        adAlreadyLoaded: (() -> Unit)? = null,
        adLoaded: ((responseTime:String) -> Unit)? = null,
        adFaileds: ((errorCode:String, responseTime:String) -> Unit)? = null,
        adValidate: (() -> Unit)? = null,
        adType: InterstitialAdType = DEFAULT_AD
    ): InterstitialAdUtils {

        logeAds("fullscreen req low for ${getCallerName()}")

        Ads().fullScreenAd(
            activity,
            getValidationScreenName(),
            INTERSTITIAL_AD_LOW,
            adsKey, adType
        )
            .loadFullScreenAd(object : FullScreenAdListener {
                override fun adAlreadyLoaded() {
                    logeAds("fullscreen low adAlreadyLoaded for ${getCallerName()}")
                    adAlreadyLoaded?.invoke()
                }

                override fun adLoaded(responseTime:String) {
                    logeAds("fullscreen low adLoaded for ${getCallerName()}")
                    adLoaded?.invoke(responseTime)
                }

                override fun adFailed(errorCode:String, responseTime:String) {
                    logeAds("fullscreen low adFaileds for ${getCallerName()} $errorCode")
                    adFaileds?.invoke(errorCode, responseTime)
                }

                override fun adValidate() {
                    logeAds("fullscreen low adValidate for ${getCallerName()}")
                    adValidate?.invoke()
                }

            }, remoteConfig)

        return this
    }

    /**
     * Unlike the loader, this does not branch on remoteConfigHigh. The high request is always
     * built, and the flag is passed into showAndLoad. Every tier passes an empty
     * FullScreenAdListener and false as the trailing arguments.
     */
    fun show3InterstitialAds(
        adsKeyHigh: String, adsKeyMed: String, adsKey: String,
        remoteConfigHigh: Boolean,
        remoteConfigMed: Boolean,
        remoteConfig: Boolean,
        fullScreenAdShow: (() -> Unit)? = null,
        fullScreenAdDismissed: (() -> Unit)? = null,
        fullScreenAdFailedToShow: (() -> Unit)? = null,
        fullScreenAdNotAvailable: (() -> Unit)? = null,
        adType: InterstitialAdType = DEFAULT_AD
    ): InterstitialAdUtils {

        logeAds("fullscreen show high req for ${getCallerName()}")

        Ads().fullScreenAd(
            activity,
            getValidationScreenName(),
            INTERSTITIAL_AD_HIGH,
            adsKeyHigh, adType
        ).setReloadAd(canReloadAd())
            .showAndLoad(object : AdMobFullScreenListener {

                override fun fullScreenAdShow() {
                    logeAds("fullscreen show high fullScreenAdShow for ${getCallerName()}")

                    fullScreenAdShow?.invoke()
                }

                // A dismissal ends the chain; the lower tiers are only tried after a failure or a
                // missing ad.
                override fun fullScreenAdDismissed() {
                    fullScreenAdDismissed?.invoke()
                    logeAds("fullscreen show high fullScreenAdDismissed for ${getCallerName()}")

                }

                // The caller's failure callback fires before falling to the medium tier. It fires
                // again at each tier that fails, so a chain failing at all three tiers calls it
                // three times. If high reports not available, medium fails and low reports not
                // available, fullScreenAdNotAvailable fires twice and fullScreenAdFailedToShow
                // fires once.
                override fun fullScreenAdFailedToShow() {
                    fullScreenAdFailedToShow?.invoke()
                    logeAds("fullscreen show high fullScreenAdFailedToShow req mid Show for ${getCallerName()}")
                    show2InterstitialAds(
                        adsKeyMed,
                        adsKey,
                        remoteConfigMed,
                        remoteConfig,
                        fullScreenAdShow,
                        fullScreenAdDismissed,
                        fullScreenAdFailedToShow, fullScreenAdNotAvailable, adType
                    )
                }

                // Same fallback as a failure, but it reports through fullScreenAdNotAvailable
                // before trying the medium tier.
                override fun fullScreenAdNotAvailable() {
                    fullScreenAdNotAvailable?.invoke()
                    logeAds("fullscreen show high fullScreenAdNotAvailable req mid Show for ${getCallerName()}")
                    show2InterstitialAds(
                        adsKeyMed,
                        adsKey,
                        remoteConfigMed,
                        remoteConfig,
                        fullScreenAdShow,
                        fullScreenAdDismissed,
                        fullScreenAdFailedToShow, fullScreenAdNotAvailable, adType
                    )
                }

            }, object : FullScreenAdListener {}, remoteConfigHigh, false)

        return this
    }


    /**
     * Medium-tier show that falls through to the low tier. It is reached from the high tier or
     * called directly, and intermediate failures are reported to the caller the same way as at the
     * high tier.
     */
    fun show2InterstitialAds(
        adsKeyMed: String, adsKey: String,
        remoteConfigMed: Boolean,
        remoteConfig: Boolean,
        fullScreenAdShow: (() -> Unit)? = null,
        fullScreenAdDismissed: (() -> Unit)? = null,
        fullScreenAdFailedToShow: (() -> Unit)? = null,
        fullScreenAdNotAvailable: (() -> Unit)? = null,
        adType: InterstitialAdType = DEFAULT_AD
    ): InterstitialAdUtils {

        logeAds("fullscreen show mid requesting mid Show for ${getCallerName()}")

        Ads().fullScreenAd(
            activity,
            getValidationScreenName(),
            INTERSTITIAL_AD_MEDIUM,
            adsKeyMed, adType
        ).setReloadAd(canReloadAd())
            .showAndLoad(object : AdMobFullScreenListener {

                override fun fullScreenAdShow() {
                    logeAds("fullscreen show mid fullScreenAdShow mid Show for ${getCallerName()}")

                    fullScreenAdShow?.invoke()
                }

                override fun fullScreenAdDismissed() {
                    logeAds("fullscreen show mid fullScreenAdDismissed mid Show for ${getCallerName()}")

                    fullScreenAdDismissed?.invoke()
                }

                // Here the log comes before the callback, while the high tier invokes the callback
                // first; the order of log lines differs between tiers.
                override fun fullScreenAdFailedToShow() {
                    logeAds("fullscreen show mid fullScreenAdFailedToShow requesting low ad for ${getCallerName()}")
                    fullScreenAdFailedToShow?.invoke()
                    showInterstitialAd(
                        adsKey, remoteConfig, fullScreenAdShow, fullScreenAdDismissed,
                        fullScreenAdFailedToShow, fullScreenAdNotAvailable, adType
                    )
                }

                override fun fullScreenAdNotAvailable() {
                    logeAds("fullscreen show mid fullScreenAdNotAvailable requesting low ad for ${getCallerName()}")
                    fullScreenAdNotAvailable?.invoke()
                    showInterstitialAd(
                        adsKey, remoteConfig, fullScreenAdShow, fullScreenAdDismissed,
                        fullScreenAdFailedToShow, fullScreenAdNotAvailable, adType
                    )
                }

            }, object : FullScreenAdListener {}, remoteConfigMed, false)

        return this
    }

    /**
     * The final show tier. It forwards every outcome with no further fallback. The dialog flow and
     * the load-then-show flow also end here.
     */
    fun showInterstitialAd(
        adsKey: String, remoteConfig: Boolean,
        fullScreenAdShow: (() -> Unit)? = null,
        fullScreenAdDismissed: (() -> Unit)? = null,
        fullScreenAdFailedToShow: (() -> Unit)? = null,
        fullScreenAdNotAvailable: (() -> Unit)? = null,
        adType: InterstitialAdType = DEFAULT_AD
    ): InterstitialAdUtils {

        logeAds("fullscreen show low request to show low ad for ${getCallerName()}")

        // The reload flag is read on every call, so setReloadAd must come before this call to
        // affect it.
        Ads().fullScreenAd(
            activity,
            getValidationScreenName(),
            INTERSTITIAL_AD_LOW,
            adsKey, adType
        )
            .setReloadAd(canReloadAd())
            .showAndLoad(object : AdMobFullScreenListener {
                override fun fullScreenAdShow() {
                    logeAds(
                        "fullscreen show low " +
                                "fullScreenAdShow to show low ad for ${getCallerName()}"
                    )

                    fullScreenAdShow?.invoke()
                }

                override fun fullScreenAdDismissed() {
                    logeAds("fullscreen show low fullScreenAdDismissed to show low ad for ${getCallerName()}")
                    fullScreenAdDismissed?.invoke()
                }

                override fun fullScreenAdFailedToShow() {
                    logeAds("fullscreen show low fullScreenAdFailedToShow to show low ad for ${getCallerName()}")
                    fullScreenAdFailedToShow?.invoke()
                }

                override fun fullScreenAdNotAvailable() {
                    logeAds("fullscreen show low fullScreenAdNotAvailable to show low ad for ${getCallerName()}")
                    fullScreenAdNotAvailable?.invoke()

                }

            }, object : FullScreenAdListener {}, remoteConfig, false)

        return this
    }

    /**
     * Shows a timed loading dialog before navigating and showing the low-tier ad, but only when a
     * cached ad exists for adType. readyToNavigate is required and always runs in the immediate
     * path.
     */
    fun showDialogBeforeInterstitialAd(
        adsKey: String, remoteConfig: Boolean,
        delays: Long? = null, readyToNavigate: () -> Unit,
        dialogBinding: ConstraintLayout? = null,
        dialogFullscreenEnable: Boolean = false,
        dialogTitle: String? = null,
        fullScreenAdShow: (() -> Unit)? = null,
        fullScreenAdDismissed: (() -> Unit)? = null,
        fullScreenAdFailedToShow: (() -> Unit)? = null,
        fullScreenAdNotAvailable: (() -> Unit)? = null,
        adType: InterstitialAdType = DEFAULT_AD
    ): InterstitialAdUtils {
        // Picks the cache slot by ad type: DEFAULT_AD reads AppUtils.mInterstitialAd and
        // NEW_INSTANCE_AD reads AppUtils.mInterstitialAdNewInstance. The when is exhaustive, so a
        // new ad type needs its own branch here.
        var mInterstitialAd: InterstitialAd? = when (adType) {
            DEFAULT_AD -> {
                AppUtils.mInterstitialAd
            }
            NEW_INSTANCE_AD -> {
                AppUtils.mInterstitialAdNewInstance
            }
        }

        // The loading dialog appears only when an ad is cached for this adType; with no cached ad,
        // no network, remote config off or a premium user, navigation and the show call happen at
        // once.
        if (AppUtils.isNetworkAvailable(activity) && remoteConfig && !Ads.isPremiumUser() && mInterstitialAd != null) {

            // Prepares the loading dialog from the optional layout, the fullscreen flag and the
            // title. The coroutine below shows and dismisses that dialog.
            activity.loadingAdDialog(dialogBinding, dialogFullscreenEnable, dialogTitle)

            // Keep the loading dialog up for the given delay (2 seconds by default) before showing the ad.
            CoroutineScope(Dispatchers.Main).launch {
                // The coroutine scope is created on the spot and is not tied to the activity. Only
                // the isPause and isShowing checks below stop it from acting after the activity
                // goes away.
                getLoadingAdDialog()?.show()
                // A null delay means 2000 ms; passing 1500 keeps the dialog up for 1.5 seconds.
                delay(delays ?: 2000)
                // If the activity paused during the delay, onActivityPaused has already dismissed
                // the dialog. Nothing happens then, and nothing retries after resume, so neither
                // readyToNavigate nor the show call runs.
                if (!isPause) {
                    // Also skips everything if the dialog was dismissed by other means during the
                    // delay.
                    if (getLoadingAdDialog()?.isShowing == true) {
                        getLoadingAdDialog()?.dismiss()
                        // Navigation is triggered before the show request, so the caller moves on
                        // whether or not the ad then shows.
                        readyToNavigate()
                        showInterstitialAd(
                            adsKey, remoteConfig, fullScreenAdShow, fullScreenAdDismissed,
                            fullScreenAdFailedToShow, fullScreenAdNotAvailable, adType
                        )
                    }
                }


            }

        } else {
            // Unlike the fallback in loadAdShowInterstitialAd, this path calls readyToNavigate
            // without checking isPause.
            readyToNavigate()
            showInterstitialAd(
                adsKey, remoteConfig, fullScreenAdShow, fullScreenAdDismissed,
                fullScreenAdFailedToShow, fullScreenAdNotAvailable, adType
            )
        }
        return this
    }

    /**
     * Only events for the activity passed to the constructor (compared with ==) change state;
     * callbacks for other activities do nothing.
     */
    private fun activityLifecycleObserver() {
        activity.application.registerActivityLifecycleCallbacks(object :
            Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

            }

            override fun onActivityStarted(activity: Activity) {
            }

            // Clears the flag so later dialog flows and load callbacks can navigate again.
            override fun onActivityResumed(activity: Activity) {
                if (this@InterstitialAdUtils.activity == activity) {
                    isPause = false
                }
            }

            // Dismissing here makes a pending delayed coroutine or load callback fail its
            // isShowing check in addition to the isPause check.
            override fun onActivityPaused(activity: Activity) {
                if (this@InterstitialAdUtils.activity == activity) {
                    getLoadingAdDialog()?.dismiss()
                    isPause = true
                }
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
                // Destroy is handled like pause, so callbacks arriving after the activity is gone
                // see isPause true and do nothing; the callbacks are then unregistered, as the
                // activity never resumes.
                if (this@InterstitialAdUtils.activity == activity) {
                    getLoadingAdDialog()?.dismiss()
                    isPause = true
                    activity.application.unregisterActivityLifecycleCallbacks(this)
                }
            }

        })
    }

    /**
     * Navigates and shows at once when the ad-type-matching slot already holds an ad. Otherwise it
     * shows a loading dialog, loads the low unit and shows the ad when the load finishes. With
     * NEW_INSTANCE_AD and only AppUtils.mInterstitialAd cached, it takes the loading path.
     */
    fun loadAdShowInterstitialAd(
        adsKey: String, remoteConfig: Boolean,
        readyToNavigate: () -> Unit,
        dialogBinding: ConstraintLayout? = null,
        dialogFullscreenEnable: Boolean = false,
        dialogTitle: String? = null,
        fullScreenAdShow: (() -> Unit)? = null,
        fullScreenAdDismissed: (() -> Unit)? = null,
        fullScreenAdFailedToShow: (() -> Unit)? = null,
        fullScreenAdNotAvailable: (() -> Unit)? = null,
        adType: InterstitialAdType = DEFAULT_AD
    ): InterstitialAdUtils {

        logeAds("fullscreen req low for ${getCallerName()}")


        // An ad cached in the slot of the given adType leads straight to the show call.
        if (AppUtils.isNetworkAvailable(activity) && remoteConfig && !Ads.isPremiumUser()) {
            if (AppUtils.mInterstitialAd != null && adType == DEFAULT_AD) {
                readyToNavigate()
                showInterstitialAd(
                    adsKey, remoteConfig, fullScreenAdShow, fullScreenAdDismissed,
                    fullScreenAdFailedToShow, fullScreenAdNotAvailable, adType
                )
            } else if (AppUtils.mInterstitialAdNewInstance != null && adType == NEW_INSTANCE_AD) {
                readyToNavigate()
                showInterstitialAd(
                    adsKey, remoteConfig, fullScreenAdShow, fullScreenAdDismissed,
                    fullScreenAdFailedToShow, fullScreenAdNotAvailable, adType
                )
            } else {
                // The dialog is shown with no minimum delay and stays up until a load callback or
                // a pause dismisses it.
                activity.loadingAdDialog(dialogBinding, dialogFullscreenEnable, dialogTitle)
                getLoadingAdDialog()?.show()
                Ads().fullScreenAd(
                    activity,
                    getValidationScreenName(),
                    INTERSTITIAL_AD_LOW,
                    adsKey, adType
                )
                    .loadFullScreenAd(object : FullScreenAdListener {
                        // An already-loaded result is handled the same as a fresh load.
                        override fun adAlreadyLoaded() {
                            logeAds("fullscreen low adAlreadyLoaded for ${getCallerName()}")
                            if (!isPause) {
                                // If the dialog is no longer showing, nothing happens: no
                                // navigation and no show call.
                                if (getLoadingAdDialog()?.isShowing == true) {
                                    getLoadingAdDialog()?.dismiss()
                                    readyToNavigate()
                                    showInterstitialAd(
                                        adsKey,
                                        remoteConfig,
                                        fullScreenAdShow,
                                        fullScreenAdDismissed,
                                        fullScreenAdFailedToShow,
                                        fullScreenAdNotAvailable,
                                        adType
                                    )
                                }
                            }
                        }

                        // Navigation runs before the show request, mirroring the cached-ad path.
                        override fun adLoaded(responseTime:String) {
                            logeAds("fullscreen low adLoaded for ${getCallerName()}")
                            if (!isPause) {
                                if (getLoadingAdDialog()?.isShowing == true) {
                                    getLoadingAdDialog()?.dismiss()
                                    readyToNavigate()
                                    showInterstitialAd(
                                        adsKey,
                                        remoteConfig,
                                        fullScreenAdShow,
                                        fullScreenAdDismissed,
                                        fullScreenAdFailedToShow,
                                        fullScreenAdNotAvailable,
                                        adType
                                    )
                                }
                            }
                        }

                        // On failure, navigation runs without the isShowing check, and no show is
                        // attempted. The caller's failure and not-available callbacks are
                        // therefore never invoked on this path.
                        override fun adFailed(errorCode:String, responseTime:String) {
                            logeAds("fullscreen low adFaileds for ${getCallerName()} $errorCode")
                            if (!isPause) {
                                getLoadingAdDialog()?.dismiss()
                                readyToNavigate()
                            }
                        }

                        // A validation result navigates but never shows the ad.
                        override fun adValidate() {
                            logeAds("fullscreen low adValidate for ${getCallerName()}")
                            if (!isPause) {
                                if (getLoadingAdDialog()?.isShowing == true) {
                                    getLoadingAdDialog()?.dismiss()
                                    readyToNavigate()
                                }
                            }
                        }

                    }, remoteConfig)
            }
        } else {
            // With no network, remote config off or a premium user, it navigates at once unless
            // the activity is paused, and no ad call is made.
            if (!isPause) readyToNavigate()
        }

        return this
    }
}
