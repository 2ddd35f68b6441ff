/*
 * Runs the get-started screen. When its view is created, it asks for an interstitial ad and
 * pre-caches a native exit ad, then sets a dark or light background. Back presses are caught and
 * only logged. A button tap saves the get_started flag, sets the open-app-ad loading flag and
 * registers open-app handling. It then navigates to main, sometimes after an 800 ms loading
 * dialog, and shows the interstitial. The dialog is created in onCreate and dismissed in
 * onDestroyView, which also clears the loading flag.
 */
package com.example.aiwallpaperui.fragment.getStartedFragment

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.example.adssdk.constants.AppUtils
import com.example.adssdk.intertesialAds.InterstitialAdType
import com.example.adssdk.intertesialAds.InterstitialAdUtils
import com.example.adssdk.native_ad.NativeAdType
import com.example.adssdk.native_ad.NativeAdUtils
import com.example.aiwallpaperui.MyApplication
import com.example.aiwallpaperui.R
import com.example.aiwallpaperui.adsData.AdsConstants
import com.example.aiwallpaperui.adsData.doesAdLoadNewInstance
import com.example.aiwallpaperui.adsData.registerOpenApp
import com.example.aiwallpaperui.databinding.FragmentGetStartedBinding
import com.example.aiwallpaperui.databinding.NativeMediaAdBinding
import com.example.aiwallpaperui.dialogue.LoadingAdsDialog
import com.example.aiwallpaperui.utlis.PurchasePrefs
import com.example.aiwallpaperui.utlis.firebaseAnalytics
import com.example.aiwallpaperui.utlis.isDarkModeOn
import com.example.aiwallpaperui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class GetStartedFragment :
    Hilt_GetStartedFragment<FragmentGetStartedBinding>(R.layout.fragment_get_started) {
    /**
     * Stays null if the fragment has no activity in onCreate, so every use is null-safe.
     */
    private var loadingAdsDialog: LoadingAdsDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = activity ?: return
        loadingAdsDialog = LoadingAdsDialog(activity, getString(com.quametor.sdk.R.string.loading_ad))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadAds()
        preCacheExit()

        if (isDarkModeOn(resources)) {
            binding?.root?.setBackgroundResource(R.drawable.bg_new_dark)
        } else {
            binding?.root?.setBackgroundResource(R.drawable.bg_new)
        }

        // The callback stays enabled and only logs, so back is consumed for as long as this view
        // exists. Because it is bound to viewLifecycleOwner, it is removed with the view.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                "getStarted_backPressed".firebaseAnalytics("backPressed -> clicked")
            }
        })


        binding?.btnGetStarted?.setOnClickListener {
            "getStarted_to_home".firebaseAnalytics("getStartedToHome -> navigate")
            // The flag is stored at tap time, before any waiting, so it is saved even if
            // navigation never happens.
            PurchasePrefs(context).putBoolean("get_started", true)
            AppUtils.isOpenAppAdLoading = true

            activity?.let { registerOpenApp(it) }
            // navigate runs either at once or after the dialog delay, depending on the checks in
            // showLoadingDialog.
            showLoadingDialog { navigate() }
        }
    }

    private fun showLoadingDialog(adShow: () -> Unit) {
        lifecycleScope.launch {
            val context = context ?: return@launch
            // The dialog is skipped when offline, when purchased, or when doesAdLoadNewInstance()
            // is false. In those cases navigation happens without delay.
            if (!AppUtils.isNetworkAvailable(context) || MyApplication.isPurchased() || !doesAdLoadNewInstance()) {
                adShow()
                return@launch
            }
            loadingAdsDialog?.show()
            // The coroutine belongs to the fragment's lifecycleScope. If the fragment is destroyed
            // during this 800 ms wait, the coroutine is cancelled and adShow never runs.
            delay(800)
            loadingAdsDialog?.dismiss()
            adShow()
        }
    }

    private fun navigate() {
        // A second quick tap finds main already current, where this action does not exist.
        if (findNavController().currentDestination?.id != R.id.getStartedFragment) return
        findNavController().navigate(R.id.action_getStartedFragment_to_mainFragment)
        // The show request runs after the navigate call. It needs only the activity, which stays
        // the same across the fragment change.
        showAd()
    }


    override fun onDestroyView() {
        // Resets the flag the button set, including when the view goes away without a tap.
        AppUtils.isOpenAppAdLoading = false
        if (loadingAdsDialog?.isShowing == true)
            loadingAdsDialog?.dismiss()
        super.onDestroyView()
    }



    /**
     * Uses the same ad key string, enable flag and NEW_INSTANCE_AD type that showAd later passes.
     */
    private fun loadAds() {

        val activity = activity ?: return

        InterstitialAdUtils(
            activity, GetStartedFragment::class.java.simpleName
        ).loadInterstitialAd(
            getString(R.string.interstitial_get_started),
            AdsConstants.isInterstitialGetStartedEnable,
            {},
            { message ->
                message.firebaseAnalytics(message)
            },
            { errorCode, responseTime ->
                errorCode.firebaseAnalytics(errorCode)
                // Each failure value is logged with itself as both the event name and the
                // parameter.
                responseTime.firebaseAnalytics(responseTime)
                "GetStarted_onAdFailedToLoad".firebaseAnalytics("GetStarted_onAdFailedToLoad-->Called")
            },
            { },
            adType = InterstitialAdType.NEW_INSTANCE_AD
        )
    }

    internal fun showAd() {
        val activity = activity ?: return

        InterstitialAdUtils(
            activity, GetStartedFragment::class.java.simpleName
        ).showInterstitialAd(
            getString(R.string.interstitial_get_started),
            AdsConstants.isInterstitialGetStartedEnable,
            fullScreenAdShow = {},
            fullScreenAdDismissed = {},
            fullScreenAdFailedToShow = {},
            fullScreenAdNotAvailable = {},
            adType = InterstitialAdType.NEW_INSTANCE_AD
        )
    }

    private fun preCacheExit() {
        // The layout is inflated with no parent and adContainer is null, so the ad is loaded here
        // but never placed on this screen. Inflation happens before the null check below, so it
        // runs even when the method returns early.
        val binding = NativeMediaAdBinding.inflate(layoutInflater)
        val application = activity?.application ?: return

        NativeAdUtils(application, "PreCacheGetStartedFragment")
            .loadNativeAd(
                adsKey = getString(R.string.native_exit),
                remoteConfig = AdsConstants.isNativeExitEnable,
                adContainer = null,
                nativeAdView = binding.root,
                adIcon = binding.adAppIcon,
                adHeadline = binding.adHeadline,
                adBody = binding.adBody,
                callToAction = binding.adCallToAction,
                mediaView = binding.adMedia,
                adSponsor = null,
                adLoaded = {
                    "nativePreCacheExitAdLoaded".firebaseAnalytics("PreCacheExit -> AdLoaded")
                    it.firebaseAnalytics(it)
                },
                adFailed = { errorCode, responseTime ->
                    errorCode.firebaseAnalytics(errorCode)
                    responseTime.firebaseAnalytics(responseTime)
                    "nativePreCacheExitAdFailed".firebaseAnalytics("nativePreCacheExitAdFailed-->Called")
                },
                adValidate = {
                    "nativePreCacheExitAdValidate".firebaseAnalytics("PreCacheExit -> AdValidate")
                },
                nativeAdType = NativeAdType.EXIT_SCREEN_AD
            )
    }
}
