/*
 * Shows the splash screen, waits for the splash banner and interstitial loads to settle or for a
 * timeout, then sends the user to the language, get-started or main screen and tries to show the
 * splash interstitial. onViewCreated fetches ads remote config. It then either runs the consent
 * form and app remote config for unpaid, online users, or shortens the timeout to three seconds.
 * Both paths call startSplashTime to start ad loads and startTimer to begin the countdown. Load
 * callbacks set bannerAd and interstitialAd, and a tick navigates once both are true. isPaused,
 * delay and navigateOrNot are shared by the lifecycle callbacks, the timer and the update dialog,
 * so a pause or update prompt holds navigation and a restarted timer continues with the remaining
 * time.
 */
package com.example.aiwallpaperui.fragment.splashFragment

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.example.adssdk.Ads
import com.example.adssdk.banner_ads.BannerAdUtils
import com.example.adssdk.consentform.AdmobConsentForm
import com.example.adssdk.constants.AppUtils
import com.example.adssdk.fcm.FcmHelper
import com.example.adssdk.intertesialAds.InterstitialAdUtils
import com.example.adssdk.native_ad.NativeAdType
import com.example.adssdk.native_ad.NativeAdUtils
import com.example.adssdk.open_app_ad.OpenAppAd
import com.example.adssdk.remote_config.RemoteConfiguration
import com.example.aiwallpaperui.MyApplication
import com.example.aiwallpaperui.R
import com.example.aiwallpaperui.activity.MainActivity
import com.example.aiwallpaperui.adsData.AdsConstants
import com.example.aiwallpaperui.adsData.AppRemoteConfigModel
import com.example.aiwallpaperui.adsData.appRemoteConfigModel
import com.example.aiwallpaperui.adsData.comingFirstTime
import com.example.aiwallpaperui.adsData.doesAdLoad
import com.example.aiwallpaperui.adsData.isFirstTime
import com.example.aiwallpaperui.adsData.isPermissionAllow
import com.example.aiwallpaperui.adsData.registerOpenApp
import com.example.aiwallpaperui.adsData.isRewardedAdShowing
import com.example.aiwallpaperui.adsData.unRegisterOpenApp
import com.example.aiwallpaperui.databinding.FragmentSplashBinding
import com.example.aiwallpaperui.databinding.NativeMediaAdBinding
import com.example.aiwallpaperui.dialogue.LoadingAdsDialog
import com.example.aiwallpaperui.fragment.promptFragment.PromptViewModel
import com.example.aiwallpaperui.remoteUpdate.isShowUpdateAlert
import com.example.aiwallpaperui.remoteUpdate.notifyUpdateDialog
import com.example.aiwallpaperui.remoteUpdate.remoteAppUpdateAlert
import com.example.aiwallpaperui.remoteUpdate.UpdateRemoteListener
import com.example.aiwallpaperui.remoteUpdate.updatedVersionAppUrl
import com.example.aiwallpaperui.utlis.PurchasePrefs
import com.example.aiwallpaperui.utlis.firebaseAnalytics
import com.example.aiwallpaperui.utlis.isNetworkAvailable
import com.example.aiwallpaperui.utlis.updateLanguage
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class SplashFragment : Hilt_SplashFragment() {

    /**
     * Set in onCreateView, and every use goes through safe calls, so ad callbacks that arrive
     * without a view do nothing.
     */
    private var binding: FragmentSplashBinding? = null

    private val viewModel: PromptViewModel by viewModels()


    /**
     * The one running countdown, kept so onPause, navigate and the update dialog can cancel it.
     */
    private var countDownTimer: CountDownTimer? = null
    private var loadingAdsDialog: LoadingAdsDialog? = null
    /**
     * Set only when the timer finishes, and it stops later ticks from navigating a second time.
     */
    private var navigateOrNot = false
    /**
     * True from onPause to onResume and while the update dialog is open, and while it is true the
     * timer does not navigate.
     */
    private var isPaused = false

    /**
     * Set true by every banner callback that has a body and by every interstitial callback, on
     * failure as well as success, so they mean the load has settled rather than that an ad is
     * ready.
     */
    internal var bannerAd = false
    internal var interstitialAd = false
    /**
     * Set once the countdown first starts, so onResume restarts the timer only after the consent
     * or offline path has begun it.
     */
    internal  var shouldStart = false
    /**
     * Timeout in milliseconds: 20000 on the consent path and 3000 for purchased or offline users,
     * then overwritten by each tick with the time left.
     */
    private var delay = 20000L
    var isNewUpdateDialogShow = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isPermissionAllow = true
        // Without an attached activity onCreate returns here, leaving the dialog null
        // (showLoadingDialog then simply skips it) and skipping unRegisterOpenApp.
        loadingAdsDialog =
            LoadingAdsDialog(activity ?: return, getString(com.quametor.sdk.R.string.loading_ad))
        // Open-app handling is unregistered while the splash runs, and navigate registers it again
        // only on the route to the main screen.
        unRegisterOpenApp { }


    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSplashBinding.inflate(inflater, container, false)
        return binding?.root
    }

    @SuppressLint("FragmentBackPressedCallback")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firebaseAnalytics("splash_onViewCreated", "onViewCreated -> called")
        activity?.updateLanguage()
        with(AdsConstants) {
            comingFromGetStarted = false
        }
        // Back presses are swallowed while the splash is shown
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                }
            }
        )
        isFirstTime = true


        isRewardedAdShowing = false

        // The ads config result is handled by AdsRemoteConfigSuccess, and this request is made
        // before the consent path below.
        adsRemoteConfig()

        lifecycleScope.launch {
            if (!MyApplication.isPurchased()) {
                val isNetConnected = isNetworkAvailable(activity)
                if (isNetConnected) {
                    // Everything starts from the consent callback, and return@launch keeps the
                    // fallback below from starting a second set of loads and a second timer.
                    AdmobConsentForm.getInstance(activity).build()
                        .loadAndShowAdmobConsentForm {
                            appRemoteConfig()
                            startSplashTime()
                            startTimer()
                            shouldStart = true
                        }
                    return@launch
                }
            }
            // Reached by purchased or offline users, who get a three-second timeout, and app
            // remote config is not fetched on this path.
            delay = 3000L
            startSplashTime()
            startTimer()
            shouldStart = true


        }
    }

    /**
     * When offline, purchased or doesAdLoad() is false, adShow runs at once with no dialog.
     * Otherwise the dialog shows for 800 ms, is dismissed, and adShow runs. The coroutine suspends
     * during that wait, so the main thread is not blocked.
     */
    private fun showLoadingDialog(adShow: () -> Unit) {
        lifecycleScope.launch {
            val activity = activity ?: return@launch
            val isConnected = AppUtils.isNetworkAvailable(activity)
            if (!isConnected || MyApplication.isPurchased() || !doesAdLoad()) {
                adShow.invoke()
                return@launch
            }
            loadingAdsDialog?.show()
            delay(800)
            loadingAdsDialog?.dismiss()
            adShow.invoke()
        }

    }


    override fun onResume() {
        super.onResume()

        firebaseAnalytics("splash_onResume", "onResume -> called")
        isPaused = false
        // The timer picks up the remaining delay saved by the last tick. startTimer cancels any
        // timer already present.
        if (shouldStart) {
            startTimer()

        }

    }


    override fun onPause() {
        super.onPause()
        firebaseAnalytics("splash_onPause", "onPause -> called")
        isPaused = true
        // Cancelling stops the ticks, and delay keeps the remaining time for onResume.
        countDownTimer?.cancel()
    }

    /**
     * Shimmer and container show first. Each callback with a body hides them or shows the loaded
     * banner, and each sets bannerAd so navigation is not held back by a banner that fails.
     */
    private fun loadTopBanner() {
        binding?.shimmerLoading?.root?.isVisible = true
        binding?.frameLayout?.isVisible = true
        val activity = activity ?: return
        val utils = BannerAdUtils(activity, "SplashFragment")
            .setAdCallerName("SplashScreen")
            .setAdValidationScreenName("SplashScreen")
        // If the view is gone here the method returns before loading, so bannerAd stays false and
        // navigation waits for the timer to finish.
        utils.loadBanner(
            adsKey = getString(R.string.banner_splash),
            remoteConfig = true,
            adsView = binding?.frameLayout ?: return,
            shimmerLayout = binding?.shimmerLoading?.root,
            { },
            { errorCode, responseTime ->
                firebaseAnalytics(errorCode, errorCode)
                firebaseAnalytics(responseTime, responseTime)
                binding?.frameLayout?.isGone = true
                binding?.shimmerLoading?.root?.isGone = true
                bannerAd = true
            },
            { },
            { _, responseTime ->
                firebaseAnalytics(responseTime, responseTime)
                binding?.shimmerLoading?.root?.isGone = true
                binding?.frameLayout?.isVisible = true
                lifecycleScope.launch {
                    bannerAd = true
                }
            },
            { },
            {
                binding?.frameLayout?.isGone = true
                binding?.shimmerLoading?.root?.isGone = true
                lifecycleScope.launch {
                    bannerAd = true
                }
            },
        )

    }

    private fun adsRemoteConfig() {
        // Exceptions are caught and printed, so a failing config setup does not stop the rest of
        // onViewCreated.
        try {
            val activity = activity ?: return
            val rcm = RemoteConfiguration(activity)
            rcm.initializeConfig(
                R.xml.remote_config_ads, AdsConstants.adsJson, AdsRemoteConfigSuccess, { }
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Parses the fetched JSON with Gson and copies its fields into AdsConstants, with a default
     * for any null field or a null model. For example, a missing paidRetryTimer becomes 5000.
     */
    internal fun appRemoteConfig() {
        val activity = activity ?: return
        val rcm = RemoteConfiguration(activity)
        rcm.initializeConfig(R.xml.remote_config_app,
            AdsConstants.appJson,
            {
                try {
                    firebaseAnalytics("splash_appRemoteConfig", "appRemoteConfig -> fetch")
                    appRemoteConfigModel =
                        Gson().fromJson(it, AppRemoteConfigModel::class.java)
                    AdsConstants.isConsentFormShow = appRemoteConfigModel?.isConsentFormShow ?: true
                    AdsConstants.paid_key = appRemoteConfigModel?.paid_key
                    AdsConstants.showTopBanner = appRemoteConfigModel?.showTopBanner ?: true
                    AdsConstants.watchRewardLimit = appRemoteConfigModel?.watchRewardLimit ?:true
                    AdsConstants.usePaidApi = appRemoteConfigModel?.usePaidApi ?: false
                    AdsConstants.paidRetryTimer = appRemoteConfigModel?.paidRetryTimer ?: 5000
                    // A false watchRewardLimit resets the free tries held by PromptViewModel.
                    if (!AdsConstants.watchRewardLimit) {
                        viewModel.resetFreeTries()
                    }
                } catch (e: Exception) {
                    // A malformed payload throws before appRemoteConfigModel is assigned, so
                    // AdsConstants keeps its earlier values.
                    e.printStackTrace()
                    firebaseAnalytics(
                        "splash_appRemoteConfigException", "appRemoteConfigException -> exception"
                    )
                }

            }, { }
        )
    }


    /**
     * Initialises the ads SDK with the purchase state and a test-device list. It registers the
     * remote update check, subscribes to the FCM topic, pre-caches the exit ad for returning
     * users, and starts the banner and interstitial loads.
     */
    internal fun startSplashTime() {
        val context = activity ?: return

        val isPurchase = MyApplication.isPurchased()
        val testList = listOf("EBF42172DFDF5674F3EC2D8E48EF32B4")
        Ads(context, isPurchase, testList, "release", "appProd")
        context.remoteAppUpdateAlert(context, object : UpdateRemoteListener {
            override fun remoteFetchSuccess() = checkRemoteUpdate()
        })

        // If the activity is detached here, nothing loads, both flags stay false, and only the
        // timer's finish leads on.
        FcmHelper.subscribeToTopic(activity?.packageName ?: return, { }, { })
        // Comparing with true treats a null preference like false. Only users who passed both the
        // language and get-started screens pre-cache the exit ad.
        if (PurchasePrefs(activity).getBoolean("LANGUAGE_STARTED") == true) {
            if (PurchasePrefs(activity).getBoolean("get_started") == true) {
                preCacheExit()
            }
        }
        loadTopBanner()
        val activity = activity ?: return
        val utils = InterstitialAdUtils(activity, "SplashFragment")
        utils.loadInterstitialAd(
            adsKey = getString(R.string.interstitial_splash),
            remoteConfig = true,
            {
                firebaseAnalytics("splashFullscreenAdAlreadyLoaded", "Fullscreen -> AdAlreadyLoaded")
                // An already-loaded report only counts when AppUtils.mInterstitialAd actually
                // holds an ad.
                if (AppUtils.mInterstitialAd != null) {
                    lifecycleScope.launch {
                        interstitialAd = true
                    }
                }
            },
            {
                firebaseAnalytics("splashFullscreenAdLoaded", "Fullscreen -> AdLoaded")
                firebaseAnalytics(it, it)
                interstitialAd = true
            },
            { errorCode, responseTime ->
                firebaseAnalytics(errorCode, errorCode)
                firebaseAnalytics(responseTime, responseTime)
                interstitialAd = true
            },
            {
                firebaseAnalytics("splashFullscreenAdValidate", "Fullscreen -> AdValidate")
                lifecycleScope.launch {
                    interstitialAd = true
                }
            },
        )
        OpenAppAd.remoteValueNewHigh = false
        OpenAppAd.remoteValueNewMedium = false
        OpenAppAd.remoteValueNewLow = AdsConstants.isAppOpenEnable
    }

    internal fun startTimer() {
        // The remaining time is written back into delay on every tick, so a timer restarted from
        // onResume continues from where the paused one stopped instead of starting the full period
        // again. Ticks come once a second, so navigation can happen up to a second after both load
        // flags become true. A timer already running is cancelled first, so only one ticks.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(delay, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                delay = millisUntilFinished
                // For example, with delay 20000 and both flags true at 4.3 s, the next tick
                // navigates at about 5 s.
                if (interstitialAd && bannerAd) {
                    if (!isPaused && !navigateOrNot) {
                        navigate()
                    }
                }
            }

            // Navigates even if neither load has settled. If the app is paused at that moment,
            // onResume restarts the timer with the last remaining value, which finishes shortly
            // and navigates then.
            override fun onFinish() {
                firebaseAnalytics("splashFullscreenTimerFinish", "Timer -> Finish")
                navigateOrNot = true
                if (!isPaused) navigate()
            }
        }.start()
    }

    private fun navigate() {
        // Cancelling first keeps later ticks from calling navigate again while the loading dialog
        // waits.
        countDownTimer?.cancel()
        comingFirstTime = false
        // Both flags true leads to the main screen, only LANGUAGE_STARTED leads to get-started,
        // and neither leads to the language screen.
        if (PurchasePrefs(activity).getBoolean("LANGUAGE_STARTED") == true) {
            if (PurchasePrefs(activity).getBoolean("get_started") == true) {
                showLoadingDialog {
                    // The destination check keeps navigate from running an action that does not
                    // exist from a different destination, which the Navigation library rejects
                    // with an exception.
                    if (findNavController().currentDestination?.id == R.id.splashFragment) {
                        firebaseAnalytics("splashOldUser", "OldUser -> navigate")
                        AppUtils.isOpenAppAdLoading = true
                        activity?.let { registerOpenApp(it) }
                        findNavController().navigate(R.id.action_splashFragment_to_mainFragment)
                    }
                    // showAd runs whether or not navigation happened.
                    showAd()
                }
            } else {
                showLoadingDialog {
                    if (findNavController().currentDestination?.id == R.id.splashFragment) {
                        firebaseAnalytics("splashOldUser", "OldUser -> navigate")
                        findNavController().navigate(R.id.action_splashFragment_to_getStartedFragment)
                    }
                    showAd()
                }
            }
        } else {
            showLoadingDialog {
                if (findNavController().currentDestination?.id == R.id.splashFragment) {
                    firebaseAnalytics("splashNewUser", "NewUser -> navigate")
                    AdsConstants.comingFromGetStarted = true
                    findNavController().navigate(R.id.action_splashFragment_to_languageFragment)
                }
                showAd()
            }
        }
    }

    private fun showAd() {
        val activity = activity ?: return
        val utils = InterstitialAdUtils(activity, "SplashFragment")
        // All callbacks are empty, so whether the interstitial shows does not change the flow.
        utils.showInterstitialAd(
            adsKey = getString(R.string.interstitial_splash),
            remoteConfig = true,
            { },
            { },
            { },
            { }
        )
    }


    override fun onDestroyView() {
        // Clears the flag that navigate sets on the main-screen route. The dialog is dismissed in
        // case the view is destroyed during its 800 ms wait.
        AppUtils.isOpenAppAdLoading = false
        loadingAdsDialog?.let {
            if (it.isShowing) it.dismiss()
        }
        super.onDestroyView()

    }

    /**
     * Inflates a native ad layout that is never attached (adContainer is null) and loads the
     * exit-screen ad into it. AdsConstants.isNativeExitEnable gates the load.
     */
    private fun preCacheExit() {
        val callNativeAd = NativeMediaAdBinding.inflate(layoutInflater)
        val utils = NativeAdUtils(activity?.application ?: return, "PreCacheSplashFragment")
        utils.loadNativeAd(
            getString(R.string.native_exit),
            remoteConfig = AdsConstants.isNativeExitEnable,
            adContainer = null,
            nativeAdView = callNativeAd.root,
            adIcon = callNativeAd.adAppIcon,
            adHeadline = callNativeAd.adHeadline,
            adBody = callNativeAd.adBody,
            callToAction = callNativeAd.adCallToAction,
            mediaView = callNativeAd.adMedia,
            adSponsor = null,
            { },
            { _, _ -> },
            { },
            nativeAdType = NativeAdType.EXIT_SCREEN_AD
        )
    }

    private fun checkRemoteUpdate() {
        // The dialog needs all three: network, the remote isShowUpdateAlert flag, and an
        // updatedVersionAppUrl that passes isValidPlayStoreUrl.
        if (AppUtils.isNetworkAvailable(context) && isShowUpdateAlert && isValidPlayStoreUrl(
                updatedVersionAppUrl
            )
        ) {
            isNewUpdateDialogShow = true
            // Pausing and cancelling holds navigation while the dialog is open, and the
            // keep-version button clears both and restarts the timer with the remaining delay.
            isPaused = true
            countDownTimer?.cancel()
            firebaseAnalytics("splash_remote_dialog", "splash dialog show for new app to download")
            context?.let { ctx ->
                ctx.notifyUpdateDialog(acceptNewVersion = {
                    firebaseAnalytics(
                        "splash_remote_dialog_download_btn",
                        "press download btn to install new app from link"
                    )
                    openLinkInPlayStore()
                    (activity as MainActivity).finish()
                }, stayWithOldVersion = {
                    firebaseAnalytics(
                        "splash_remote_dialog_latter_btn",
                        "press latter btn to continue with current version"
                    )
                    isNewUpdateDialogShow = false
                    isPaused = false
                    startTimer()
                })
            }
        }

    }

    private fun isValidPlayStoreUrl(url: String): Boolean {
        if (url == "") {
            return false
        } else {
            // Regular expression pattern to match Play Store URL
            val playStorePattern =
                "^https?://play\\.google\\.com/store/apps/details\\?id=[a-zA-Z0-9._%+-]+$"
            val regex = playStorePattern.toRegex()

            // Check if the URL matches the pattern
            return regex.matches(url)
        }

    }

    private fun openLinkInPlayStore() {
        val intent = Intent(Intent.ACTION_VIEW)
        // startActivity throws when no app can handle the view intent. That exception is caught
        // here, and the accept callback still finishes the activity afterward.
        intent.data = Uri.parse(updatedVersionAppUrl)
        try {
            activity?.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
