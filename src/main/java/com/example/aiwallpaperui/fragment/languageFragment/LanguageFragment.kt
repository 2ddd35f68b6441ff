/*
 * Lets the user pick an app language from a list, saves the choice in PurchasePrefs under
 * "KEY_LANGUAGE" and "KEY_LANGUAGE_SELECTED", and applies it to the locale. onCreate reads the
 * stored tag and position, applies them again, and builds the adapter, whose row callback only
 * records the pending choice. Nothing is saved until Save is tapped, and leaving by back or the
 * back icon writes back the values read in onCreate. When AdsConstants.comingFromGetStarted is
 * set, system back does nothing, an interstitial is preloaded, and Save moves on to the
 * get-started screen, waiting behind a dialog if the native ad has not yet resolved.
 */
package com.example.aiwallpaperui.fragment.languageFragment

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.adssdk.intertesialAds.InterstitialAdType
import com.example.adssdk.intertesialAds.InterstitialAdUtils
import com.example.adssdk.native_ad.NativeAdType
import com.example.adssdk.native_ad.NativeAdUtils
import com.example.aiwallpaperui.R
import com.example.aiwallpaperui.adsData.AdsConstants
import com.example.aiwallpaperui.databinding.FragmentLanguageBinding
import com.example.aiwallpaperui.databinding.NativeAdMediaBinding
import com.example.aiwallpaperui.dialogue.LoadingAdsDialog
import com.example.aiwallpaperui.utlis.PurchasePrefs
import com.example.aiwallpaperui.utlis.createLocaleConfiguration
import com.example.aiwallpaperui.utlis.firebaseAnalytics
import com.example.aiwallpaperui.utlis.getLanguageData
import com.example.aiwallpaperui.utlis.setLocale
import com.example.aiwallpaperui.utlis.toast
import com.example.aiwallpaperui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class LanguageFragment :
    Hilt_LanguageFragment<FragmentLanguageBinding>(R.layout.fragment_language) {
    private val viewModel: LanguageViewModel by viewModels()
    /**
     * Adapter position of the last tapped row, saved together with the tag only when Save is
     * tapped.
     */
    private var pos = 0
    private var adapter: LanguageAdapter? = null
    /**
     * Stays null until a row is tapped, so Save with no tap stores nothing and only navigates.
     */
    private var languageDataModel: LanguageDataModel? = null
    /**
     * The position and tag read in onCreate replace these initial values and are restored whenever
     * the user leaves without saving.
     */
    private var defSelectedPos = 0
    private var defCountryTag = "uk"
    internal var applyingLanguageDialog: LoadingAdsDialog? = null
    /**
     * Becomes true when the native ad loads, fails or is rejected by validation, and decides
     * whether Save waits behind the dialog.
     */
    private var isNativeLoaded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics("languageOnCreate", "OnCreate -> called")

        // getInt can give null, and position 0 is used then.
        defSelectedPos =
            PurchasePrefs(context).getInt("KEY_LANGUAGE_SELECTED") ?: 0
        defCountryTag = PurchasePrefs(context).getStringLang("KEY_LANGUAGE").toString()
        updateLanguage(defCountryTag, defSelectedPos)

        val context = context ?: return
        // The row callback only records the choice; saving and applying it happen in the Save
        // listener.
        adapter = LanguageAdapter(context, getLanguageData(context)) { item, selPosition ->
            languageDataModel = item
            pos = selPosition
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firebaseAnalytics("languageOnViewCreated", "OnViewCreated -> called")
        showNativeAd()
        // On the onboarding path the back icon is hidden so the user can leave only through Save.
        if (AdsConstants.comingFromGetStarted) {
            binding?.icBack?.visibility = View.INVISIBLE
            loadGetStartedAD()
        }
        // The callback is enabled, so it always consumes the press; on the onboarding path it does
        // nothing, which blocks system back. Tying it to viewLifecycleOwner removes it with the
        // view.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    firebaseAnalytics("back_press_language", "backPress")


                    if (!AdsConstants.comingFromGetStarted) {
                        updateLanguage(defCountryTag, defSelectedPos)
                        findNavController().navigateUp()
                    }
                }
            }
        )
        binding?.languageViewModel = viewModel
        binding?.txtSave?.isSelected = true
        binding?.languageRecyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.languageRecyclerView?.adapter = adapter

        binding?.icBack?.setOnClickListener {
            updateLanguage(defCountryTag, defSelectedPos)
            findNavController().navigateUp()
        }

        binding?.txtSave?.setOnClickListener {
            // Without a tapped row this block is skipped, and the navigation below still runs.
            languageDataModel?.countryTag?.let { countryTag ->
                if (PurchasePrefs(context).getStringLang("KEY_LANGUAGE") == countryTag) {
                    toast(
                        activity ?: return@setOnClickListener,
                        this@LanguageFragment.context?.getString(R.string.language_already_selected)!!
                    )
                } else {
                    updateLanguage(countryTag, pos)
                }
            }

            // Navigation happens whether or not the language changed.
            if (!AdsConstants.comingFromGetStarted) {
                findNavController().navigateUp()

            } else {

                // Checking the current destination stops a second tap from navigating again once
                // this fragment is no longer shown.
                findNavController().currentDestination?.let { destination ->
                    if (destination.id == R.id.languageFragment) {
                        AdsConstants.comingFromGetStarted = false
                        // Records in prefs that the onboarding language step is done.
                        PurchasePrefs(context).putBoolean("LANGUAGE_STARTED", true)
                        // If the native ad is still pending, the dialog stays up for 3000 ms
                        // before navigating; lifecycleScope cancels the wait if the fragment is
                        // destroyed.
                        if (!isNativeLoaded) {
                            lifecycleScope.launch {

                                applyingLanguageDialog?.show()
                                // Keep the applying dialog on screen briefly before moving on
                                delay(3000)
                                findNavController().navigate(R.id.action_languageFragment_to_getStartedFragment)
                            }
                        } else {
                            findNavController().navigate(R.id.action_languageFragment_to_getStartedFragment)
                        }
                    }


                }

            }
        }



        // When the activity is null the dialog stays null, and the Save wait then runs with no
        // dialog shown.
        initApplyingLanguageDialog()
    }

    private fun initApplyingLanguageDialog() {
        applyingLanguageDialog = LoadingAdsDialog(
            activity ?: return,
            ContextCompat.getString(requireContext(), R.string.applying_language)
        )
    }
    /**
     * Preloads the get-started interstitial, gated by the remote flag; its callbacks only log to
     * analytics.
     */
    private fun loadGetStartedAD() {
        InterstitialAdUtils(
            activity ?: return,
            "LanguageFragment"
        ).loadInterstitialAd(
            getString(R.string.interstitial_get_started),
            AdsConstants.isInterstitialGetStartedEnable,
            adAlreadyLoaded = {

            },
            adLoaded = {
                firebaseAnalytics(it,it)
            },
            adFaileds = { errorCode, responseTime ->
                firebaseAnalytics(errorCode, errorCode)
                firebaseAnalytics(responseTime, responseTime)
                firebaseAnalytics("Language_onAdFailedToLoad", "Language_onAdFailedToLoad-->Called")
            },
            adValidate = {
            },
            adType = InterstitialAdType.NEW_INSTANCE_AD
        )

    }



    /**
     * Saves the position and tag first, then applies the tag with setLocale and
     * createLocaleConfiguration; requireContext throws if the fragment is detached.
     */
    private fun updateLanguage(countryTag: String, pos: Int) {
        PurchasePrefs(context).putInt("KEY_LANGUAGE_SELECTED", pos)
        PurchasePrefs(context).putStringLang("KEY_LANGUAGE", countryTag)
        setLocale(requireContext(), countryTag)
        createLocaleConfiguration(requireContext(), countryTag)
    }

    /**
     * Fills binding.frameLayout with the inflated ad views. Every outcome hides the shimmer and
     * sets isNativeLoaded, and failure or validation also hides the container.
     */
    private fun showNativeAd () {
        val nativeAdBinding = NativeAdMediaBinding.inflate(layoutInflater)
        Log.e("TAG", "isNativeLanguageEnable " + AdsConstants.isNativeLanguageEnable)
        NativeAdUtils(
            activity?.application ?: return,
            "LanguageFragment"
        ).loadNativeAd(
            adsKey = getString(R.string.native_language),
            remoteConfig = AdsConstants.isNativeLanguageEnable,
            adContainer = binding?.frameLayout,
            nativeAdView = nativeAdBinding.root,
            adIcon = nativeAdBinding.adAppIcon,
            adHeadline = nativeAdBinding.adHeadline,
            adBody = nativeAdBinding.adBody,
            callToAction = nativeAdBinding.adCallToAction,
            mediaView = nativeAdBinding.adMedia,
            adSponsor = null,
            adLoaded = {
                firebaseAnalytics(it,it)
                binding?.shimmerLayout?.root?.visibility = View.GONE
                isNativeLoaded = true
            },
            adFailed = { errorCode,responseTime ->
                firebaseAnalytics(errorCode,errorCode)
                firebaseAnalytics(responseTime,responseTime)
                firebaseAnalytics("Language_native_onAdFailedToLoad","Language_native_onAdFailedToLoad-->Called")
                binding?.shimmerLayout?.root?.visibility = View.GONE
                binding?.frameLayout?.visibility = View.GONE
                isNativeLoaded = true
            },
            adValidate = {
                binding?.frameLayout?.visibility = View.GONE
                binding?.shimmerLayout?.root?.visibility = View.GONE
                isNativeLoaded = true
            },
            adClicked = {

            },
            adImpression = {

            },
            nativeAdType = NativeAdType.DEFAULT_AD
        )
    }
    /**
     * Dismissing here and in onStop keeps the dialog from staying on screen after the fragment
     * goes away, including during the delayed navigation.
     */
    override fun onDestroy() {
        super.onDestroy()
        applyingLanguageDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        applyingLanguageDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

}
