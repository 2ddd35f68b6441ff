/*
 * Runs a splash screen that waits a bounded time for an interstitial ad before handing control
 * back through a navigation callback. The two builder calls store settings and return the same
 * instance; start must come after them, because it passes those settings to Ads and then starts
 * the flow. Online non-premium users go through a subscription check and a consent form, then an
 * ad request and a countdown. Premium or offline users get only a short countdown. The countdown
 * and the ad callbacks share the isPause, navigateNot, shouldStart and defaultTime fields with a
 * lifecycle observer. That observer stops the countdown on pause and resumes it with the time
 * left.
 */
package com.example.adssdk.splash_base_fragment

import android.app.Activity
import android.os.CountDownTimer
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.example.adssdk.Ads
import com.example.adssdk.advert.PurchasePrefs
import com.example.adssdk.consentform.AdmobConsentForm
import com.example.adssdk.constants.AppUtils
import com.example.adssdk.intertesialAds.InterstitialAdType
import com.example.adssdk.intertesialAds.InterstitialAdUtils
import com.example.adssdk.utils.checkOldProductSubscription
import com.example.adssdk.utils.userChoice
import com.example.adssdk.utils.userFromOther
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The observer is registered in init, so pauses before start are already tracked.
 */
class SplashWithFullscreen(
    private val activity: Activity,
    private val lifecycle: Lifecycle,
) {

    /**
     * These four fields are read only when decisionToNavigate chooses the dialog path.
     */
    private var doesShowDialog: Boolean = false
    private var dialogBinding: ConstraintLayout? = null
    private var dialogFullScreenEnable: Boolean = false
    private var dialogSec: Long = 3000

    private var testDeviceList: List<String> = emptyList()
    private var buildType: String = ""
    private var buildFlavor: String = ""

    private var remoteConfig: Boolean = true
    private var adId: String = "ca-app-pub-3940256099942544/1033173712"
    private var isPremium: Boolean = false
    private var firstTime: Boolean = false
    private var shouldStart: Boolean = false
    /**
     * Holds the countdown budget and, through onTick, the time left. For example, 15000 paused
     * with 9000 left restarts at 9000. Ad callbacks that arrive during a pause or after the
     * countdown has finished set it to 2000, so a later resume runs a 2 s countdown.
     */
    internal var defaultTime: Long = 15000
    private var throwException: Boolean = false

    init {
        activityLifecycleObserver()
    }

    /**
     * Defaults take the current field values, except throwException, which resets to false when
     * not passed.
     */
    fun initial(
        totalTime: Long = defaultTime,
        adID: String,
        remote: Boolean = remoteConfig,
        testDeviceList: List<String> = this.testDeviceList,
        buildType: String,
        buildFlavor: String,
        throwException: Boolean = false
    ): SplashWithFullscreen {
        defaultTime = totalTime
        this.adId = adID
        this.remoteConfig = remote
        this.testDeviceList = testDeviceList
        this.buildType = buildType
        this.buildFlavor = buildFlavor
        this.throwException = throwException
        return this
    }

    fun showDialogBeforeAd(
        doesShowDialog: Boolean,
        dialogSec: Long = 3000,
        dialogBinding: ConstraintLayout? = null,
        dialogFullScreenEnable: Boolean = false
    ): SplashWithFullscreen {
        this.doesShowDialog = doesShowDialog
        this.dialogSec = dialogSec
        this.dialogBinding = dialogBinding
        this.dialogFullScreenEnable = dialogFullScreenEnable
        return this
    }

    /**
     * navigateNot turns true only when the countdown finishes. From then on, ad callbacks no
     * longer cancel the countdown, show the ad or navigate.
     */
    internal var navigateOrNot: (() -> Unit)? = null
    internal var countDownTimer: CountDownTimer? = null
    internal var navigateNot: Boolean = false
    internal var isPause: Boolean = false

    fun start(readToNavigate: () -> Unit) {
        navigateOrNot = readToNavigate
        // Premium status comes from the stored "inApp" flag. It may be overwritten below by the
        // subscription check.
        isPremium = PurchasePrefs(activity).getBoolean("inApp")
        Ads(
            activity,
            isPremium,
            testDeviceList,
            buildType,
            buildFlavor,
            throwException = throwException
        )
        if (AppUtils.isNetworkAvailable(activity) && !isPremium) {
            // "firstTime" is written before the asynchronous check starts, so the check runs only
            // while the flag is still unset.
            if (!PurchasePrefs(activity).getBoolean("firstTime")) {
                PurchasePrefs(activity).putBoolean("firstTime", true)
                // Both outcomes store "inApp", update the instance and Ads.isPremiumUserr, and
                // then continue to the consent step.
                activity.checkOldProductSubscription() { hasSubscription, _ ->
                    if (hasSubscription) {
                        PurchasePrefs(activity).putBoolean("inApp", true)
                        isPremium = true
                        Ads.isPremiumUserr = true
                        admobConsentForm()
                    } else {
                        PurchasePrefs(activity).putBoolean("inApp", false)
                        Ads.isPremiumUserr = false
                        isPremium = false
                        admobConsentForm()
                    }

                }

            } else {
                admobConsentForm()
            }

        } else {
            // No network or premium user: only wait a short time before navigating
            defaultTime = 4000
            // No ad is requested here. When the 4000 ms countdown ends, decisionToNavigate either
            // navigates or opens the dialog path.
            startTimer()
        }
    }

    /**
     * Each of the three branches ends the same way: it requests the ad once and starts the
     * countdown. shouldStart is set back to true after startTimer cleared it, so the next onResume
     * restarts the countdown from the remaining defaultTime.
     */
    private fun admobConsentForm() {
        /**
         * Step:9 Load/show admob consent form if required
         */
        if (!isPremium && !activity.userChoice() && !PurchasePrefs(activity).getBoolean("forNewUser")) {
            // Taken only for a non-premium user with no stored choice and no "forNewUser" flag.
            // That flag is set once the form completes, so this branch is not repeated afterwards.
            val admobConsentForm = AdmobConsentForm.getInstance(activity).build()
            admobConsentForm.loadAndShowAdmobConsentForm {
                PurchasePrefs(activity).putBoolean("forNewUser", true)
                // The firstTime guard keeps one instance from requesting the ad more than once.
                if (!this.firstTime) {
                    firstTime = true
                    /**
                     * Step:10 Request ad
                     */
                    requestAd()
                }
                startTimer()
                shouldStart = true
            }
        }
        /**
         * No stored choice yet but a consent source exists: show the privacy consent form again
         */
        else if (!isPremium && !activity.userChoice() && activity.userFromOther() != null) {
            AdmobConsentForm.showPrivacyConsentForm(activity) {
                if (!this.firstTime) {
                    firstTime = true
                    /**
                     * Step:10 Request ad
                     */
                    requestAd()
                }
                startTimer()
                shouldStart = true
            }
        } else {
            if (!this.firstTime) {
                firstTime = true
                /**
                 * Step:10 Request ad
                 */
                requestAd()
            }
            startTimer()
            shouldStart = true

        }
    }

    /**
     * Four callbacks follow, and each acts only while the screen is not paused and the countdown
     * has not finished. The first two cancel the countdown and go to decisionToNavigate. The last
     * two cancel it and navigate without showing an ad.
     */
    private fun requestAd() {
        InterstitialAdUtils(activity, "GenericSplash").loadInterstitialAd(
            adId,
            remoteConfig,
            {
                // A loaded ad is held back 3 s before showing, and the check runs after the delay
                // on the main thread, so a pause or a timer finish during the wait still stops
                // this path.
                CoroutineScope(Dispatchers.Main).launch {
                    delay(3000L)
                    if (!isPause && !navigateNot) {
                        /**
                         * Step:11 show ad according to decision
                         */
                        countDownTimer?.cancel()
                        decisionToNavigate()
                    } else {
                        // The ad arrived too late or while paused, so only the remaining wait is
                        // shortened.
                        defaultTime = 2000
                    }
                }
            },
            {
                if (!isPause && !navigateNot) {
                    /**
                     * Step:11 show ad according to decision
                     */
                    countDownTimer?.cancel()
                    decisionToNavigate()
                } else {
                    defaultTime = 2000
                }
            },
            { loadAdError, responseTime ->
                if (!isPause && !navigateNot) {
                    countDownTimer?.cancel()
                    navigateOrNot?.invoke()
                } else {
                    defaultTime = 2000
                }
            },
            {
                // The no-fill path waits 3 s on the main thread, where the timer's callbacks run
                // too, before checking, cancelling the timer and navigating.
                CoroutineScope(Dispatchers.Main).launch {
                    delay(3000L)
                    if (!isPause && !navigateNot) {
                        countDownTimer?.cancel()
                        navigateOrNot?.invoke()
                    } else {
                        defaultTime = 2000
                    }
                }
            },
            InterstitialAdType.DEFAULT_AD
        )
    }

    /**
     * All four show callbacks are empty, so nothing further in this class waits on how the ad
     * ends.
     */
    private fun showAd() {
        InterstitialAdUtils(activity, "GenericSplash").showInterstitialAd(
            adId,
            remoteConfig,
            {

            }, {

            },
            {

            },
            {

            }, InterstitialAdType.DEFAULT_AD
        )
    }

    /**
     * Navigation here happens only in the dialog-completed callback. If the screen is paused at
     * that moment, no navigation occurs from this path.
     */
    private fun showAdWithDialog() {
        InterstitialAdUtils(activity, "GenericSplash").showDialogBeforeInterstitialAd(
            adId,
            remoteConfig,
            dialogSec,
            {
                if (!isPause) {
                    /**
                     * Navigate to main calling function after dialog completed
                     */
                    navigateOrNot?.invoke()
                }
            },
            dialogBinding,
            dialogFullScreenEnable,
            fullScreenAdShow = {

            }, fullScreenAdDismissed = {

            }, fullScreenAdFailedToShow = {

            },
            fullScreenAdNotAvailable = {

            },
            adType = InterstitialAdType.DEFAULT_AD
        )
    }

    /**
     * The previous countdown is cancelled first, so at most one is running. Ticks every 1000 ms
     * store the time left in defaultTime.
     */
    private fun startTimer() {
        shouldStart = false
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(defaultTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                defaultTime = millisUntilFinished
            }

            override fun onFinish() {
                // Set before deciding, so ad callbacks that fire later stop acting.
                navigateNot = true
                if (!isPause) {
                    /**
                     * Step:11 show ad according to decision
                     */
                    decisionToNavigate()
                }
            }

        }.start()
    }

    private fun activityLifecycleObserver() {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                isPause = false
                // shouldStart is false until the consent step or a pause sets it. This keeps a
                // resume before start from launching a countdown.
                if (shouldStart) {
                    startTimer()
                }
            }

            override fun onPause(owner: LifecycleOwner) {
                // Cancelling here and setting shouldStart lets onResume start a fresh countdown
                // with the time left.
                countDownTimer?.cancel()
                isPause = true
                shouldStart = true
                super.onPause(owner)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // Same handling as onPause.
                countDownTimer?.cancel()
                isPause = true
                shouldStart = true
                super.onDestroy(owner)
            }
        })
    }

    /**
     * Called when the countdown finishes and from the first two ad callbacks. Without the dialog,
     * the navigation callback runs before showAd is called.
     */
    internal fun decisionToNavigate() {
        if (doesShowDialog) {
            /**
             * Step:12 show ad with dialog
             */
            showAdWithDialog()
        } else {
            /**
             * Step:12 show ad without dialog
             */
            navigateOrNot?.invoke()
            // Runs after navigation has already been requested.
            showAd()
        }
    }
}
