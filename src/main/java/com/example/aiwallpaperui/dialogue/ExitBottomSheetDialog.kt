/*
 * Shows an exit bottom sheet that offers to close the app and fills a native ad slot each time it
 * appears. onCreate sets the layout and registers the click, dismiss and show listeners. The show
 * listener calls showNativeAd, which either reuses an ad already in the container or asks
 * NativeAdUtils to load one, and its callbacks hide the loading and ad views. The exit button
 * resets the shared adsData timer state and then closes the app inside the unRegisterOpenApp
 * callback.
 */
package com.example.aiwallpaperui.dialogue

import android.app.Activity
import android.app.Service
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import com.example.adssdk.native_ad.NativeAdType
import com.example.adssdk.native_ad.NativeAdUtils
import com.example.adssdk.open_app_ad.OpenAppAdState
import com.example.aiwallpaperui.MyApplication
import com.example.aiwallpaperui.R
import com.example.aiwallpaperui.adsData.AdsConstants
import com.example.aiwallpaperui.adsData.adLoaded
import com.example.aiwallpaperui.adsData.extensionCountDown
import com.example.aiwallpaperui.adsData.isRewardedAdShowing
import com.example.aiwallpaperui.adsData.timerRunning
import com.example.aiwallpaperui.adsData.totalTimeMain
import com.example.aiwallpaperui.adsData.unRegisterOpenApp
import com.example.aiwallpaperui.databinding.ExitBottomsheetDialogBinding
import com.example.aiwallpaperui.databinding.NativeMediaAdBinding
import com.example.aiwallpaperui.utlis.clickListener
import com.example.aiwallpaperui.utlis.firebaseAnalytics
import com.google.android.material.bottomsheet.BottomSheetDialog

class ExitBottomSheetDialog(val activity: Activity) : BottomSheetDialog(activity) {
    private val inflater = activity.getSystemService(Service.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * Inflated when the dialog is constructed, so the views exist before onCreate and the same
     * views are kept across repeated shows.
     */
    val binding = ExitBottomsheetDialogBinding.inflate(inflater)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        firebaseAnalytics("ExitDialogOnCreate", "ExitDialogOnCreate-->Called")
        // Clears the window background so that only the inflated layout is drawn behind the sheet.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        OpenAppAdState().disabled("Exit Dialog")
        binding.btnExit.clickListener {
            firebaseAnalytics("ExitDialog_btnExit", "ExitDialog_btnExit-->Called")
            // Resets the shared countdown to 30000 ms and clears the running and loaded flags.
            // Stopping and dropping the timer means a later ExtensionCountDown starts from the
            // full time.
            totalTimeMain = 30000L
            timerRunning = false
            adLoaded=false
            extensionCountDown?.stopTimer()
            extensionCountDown=null
            // finishAffinity runs only inside this callback, so the app closes only when
            // unRegisterOpenApp invokes it.
            unRegisterOpenApp {
                OpenAppAdState().enabled("ExitBottomSheet")
                activity.finishAffinity()
            }
        }
        // Fires on every dismissal. The open-app ad state is enabled only when the shared
        // isRewardedAdShowing flag is false.
        setOnDismissListener {
            if (isRewardedAdShowing){
                Log.e("OpenAppAdIssue", "can not enable OpenAppAd ExitDialog")
            } else {
                Log.e("OpenAppAdIssue", "enable OpenAppAd ExitDialog")
                OpenAppAdState().enabled("ExitBottomSheet")
            }
        }
        // Runs on every show, not only the first, so showNativeAd has to handle an ad that is
        // already in place.
        setOnShowListener {
            OpenAppAdState().disabled("ExitBottomSheet")
            showNativeAd()
        }
    }
    private fun showNativeAd() {
        // A non-empty container means an earlier load already placed an ad there. That ad is shown
        // again and no new request is made.
        if (binding.exitADContainer.childCount != 0){
            binding.exitADContainer.visibility = View.VISIBLE
            binding.adsLayout.visibility = View.VISIBLE
            binding.nativeLoading.root.visibility = View.GONE
            return
        }
        // A new ad view is inflated for each load request and handed to NativeAdUtils to fill.
        val adBinding = NativeMediaAdBinding.inflate(layoutInflater)
        // If the activity has no application object, the elvis return leaves showNativeAd without
        // loading anything.
        NativeAdUtils(
            activity = activity.application ?: return,
            "ExitBottomSheet"
        ).loadNativeAd(
            activity.getString(R.string.native_exit),
            remoteConfig = AdsConstants.isNativeExitEnable ,
            binding.exitADContainer,
            nativeAdView = adBinding.root,
            adIcon = adBinding.adAppIcon,
            adHeadline = adBinding.adHeadline,
            adBody = adBinding.adBody,
            callToAction = adBinding.adCallToAction,
            mediaView =  adBinding.adMedia,
            adSponsor = null,
             adLoaded = {
                 binding.nativeLoading.root.visibility =View.GONE
                 firebaseAnalytics("ExitDialog_onAdLoaded", "ExitDialog_onAdLoaded-->Called")
                 firebaseAnalytics(it, it)
             },
             adFailed = {errorCode, responseTime ->
                 firebaseAnalytics(errorCode, errorCode)
                 firebaseAnalytics(responseTime, responseTime)
                 firebaseAnalytics("ExitDialog_onAdFailedToLoad", "ExitDialog_onAdFailedToLoad-->Called")
                 if (binding.exitADContainer.childCount==0){
                     // The section is hidden only when the container is empty, so an ad kept from
                     // an earlier show stays visible after a failed load.
                     binding.nativeLoading.root.visibility = View.GONE
                     binding.adsLayout.visibility = View.GONE
                 }
             },
            adValidate = {
                firebaseAnalytics("ExitDialog_onAdValidate", "ExitDialog_onAdValidate -> Called")
                if (binding.exitADContainer.childCount==0 || MyApplication.isPurchased()){
                    // The section is also hidden when MyApplication.isPurchased() returns true,
                    // even if the container holds an ad.
                    binding.nativeLoading.root.visibility = View.GONE
                    binding.adsLayout.visibility = View.GONE
                }
            },
            nativeAdType = NativeAdType.EXIT_SCREEN_AD
        )
    }
}
