/*
 * Decides what happens when the generate button is pressed, checking purchase status, free tries,
 * network and prompt content before a request starts. Free users past the tries limit see the
 * limit dialog. Otherwise both branches check connectivity, trim the prompt, and reject empty
 * text, matched words or emojis before setting the clicked flag. Free users then get a loading
 * dialog and, if rewarded ads are enabled, an ad load before the request, while purchased users
 * request at once.
 */
package com.example.aiwallpaperui.fragment.promptFragment

import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.example.aiwallpaperui.MyApplication
import com.example.aiwallpaperui.R
import com.example.aiwallpaperui.adsData.AdsConstants
import com.example.aiwallpaperui.dialogue.LoadingAdsDialog
import com.example.aiwallpaperui.utlis.firebaseAnalytics
import com.example.aiwallpaperui.utlis.isNetworkAvailable
import com.example.aiwallpaperui.utlis.toast

// Free users go through the tries limit and the rewarded ad; purchased users request directly
internal suspend fun handleGenerateClick(fragment: PromptFragment) {
    if (!MyApplication.isPurchased) {
        // With 3 or more free tries used and the reward limit flag set, the limit dialog is shown,
        // and the function returns if the dialog is null.
        if (!MyApplication.isPurchased && fragment.viewModel.getFreeTries() >= 3 && AdsConstants.watchRewardLimit) {
            fragment.limitDialog?.show() ?: return
        } else {
            // A missing context or activity at any step ends the function silently through the
            // elvis returns.
            if (!(fragment.context ?: return).isNetworkAvailable()) {
                firebaseAnalytics("promptGenerateBtnNoInternet", "GenerateBtnNoInternet -> clicked")
                (fragment.activity ?: return).toast("No Internet Connection")
                return
            }
            firebaseAnalytics("promptGenerateBtn", "GenerateBtn -> clicked")
            val prompt = fragment.binding?.edText?.text?.toString()?.trim()
            if (!TextUtils.isEmpty(prompt)) {
                // A non-empty match list stops the flow here, and this function shows no toast for
                // it.
                if (fragment.findMatchingWords(prompt ?: return).isEmpty()) {
                    if (!fragment.containsEmoji(prompt ?: return)) {
                        fragment.isRequestButtonClicked = true
                        // The dialog is only stored on the fragment here and is not shown by this
                        // function.
                        fragment.loadingAdsDialog = LoadingAdsDialog(
                            fragment.activity ?: return,
                            ContextCompat.getString(fragment.requireContext(), com.quametor.sdk.R.string.loading_ad)
                        )
                        // With rewarded ads disabled, free users go straight to the request like
                        // purchased users, though the loading dialog is still created.
                        if (AdsConstants.isRewardedAdEnable) {
                            fragment.loadRewardedAd(false)
                        } else {
                            fragment.requestResponse()
                        }
                    } else {
                        (fragment.activity ?: return).toast("Please remove emojis")
                    }
                }
            } else {
                (fragment.activity ?: return).toast(fragment.getString(R.string.enter_your_prompt))
            }
        }
    } else {
        if (!(fragment.context ?: return).isNetworkAvailable()) {
            firebaseAnalytics("promptGenerateBtnNoInternet", "GenerateBtnNoInternet -> clicked")
            (fragment.activity ?: return).toast("No Internet Connection")
            return
        }
        firebaseAnalytics("promptGenerateBtn", "GenerateBtn -> clicked")
        val prompt = fragment.binding?.edText?.text?.toString()?.trim()
        if (!TextUtils.isEmpty(prompt)) {
            if (fragment.findMatchingWords(prompt ?: return).isEmpty()) {
                if (!fragment.containsEmoji(prompt ?: return)) {
                    fragment.isRequestButtonClicked = true
                    fragment.requestResponse()
                } else {
                    (fragment.activity ?: return).toast("Please remove emojis")
                }
            }
        } else {
            (fragment.activity ?: return).toast(fragment.getString(R.string.enter_your_prompt))
        }
    }
}
