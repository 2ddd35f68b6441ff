/*
 * Runs the settings screen: it binds the layout, builds a theme-choice popup, loads a native ad
 * into a frame and wires each row to navigation, sharing, links or the consent form. The chosen
 * theme is kept in the injected SharedPreferences under AppConstants.SELECTED_MODE as
 * "system_default", "light_mode" or "dark_mode". When the view is created, the stored value only
 * restores the spinner label and popup highlight, while a tap in the popup saves the value and
 * applies the matching AppCompatDelegate night mode. popWindowInit has to run before the three
 * highlight helpers, because they reach the popup rows through fields it fills. The binding and
 * popup are dropped in onDestroyView.
 */
package com.example.aiwallpaperui.fragment.settingFragment

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.example.adssdk.consentform.AdmobConsentForm
import com.example.adssdk.native_ad.NativeAdType
import com.example.adssdk.native_ad.NativeAdUtils
import com.example.adssdk.open_app_ad.OpenAppAdState
import com.example.aiwallpaperui.MyApplication
import com.example.aiwallpaperui.R
import com.example.aiwallpaperui.adsData.AdsConstants
import com.example.aiwallpaperui.databinding.FragmentSettingBinding
import com.example.aiwallpaperui.databinding.NativeAdWithoutMediaBinding
import com.example.aiwallpaperui.utlis.AppConstants
import com.example.aiwallpaperui.utlis.PurchasePrefs
import com.example.aiwallpaperui.utlis.firebaseAnalytics
import com.example.aiwallpaperui.utlis.gone
import com.example.aiwallpaperui.utlis.show
import com.example.aiwallpaperui.utlis.updateLanguage
import com.example.aiwallpaperui.utlis.shareApp
import com.example.aiwallpaperui.utlis.moreApps
import com.example.aiwallpaperui.utlis.launchUrl
import com.example.aiwallpaperui.utlis.clickListener
import com.example.aiwallpaperui.utlis.isNetworkAvailable
import com.example.aiwallpaperui.utlis.toast
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class SettingFragment : Hilt_SettingFragment() {

    /**
     * Rebuilt by popWindowInit on every view creation and set to null in onDestroyView, so a show
     * call after that does nothing.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * This and the following row, icon and label fields are found inside the popup by
     * popWindowInit; until then they are null and the highlight helpers' safe calls skip them.
     */
    private var viewSystemDefault: View? = null
    private var viewLightMode: View? = null
    private var viewDarkMode: View? = null
    private var imgLightMode: AppCompatImageView? = null
    private var imgSystemDefault: AppCompatImageView? = null
    private var imgDarkMode: AppCompatImageView? = null
    private var txtLightMode: AppCompatTextView? = null
    private var txtSystemDefault: AppCompatTextView? = null
    private var txtDarkMode: AppCompatTextView? = null
    /**
     * Non-null only between onCreateView and onDestroyView, which is why every use goes through a
     * safe call.
     */
    private var binding: FragmentSettingBinding? = null
    /**
     * Holds the selected theme string read at view creation and written by the popup rows.
     */
    @Inject
    lateinit var pref: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.updateLanguage()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Not attached to the container here, since the fragment manager adds the returned root
        // itself.
        binding = FragmentSettingBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        firebaseAnalytics("settingOnViewCreated", "OnViewCreated -> called")

        // Must come before the when on the stored mode below, or the restored highlight would find
        // no popup rows to style.
        popWindowInit()
        showNativeAd()

        // If the fragment is detached, the method stops here and none of the listeners below are
        // set.
        val currentContext = context ?: return
        // Compared with != true below, so any result other than true counts as not purchased.
        val inInInApp = PurchasePrefs(currentContext).getBoolean("inApp")
        val currentActivity = activity ?: return
        // The consent group becomes visible only when privacy options can be shown, the remote
        // flag allows it and there is no in-app purchase; otherwise it keeps its layout
        // visibility.
        if (AdmobConsentForm.canShowPrivacyOptions(currentActivity) && AdsConstants.isConsentFormShow && inInInApp != true){
            binding?.icConsentFormGroup?.visibility = View.VISIBLE
        }

        binding?.viewConsentForm?.clickListener {
            val activity = activity ?: return@clickListener
            AdmobConsentForm.showPrivacyConsentForm(activity)
        }

        binding?.textSpinner?.isSelected = true

        // Falls back to "system_default" when nothing is stored; an unknown string matches no
        // branch and leaves the layout defaults. No night mode is applied here, only the UI state.
        when (pref.getString(AppConstants.SELECTED_MODE, "system_default")) {
            "system_default" -> systemDefaultClick()
            "light_mode" -> lightClick()
            "dark_mode" -> darkClick()
        }

        binding?.icBack?.setOnClickListener {
            firebaseAnalytics("settingOnViewCreated", "OnViewCreated -> clicked")
            findNavController().navigateUp()
        }

        binding?.viewFavourite?.setOnClickListener {
            firebaseAnalytics("settingViewFavourite", "ViewFavourite -> clicked")
            findNavController().navigate(R.id.action_settingFragment_to_favouriteFragment)
        }

        binding?.viewLanguage?.setOnClickListener {
            firebaseAnalytics("settingViewLanguage", "ViewLanguage -> clicked")
            findNavController().navigate(R.id.action_settingFragment_to_languageFragment)
        }

        binding?.viewSpinner?.setOnClickListener {
            firebaseAnalytics("settingViewTheme", "ViewTheme -> clicked")
            // The arrow stays flipped while the popup is open; the dismiss listener in
            // popWindowInit turns it back.
            binding?.iconSpinner?.rotation = 180f
            binding?.textSpinner?.let { popupWindowView(it) }
        }

        binding?.viewRateUs?.setOnClickListener {
            firebaseAnalytics("settingViewRateUs", "ViewRateUs -> clicked")
            findNavController().apply {
                // The flag is set on the previous back stack entry before navigating up, so the
                // screen returned to can read it; with no previous entry nothing is stored but
                // navigation still happens.
                previousBackStackEntry?.savedStateHandle?.set("reteUsKEY", true)
                navigateUp()
            }
        }

        binding?.viewPrivacyPolicy?.clickListener {
            // Runs in the fragment's lifecycle scope; when offline it shows a toast and returns
            // before the analytics event and the link.
            lifecycleScope.launch {
                val context = context ?: return@launch
                if (!isNetworkAvailable(context)) {
                    activity?.toast("No Internet Connection")
                    return@launch
                }
                firebaseAnalytics("settingViewPolicy", "ViewPolicy -> clicked")
                activity?.launchUrl(getString(R.string.privacy_policy_link))
            }
        }

        // Unlike the link rows, sharing has no network check.
        binding?.viewShare?.clickListener {
            firebaseAnalytics("settingViewShare", "ViewShare -> clicked")
            activity?.shareApp()
        }

        binding?.viewMoreApps?.clickListener {
            lifecycleScope.launch {
                val context = context ?: return@launch
                if (!isNetworkAvailable(context)) {
                    activity?.toast("No Internet Connection")
                    return@launch
                }
                firebaseAnalytics("settingViewMoreApp", "ViewMoreApp -> clicked")
                activity?.moreApps()
            }
        }
    }

    /**
     * Each of the three helpers marks one choice: it sets the spinner text, gives that row the
     * selected background, check icon and theme_selected colour, and resets the other two. Saving
     * and applying the mode is left to the callers.
     */
    private fun lightClick() {
        binding?.textSpinner?.text = getString(R.string.light_mode)
        viewLightMode?.setBackgroundResource(R.drawable.bg_selected_pop_up)
        // A resource id of 0 removes the background, which is how the other rows lose the
        // highlight.
        viewDarkMode?.setBackgroundResource(0)
        viewSystemDefault?.setBackgroundResource(0)
        imgSystemDefault?.gone()
        imgLightMode?.show()
        imgDarkMode?.gone()

        txtLightMode?.setTextColor(resources.getColor(R.color.theme_selected, null))
        txtDarkMode?.setTextColor(resources.getColor(R.color.black, null))
        txtSystemDefault?.setTextColor(resources.getColor(R.color.black, null))
    }

    private fun darkClick() {
        binding?.textSpinner?.text = getString(R.string.dark_mode)
        viewLightMode?.setBackgroundResource(0)
        viewDarkMode?.setBackgroundResource(R.drawable.bg_selected_pop_up)
        viewSystemDefault?.setBackgroundResource(0)
        imgSystemDefault?.gone()
        imgLightMode?.gone()
        imgDarkMode?.show()

        txtLightMode?.setTextColor(resources.getColor(R.color.black, null))
        txtDarkMode?.setTextColor(resources.getColor(R.color.theme_selected, null))
        txtSystemDefault?.setTextColor(resources.getColor(R.color.black, null))
    }

    private fun systemDefaultClick() {
        binding?.textSpinner?.text = getString(R.string.system_default)
        viewLightMode?.setBackgroundResource(0)
        viewDarkMode?.setBackgroundResource(0)
        viewSystemDefault?.setBackgroundResource(R.drawable.bg_selected_pop_up)
        imgSystemDefault?.show()
        imgLightMode?.gone()
        imgDarkMode?.gone()

        txtLightMode?.setTextColor(resources.getColor(R.color.black, null))
        txtDarkMode?.setTextColor(resources.getColor(R.color.black, null))
        txtSystemDefault?.setTextColor(resources.getColor(R.color.theme_selected, null))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view hierarchy and the popup built for it go with the view.
        binding = null
        popupWindow = null
    }

    override fun onResume() {
        super.onResume()
        // Runs once per flagged return: the open-app ad state is enabled with this screen's tag,
        // then the flag is cleared so later resumes skip it.
        if (AppConstants.moreAppsTapped) {
            OpenAppAdState().enabled("SettingsFragment")
            AppConstants.moreAppsTapped = false
        }
    }

    private fun popupWindowView(anchor: View) {
        // Offsets of 0 place the popup directly below the anchor's bottom-left corner.
        popupWindow?.showAsDropDown(anchor, 0, 0)
    }

    private fun popWindowInit() {
        val inflater = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with no parent, so the layout params are assigned by hand below.
        val popupView = inflater.inflate(R.layout.custom_popmenu, null)

        // Fixed popup size, given in dp and converted to pixels
        popupView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // applyDimension multiplies dp by the screen density, e.g. 200dp at density 2.0 gives
        // 400px, and 170dp gives 340px; toInt truncates any fraction.
        val customWidth =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200f, resources.displayMetrics)
                .toInt() // Custom width in pixels
        val customHeight =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 170f, resources.displayMetrics)
                .toInt() // Custom height in pixels

        // The last argument makes the popup focusable, so a touch outside dismisses it.
        popupWindow = PopupWindow(popupView, customWidth, customHeight, true)

        viewSystemDefault = popupView.findViewById(R.id.viewSystemDefault)
        viewLightMode = popupView.findViewById(R.id.viewLightMode)
        viewDarkMode = popupView.findViewById(R.id.viewDarkMode)
        imgLightMode = popupView.findViewById(R.id.imgLightMode)
        imgSystemDefault = popupView.findViewById(R.id.imgSystemDefault)
        imgDarkMode = popupView.findViewById(R.id.imgDarkMode)
        txtLightMode = popupView.findViewById(R.id.txtLightMode)
        txtSystemDefault = popupView.findViewById(R.id.txtSystemDefault)
        txtDarkMode = popupView.findViewById(R.id.txtDarkMode)

        // Each row follows the same order: update the highlight, save the string with an
        // asynchronous apply, set the night mode, then dismiss. Setting the night mode can
        // recreate the activity, and saving first keeps the choice for the restore in
        // onViewCreated.
        viewSystemDefault?.setOnClickListener {
            systemDefaultClick()
            pref.edit().putString(AppConstants.SELECTED_MODE, "system_default").apply()
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            popupWindow?.dismiss()
        }

        viewLightMode?.setOnClickListener {
            firebaseAnalytics("settingViewLight", "ViewLight -> clicked")
            lightClick()
            pref.edit().putString(AppConstants.SELECTED_MODE, "light_mode").apply()
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            popupWindow?.dismiss() }

        viewDarkMode?.setOnClickListener {
            firebaseAnalytics("settingViewDark", "ViewDark -> clicked")
            darkClick()
            pref.edit().putString(AppConstants.SELECTED_MODE, "dark_mode").apply()
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            popupWindow?.dismiss() }

        // Fires for a row choice and for an outside touch alike, so the arrow always returns to 0.
        popupWindow?.setOnDismissListener { binding?.iconSpinner?.rotation = 0F }
    }

    private fun showNativeAd() {
        val binding = binding ?: return
        binding.apply {
            // An empty frame means no ad view is placed yet, so the shimmer placeholder is shown
            // while loading.
            if (frameLayout.childCount == 0) {
                shimmerLayout.root.visibility = View.VISIBLE
                frameLayout.visibility = View.VISIBLE
            }
        }
        // A fresh ad layout is inflated each call, and its icon, headline, body and button are
        // handed to the loader.
        val nativeAdBinding = NativeAdWithoutMediaBinding.inflate(layoutInflater)
        // Loading is skipped when there is no activity to supply the application.
        NativeAdUtils(
            activity?.application ?: return, "SettingFragment"
        ).loadNativeAd(
            getString(R.string.native_setting),
            AdsConstants.isNativeSettingEnable,
            binding.frameLayout,
            nativeAdBinding.root,
            adIcon = nativeAdBinding.adAppIcon,
            adHeadline = nativeAdBinding.adHeadline,
            adBody = nativeAdBinding.adBody,
            callToAction = nativeAdBinding.adCallToAction,
            adLoaded = {
                firebaseAnalytics(it, it)
                this@SettingFragment.binding?.apply {
                    // Reads the fragment's current binding field rather than the captured local,
                    // so a callback arriving after the view is destroyed finds null and changes
                    // nothing.
                    shimmerLayout.root.visibility = View.GONE
                }
            },
            adFailed = { errorCode, responseTime ->
                firebaseAnalytics(errorCode, errorCode)
                firebaseAnalytics(responseTime, responseTime)
                if (binding.frameLayout.childCount == 0) {
                    // The failure and validation callbacks use the binding captured when loading
                    // began. The area is hidden only if the frame is still empty, so an ad already
                    // shown stays.
                    binding.apply {
                        shimmerLayout.root.visibility = View.GONE
                        frameLayout.visibility = View.GONE
                    }
                }
            },
            adValidate = {
                if (binding.frameLayout.childCount == 0 || MyApplication.isPurchased()) {
                    // Also hides the area when MyApplication.isPurchased() is true, even if the
                    // frame holds an ad.
                    binding.apply {
                        shimmerLayout.root.visibility = View.GONE
                        frameLayout.visibility = View.GONE
                    }
                }
            },
            adClicked = {},
            adImpression = {},
            nativeAdType = NativeAdType.PRE_CACHE_AD
        )
    }
}
