/*
 * Runs the app's main screen, where a bottom navigation bar swaps Home, Gallery and Download child
 * fragments into fragmentContainer, and an interstitial ad can sit in front of most switches.
 * onCreate builds the loading dialog, the connectivity helper and the exit sheet, then starts the
 * shared activity-scoped view model fetching. onViewCreated wires up back handling, tab selection,
 * the toolbar icons and the rating observer. Three click flags record which tab is current, and
 * every path that lands on Home resets them together. A tab switch first asks loadInterstitialAd
 * to preload, then showLoadingDialog decides whether a dialog is held before showInterstitialAd
 * and replaceFragment run; onResume reloads the top native ad and preloads again.
 */
package com.example.aiwallpaperui.fragment.mainFragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.navigation.fragment.findNavController
import com.example.adssdk.constants.AppUtils
import com.example.adssdk.intertesialAds.InterstitialAdUtils
import com.example.adssdk.native_ad.NativeAdType
import com.example.adssdk.native_ad.NativeAdUtils
import com.example.adssdk.open_app_ad.OpenAppAdState
import com.example.aiwallpaperui.MyApplication
import com.example.aiwallpaperui.R
import com.example.aiwallpaperui.adsData.AdsConstants
import com.example.aiwallpaperui.adsData.doesAdLoad
import com.example.aiwallpaperui.adsData.hasPermissions
import com.example.aiwallpaperui.adsData.isFirstTime
import com.example.aiwallpaperui.adsData.isPermissionAllow
import com.example.aiwallpaperui.adsData.isRewardedAdShowing
import com.example.aiwallpaperui.adsData.permissionsArray
import com.example.aiwallpaperui.connectivity.ConnectivityStatus
import com.example.aiwallpaperui.databinding.FragmentMainBinding
import com.example.aiwallpaperui.databinding.NativeAdSmallDesignBinding
import com.example.aiwallpaperui.dialogue.ExitBottomSheetDialog
import com.example.aiwallpaperui.dialogue.LoadingAdsDialog
import com.example.aiwallpaperui.dialogue.RatingDialog
import com.example.aiwallpaperui.fragment.donwloadFragment.DownloadFragment
import com.example.aiwallpaperui.fragment.galleryFragment.GalleryFragment
import com.example.aiwallpaperui.fragment.homeFragment.HomeFragment
import com.example.aiwallpaperui.utlis.Event
import com.example.aiwallpaperui.utlis.AppConstants
import com.example.aiwallpaperui.utlis.appResumeState
import com.example.aiwallpaperui.utlis.firebaseAnalytics
import com.example.aiwallpaperui.utlis.gone
import com.example.aiwallpaperui.utlis.show
import com.example.aiwallpaperui.utlis.updateLanguage
import com.quametor.sdk.R as TestR
import com.example.aiwallpaperui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Suppress("USELESS_ELVIS")
@AndroidEntryPoint(BaseFragment::class)
class MainFragment : Hilt_MainFragment<FragmentMainBinding>(R.layout.fragment_main) {

    /**
     * Built in onCreate only when an activity is attached, and dismissed in onDestroyView if it is
     * still open.
     */
    private var loadingAdsDialog: LoadingAdsDialog? = null
    /**
     * Scoped to the activity, so the fetch started here and the permission-gated loads in
     * onViewCreated share state with other fragments of that activity.
     */
    private val sharedViewModel: MainViewModel by activityViewModels()
    /**
     * Captured in onViewCreated from the current back stack entry, so onDestroyView can remove the
     * rating key from the same handle.
     */
    private var savedStateHandle: SavedStateHandle? = null
    /**
     * Set in onAttach; every use of context in this class reads this field, and a null here makes
     * onCreate return early, makes showLoadingDialog drop its action and makes onCreateView skip
     * the language update.
     */
    private var context: Context? = null
    private var exitBottomSheetDialog: ExitBottomSheetDialog? = null

    /**
     * Each branch of the item listener sets exactly one of these three flags to true; tapping an
     * item whose flag is already true skips analytics, the ad and the fragment replacement.
     */
    var isHomeClicked = false
    var isGalleryClicked = false
    var isDownloadClicked = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    private var connectivityStatus: ConnectivityStatus? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics("mainFragmentOnCreate", "OnCreate -> called")
        // If no activity is attached, onCreate returns here, so the connectivity helper, both
        // fetches and the exit sheet are all skipped.
        loadingAdsDialog = activity?.let { LoadingAdsDialog(it, getString(TestR.string.loading_ad)) } ?: return
        context?.let { context -> connectivityStatus = ConnectivityStatus(context)
        } ?: return
        // Posts a loading Event before the two fetch calls are started.
        sharedViewModel.isLoading.value = Event(true)
        sharedViewModel.fetchOnlineWallpapers()
        sharedViewModel.startFetching()

