/*
 * Runs a splash screen that waits for an app-open ad or a countdown, whichever finishes first, and
 * then navigates. start reads the stored purchase flag and sets up Ads. Offline or premium users
 * get a short timer only. Everyone else first goes through a one-time purchase check and a consent
 * form, then an ad request and the countdown. The ad callbacks and the timer's finish share the
 * navigateNot and isPause flags, so the navigate callback runs at most once and never while
 * paused. initial belongs before start, because start reads the build values and ad id it stores.
 */
package com.example.adssdk.splash_base_fragment

import android.app.Activity
import android.os.CountDownTimer
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.example.adssdk.Ads
import com.example.adssdk.advert.PurchasePrefs
import com.example.adssdk.callbacks.OnOpenAdFailedToLoadListener
import com.example.adssdk.callbacks.OnOpenAdFailedToShowListener
import com.example.adssdk.callbacks.OnOpenAdLoadedListener
import com.example.adssdk.callbacks.OnOpenAdValidateListener
import com.example.adssdk.callbacks.OnShowOpenAdCompleteListener
import com.example.adssdk.consentform.AdmobConsentForm
import com.example.adssdk.constants.AppUtils
import com.example.adssdk.open_app_ad.OpenAppAdForSplash
import com.example.adssdk.utils.checkOldProductSubscription
import com.example.adssdk.utils.userChoice
import com.example.adssdk.utils.userFromOther
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashWithOpenApp(private val activity: Activity, private val lifecycle: Lifecycle) {

  private var firstTime = false
  private var adId = "ca-app-pub-3940256099942544/9257395921"
  private var remoteConfig = true
  private var isPremium = false
  private var throwException = false
  /**
   * Holds both the starting duration and the time left. onTick overwrites it, so a timer restarted
   * after a pause continues from the last tick: 15000 paused after about 6 s leaves about 9000. Ad
   * callbacks that cannot navigate set it to 2000.
   */
  var defaultTime: Long = 15000
  var countDownTimer: CountDownTimer? = null
  var isPause = false
  /**
   * Set by start and invoked at most once, because every caller checks and sets navigateNot first.
   */
  var navigateOrNot: (() -> Unit?)? = null
  /**
   * Tells onResume whether to restart the timer. The consent paths and pause/destroy set it to
   * true, and startTimer clears it.
   */
  private var shouldStart = false
  var navigateNot = false
  private var testDeviceList = emptyList<String>()

  private var buildType : String  = ""
  private var buildFlavor : String  = ""



  /**
   * Returns this so it can be chained before start. Arguments left out keep the current field
   * values.
   */
  fun initial(totalTime: Long = defaultTime,adID: String, remote: Boolean = remoteConfig, testDeviceList: List<String> = this.testDeviceList, buildType : String, buildFlavor : String, throwException: Boolean = false): SplashWithOpenApp {
    this.defaultTime = totalTime
    this.adId = adID
    this.remoteConfig = remote
    this.testDeviceList = testDeviceList
    this.buildType = buildType
    this.buildFlavor = buildFlavor
    this.throwException = throwException
    return this
  }

  /**
   * Registers the observer at construction, so pauses are tracked even before start runs.
   */
  init {
    activityLifecycleObserver()
  }

  fun start(readToNavigate: () -> Unit) {
    navigateOrNot = readToNavigate
    // Reads the stored "inApp" flag to decide premium status before Ads is built and before the
    // network check.
    isPremium = PurchasePrefs(activity).getBoolean(key = "inApp")

    Ads(
      context = activity,
      premiumUser = isPremium,
      adsConfigList = testDeviceList,
      buildType = buildType,
      buildFlavor = buildFlavor,
      throwException = throwException,
    )

    // When offline or premium, consent and the ad request are skipped. A 4000 ms timer runs alone,
    // and its onFinish navigates and calls showAd.
    if (AppUtils.isNetworkAvailable(activity) && !isPremium) {

      // Runs the subscription check only on the first launch. The "firstTime" flag is written
      // before the async result arrives. The result is stored in "inApp" and Ads.isPremiumUserr
      // before the consent flow continues.
      if (!PurchasePrefs(activity).getBoolean(key = "firstTime")) {
        PurchasePrefs(activity).putBoolean(key = "firstTime", value = true)
        activity.checkOldProductSubscription() { isPurchased, _ ->
          if (isPurchased) {
            PurchasePrefs(activity).putBoolean(key = "inApp", value = true)
            isPremium = true
            Ads.isPremiumUserr = true
            admobConsentForm()
          } else {
            PurchasePrefs(activity).putBoolean(key = "inApp", value = false)
            Ads.isPremiumUserr = false
            isPremium = false
            admobConsentForm()
          }
        }
      } else {
        admobConsentForm()
      }
    } else {
      defaultTime = 4000
      startTimer()
    }
  }

  /**
   * All three branches end the same way: request the ad once (guarded by firstTime), start the
   * timer, and set shouldStart. The two form branches do this only in the form's callback.
   */
  private fun admobConsentForm() {

    // Non-premium user without a stored choice who has not seen the consent form yet
    if (!isPremium && !activity.userChoice() && !PurchasePrefs(activity).getBoolean("forNewUser")) {

      val googleMobileAdsConsentManager = AdmobConsentForm.getInstance(activity).build()
      googleMobileAdsConsentManager.loadAndShowAdmobConsentForm {
        // Remember that the form was shown, then load the ad and start the timer
        PurchasePrefs(activity).putBoolean("forNewUser", true)
        if (!firstTime) {
          firstTime = true
          requestAd()
        }
        startTimer()
        shouldStart = true
      }
    } else {
      // Shows the privacy form instead when userFromOther returns non-null and no choice is
      // stored.
      if (!isPremium && !activity.userChoice() && activity.userFromOther() != null) {
        AdmobConsentForm.showPrivacyConsentForm(activity) {
          if (!firstTime) {
            firstTime = true
            requestAd()
          }
          startTimer()
          shouldStart = true
        }
      } else {
        if (!firstTime) {
          firstTime = true
          requestAd()
        }
        startTimer()
        shouldStart = true
      }
    }
  }

  /**
   * All three callbacks navigate only if the screen is active and nothing has navigated yet.
   * Otherwise they shorten the remaining time to 2000 ms for the timer that restarts on resume.
   */
  private fun requestAd() {
    OpenAppAdForSplash(activity, remoteConfig, adId).loadAd(
      object : OnOpenAdLoadedListener {
        override fun onOpenAdLoaded() {
          if (!isPause && !navigateNot) {
            navigateNot = true
            countDownTimer?.cancel()
            navigateOrNot?.invoke()
            // Only a successful load shows the ad, right after navigating.
            showAd()
          } else {
            defaultTime = 2000
          }
        }
      },
      object : OnOpenAdFailedToLoadListener {
        override fun onOpenAdFailed() {
          if (!isPause && !navigateNot) {
            navigateNot = true
            countDownTimer?.cancel()
            navigateOrNot?.invoke()
          } else {
            defaultTime = 2000
          }
        }
      },
      object : OnOpenAdValidateListener {
        override fun onOpenAdValidate() {

          // Wait a moment on the main thread, where the timer runs too, then navigate if the
          // screen is still active and nothing has navigated yet
          CoroutineScope(Dispatchers.Main).launch {
            delay(3000)
            if (!isPause && !navigateNot) {
              navigateNot = true
              countDownTimer?.cancel()
              navigateOrNot?.invoke()
            } else {
              defaultTime = 2000
            }
          }
        }
      }
    )
  }

  /**
   * Uses a new OpenAppAdForSplash instance. Its completion and failure listeners are empty, so the
   * ad's outcome never changes navigation.
   */
  private fun showAd() {
    OpenAppAdForSplash(activity, remoteConfig, adId).showAdIfAvailable(
      activity,
      object : OnShowOpenAdCompleteListener {
        override fun onShowAdComplete() {}
      },
      object : OnOpenAdFailedToShowListener {
        override fun onOpenAdFailedToShow() {}
      }
    )
  }

  /**
   * Cancels any earlier timer so only one counts down. The duration is the current defaultTime,
   * with 1 s ticks.
   */
  private fun startTimer() {
    shouldStart = false
    this.countDownTimer?.cancel()
    this.countDownTimer = object : CountDownTimer(
      defaultTime, 1000
    ) {
      override fun onTick(millisUntilFinished: Long) {
        defaultTime = millisUntilFinished
      }

      override fun onFinish() {
        // Navigates only once: the timer restarts after a pause, also after an ad callback or an
        // earlier finish has navigated. A finish while paused leaves it to the restarted timer.
        if (!isPause && !navigateNot) {
          navigateNot = true
          navigateOrNot?.invoke()
          showAd()
        }
      }
    }.start()
  }

  private fun activityLifecycleObserver() {
    lifecycle.addObserver(object : DefaultLifecycleObserver {
      override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        isPause = false
        if (shouldStart) startTimer()
      }

      override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Stops the countdown and sets shouldStart, so onResume starts a fresh timer with the
        // remaining defaultTime.
        countDownTimer?.cancel()
        isPause = true
        shouldStart = true
      }

      override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        countDownTimer?.cancel()
        isPause = true
        shouldStart = true
      }
    })
  }
}
