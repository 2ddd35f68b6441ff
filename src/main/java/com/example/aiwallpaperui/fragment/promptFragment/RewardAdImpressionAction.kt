/*
 * On a rewarded ad impression, disables the app-open ad state under its own key and logs an
 * impression analytics event.
 */
package com.example.aiwallpaperui.fragment.promptFragment

import com.example.adssdk.open_app_ad.OpenAppAdState
import com.example.aiwallpaperui.utlis.firebaseAnalytics

// Lambda for Reward Ad Impression
internal object RewardAdImpressionAction : () -> Unit {
    override fun invoke() {
        OpenAppAdState().disabled("showRewardedAde")
        firebaseAnalytics("promptRewardAdImpression", "RewardAdImpression -> Impression")
    }
}