        AppConstants.apply {
            // Open-app ads are enabled for this screen only while no rewarded ad is showing.
            if (!isRewardedAdShowing) {
                OpenAppAdState().enabled(MainFragment::class.java.simpleName)
            }
        }
        exitBottomSheetDialog = activity?.let { ExitBottomSheetDialog(it) } ?: return
    }

    /**
     * Starts a request only when the shared AppUtils.mInterstitialAd slot is empty, so the
     * repeated calls from onResume and from each tab tap do not reload an ad that is already
     * cached. The callbacks only log analytics: already loaded, loaded (the received message is
     * also logged as both name and value) and validate, and the fourth slot is passed as null.
     */
    private fun loadInterstitialAd() {
        if (AppUtils.mInterstitialAd == null) {
            activity?.let {
                val adUtils = InterstitialAdUtils(it, MainFragment::class.java.simpleName)
                adUtils.loadInterstitialAd(
                    getString(R.string.interstitial_main),
                    AdsConstants.isInterstitialMainEnable,
                    {
                        firebaseAnalytics(
                            "mainFullScreenAdAlreadyLoaded",
                            "Fullscreen -> AdAlreadyLoaded"
                        )
                    },
                    {
                        firebaseAnalytics(it, it)
                        firebaseAnalytics("mainFullScreenAdLoaded", "Fullscreen -> AdLoaded")
                    },
                    null,
                    {
                        firebaseAnalytics("mainFullScreenAdValidate", "Fullscreen -> AdValidate")
                    }
                )
            }
        }
    }

    private fun showLoadingDialog(adShow: () -> Unit) {
        lifecycleScope.launch {
            // Runs the action at once when offline, purchased or when doesAdLoad() is false; if
            // the context field is null, return@launch ends the coroutine and the action never
            // runs.
            if (!AppUtils.isNetworkAvailable(context ?: return@launch) || MyApplication.isPurchased() || !doesAdLoad()) {
                adShow()
            } else {
                loadingAdsDialog?.show()
                // The loading dialog is held for 800 ms before the ad is attempted, whether or not
                // an ad has loaded; a switch that falls due in the background waits for the resume.
                delay(800)
                // withResumed suspends until the lifecycle is at least RESUMED, so the dismissal
                // and the fragment transaction never run while the screen is in the background.
                withResumed {
                    loadingAdsDialog?.dismiss()
                    adShow()
                }
            }
        }
    }

    /**
     * Attempts a show only when appResumeState() is true for this fragment, and the four callbacks
     * only log show, dismiss, failed-to-show and not-available. Callers replace the fragment right
     * after this call returns and do not wait on any callback.
     */
    fun showInterstitialAd() {
        AppConstants.apply {
            if (this@MainFragment.appResumeState()) {
                activity?.let {
                    val adUtils = InterstitialAdUtils(it, MainFragment::class.java.simpleName)
                    adUtils.showInterstitialAd(
                        getString(R.string.interstitial_main),
                        AdsConstants.isInterstitialMainEnable,
                        {
                            firebaseAnalytics(
                                "mainFullScreenAdShow",
                                "FullScreen -> AdShow"
                            )
                        },
                        {
                            firebaseAnalytics(
                                "mainFullScreenAdDismiss",
                                "FullScreen -> AdDismiss"
                            )
                        },
                        {
                            firebaseAnalytics(
                                "mainFullScreenAdFailedToShow",
                                "FullScreen -> AdFailedToShow"
                            )
                        },
                        {
                            firebaseAnalytics(
                                "mainFullScreenAdNotAvailable",
                                "FullScreen -> AdNotAvailable"
                            )
                        },

                        )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firebaseAnalytics("mainOnViewCreated", "OnViewCreated -> called")
        activity?.apply {
            // Collections and creations are loaded only when the permissions are granted;
            // isPermissionAllow later decides whether the Download tab gets the ad gate.
            if (hasPermissions(this, permissionsArray)) {
                isPermissionAllow = true
                sharedViewModel.allCollections()
                sharedViewModel.allCreations()
            } else {
                isPermissionAllow = false
            }
        } ?: return
        // Registered with viewLifecycleOwner, so the callback is removed along with the view. Back
        // from Gallery or Download returns to Home without an ad; back from Home, or from an empty
        // container, opens the exit sheet.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                firebaseAnalytics("mainBackPressed", "BackPressed -> clicked")
                val currentFragment = childFragmentManager.findFragmentById(R.id.fragmentContainer)

                if (currentFragment is GalleryFragment || currentFragment is DownloadFragment) {
                    replaceFragment(HomeFragment())
                    // The Home item is checked and the flags are reset in the same block, so a
                    // later tap on Home is treated as a reselection and ignored.
                    binding?.bottomNavigationView?.post {
                        lifecycleScope.launch {
                            binding?.bottomNavigationView?.menu?.getItem(0)?.isChecked = true
                            isHomeClicked = true
                            isGalleryClicked = false
                            isDownloadClicked = false
                        }
                    }
                } else {
                    exitBottomSheetDialog?.show()
                }
            }
        })



        // The premium icon is hidden for purchased users; its click listener is still set below.
        if (MyApplication.isPurchased()) {
            binding?.icPremuim?.gone()
        } else {
            binding?.icPremuim?.show()
        }
        binding?.txtHomeWallpaper?.isSelected = true

        // isFirstTime is a global flag cleared here, so only the first view creation places Home;
        // later view creations leave the container to whatever the child fragment manager holds.
        if (isFirstTime) {
            isFirstTime = false
            replaceFragment(HomeFragment())
            lifecycleScope.launch {
                // Item 0 is checked and the flags are set after a 100 ms delay, not in the same
                // frame as the replacement.
                delay(100)
                binding?.bottomNavigationView?.menu?.getItem(0)?.isChecked = true
                isHomeClicked = true
                isGalleryClicked = false
                isDownloadClicked = false
            }
        }

        // Returning true for the three known items lets the bar show the new selection right away,
        // even while the replacement is still waiting on the loading dialog; unknown ids return
        // false.
        binding?.bottomNavigationView?.setOnItemSelectedListener {
            when (it.itemId) {
                R.id.action_home -> {
                    if (!isHomeClicked) {
                        firebaseAnalytics("mainHomeBottomNavigation", "HomeBottomNavigation -> Clicked")
                        isHomeClicked = true
                        isGalleryClicked = false
                        isDownloadClicked = false

                        /** onRunnLoadIntrestial */
                        loadInterstitialAd()
                        showLoadingDialog {
                            showInterstitialAd()
                            replaceFragment(HomeFragment())
                        }
                    }
                    true
                }

                R.id.action_gallery -> {
                    if (!isGalleryClicked) {
                        firebaseAnalytics("mainGalleryBottomNavigation", "GalleryBottomNavigation -> Clicked")
                        isHomeClicked = false
                        isGalleryClicked = true
                        isDownloadClicked = false

                        /** onRunnLoadIntrestial */
                        loadInterstitialAd()
                        showLoadingDialog {
                            showInterstitialAd()
                            replaceFragment(GalleryFragment())
                        }
                    }
                    true
                }

                R.id.action_download -> {
                    if (!isDownloadClicked) {
                        firebaseAnalytics("mainDownloadBottomNavigation", "DownloadBottomNavigation -> Clicked")
                        isHomeClicked = false
                        isGalleryClicked = false
                        isDownloadClicked = true
                        /** onRunnLoadIntrestial */
                        loadInterstitialAd()
                        // Goes straight to Download without an ad only when the collections list
                        // is present and empty. For example, a null value gives null == true,
                        // which is false, so control falls to the permission check.
                        if (sharedViewModel.allCollections.value?.data?.isEmpty() == true) {
                            replaceFragment(DownloadFragment())
                        } else {
                            // With permissions granted the switch goes through the ad gate;
                            // without them it replaces the fragment directly.
                            if (isPermissionAllow) {
                                showLoadingDialog {
                                    showInterstitialAd()
                                    replaceFragment(DownloadFragment())
                                }
                            }else{
                                replaceFragment(DownloadFragment())
                            }
                        }
                    }
                    true
                }

                else -> {
                    false
                }
            }
        }

        binding?.icSetting?.setOnClickListener {
            firebaseAnalytics("mainSettingIcon", "SettingIcon -> Clicked")
            // Settings and premium are reached through the nav graph, outside the child container.
            findNavController().navigate(R.id.action_mainFragment_to_settingFragment)
        }

        binding?.icPremuim?.setOnClickListener {
            firebaseAnalytics("mainPremiumIcon", "PremiumIcon -> Clicked")
            findNavController().navigate(R.id.action_mainFragment_to_premiumFragment)
        }


        /** Observe the rating request passed back through the saved state handle */
        savedStateHandle = findNavController().currentBackStackEntry?.savedStateHandle
        // The key name is used as it stands. A true value posted to this handle shows a new
        // RatingDialog each time it is delivered, and removing the key in onDestroyView stops the
        // last value from being replayed to the next view.
        savedStateHandle?.getLiveData<Boolean>("reteUsKEY")?.observe(viewLifecycleOwner) { getRateKey ->
            if (getRateKey) {
                val isRateNow: (String) -> Unit = {}
                val dialog = RatingDialog(requireActivity(), isRateNow)
                dialog.show()
            }

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Runs before super.onCreateView inflates the layout.
        context?.let { it.updateLanguage() }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        firebaseAnalytics("mainOnResume", "onResume -> Clicked")
        // rateUSTapped is consumed once: open-app ads are re-enabled under HomeFragment's name and
        // the flag is cleared.
        if (AppConstants.rateUSTapped) {
            OpenAppAdState().enabled(HomeFragment::class.java.simpleName)
            AppConstants.rateUSTapped = false
        }
        // Runs on every resume, so returning from settings or premium reloads the native ad and
        // retries the interstitial preload.
        loadTopNative()
        loadInterstitialAd()
    }

    override fun onPause() {
        super.onPause()
        firebaseAnalytics("mainOnPause", "onPause -> Clicked")
        Log.d("devuser", "handleOnBackPressed: onPause")
    }


    /**
     * The whole child back stack is popped before the new fragment is added with one back stack
     * entry, so moving from Home to Gallery to Download still leaves a single entry and back
     * navigation is handled by the callback, not by the stack.
     */
    fun replaceFragment(fragment: Fragment) {
        val transaction: FragmentTransaction = childFragmentManager.beginTransaction()
        childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        transaction.replace(R.id.fragmentContainer, fragment)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    private fun loadTopNative() {
        binding?.apply {
            // The shimmer is shown only while the container is empty; if an earlier ad view is
            // already inside, the shimmer stays hidden and the old ad remains visible during the
            // reload.
            if (frameLayout.childCount == 0) {
                frameLayout.visibility = View.VISIBLE
                shimmerLayout.root.visibility = View.VISIBLE
            } else {
                frameLayout.visibility = View.VISIBLE
                shimmerLayout.root.visibility = View.GONE
            }

            // A fresh ad layout is inflated on each call and handed over as nativeAdView.
            val nativeBinding: NativeAdSmallDesignBinding = NativeAdSmallDesignBinding.inflate(layoutInflater)

            activity?.application?.let { application ->
                val adUtils = NativeAdUtils(application, MainFragment::class.java.simpleName)
                binding?.frameLayout?.let {
                    adUtils.loadNativeAd(
                        adsKey = getString(R.string.native_main),
                        remoteConfig = AdsConstants.isNativeMainEnable,
                        adContainer = it,
                        nativeAdView = nativeBinding.root,
                        adIcon = nativeBinding.adAppIcon,
                        adHeadline = nativeBinding.adHeadline,
                        adBody = nativeBinding.adBody,
                        callToAction = nativeBinding.adCallToAction,
                        mediaView = null,
                        adSponsor = null,
                        adLoaded = {
                            firebaseAnalytics(it, it)
                            binding?.shimmerLayout?.root?.visibility = View.GONE
                        },
                        adFailed = {errorCode,responseTime->
                            firebaseAnalytics(errorCode, errorCode)
                            firebaseAnalytics(responseTime, responseTime)

                            if (frameLayout.childCount == 0) {
                                // On failure the container is hidden only when it holds no earlier
                                // ad, so a previously shown ad survives a failed reload.
                                frameLayout.visibility = View.GONE
                                shimmerLayout.root.visibility = View.GONE
                            }
                        },
                        adValidate = {
                            if (frameLayout.childCount == 0 || MyApplication.isPurchased()) {
                                // On validation the area is hidden when the container is empty or
                                // the user has purchased.
                                frameLayout.visibility = View.GONE
                                shimmerLayout.root.visibility = View.GONE
                            }
                        },
                        {},
                        {},
                        nativeAdType = NativeAdType.PRE_CACHE_AD
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismisses a loading dialog that is still open when the view is torn down, since a
        // pending withResumed block will not run after that.
        loadingAdsDialog?.let { if (loadingAdsDialog?.isShowing == true) loadingAdsDialog?.dismiss() }
        savedStateHandle?.remove<Boolean>("reteUsKEY")
    }
}
