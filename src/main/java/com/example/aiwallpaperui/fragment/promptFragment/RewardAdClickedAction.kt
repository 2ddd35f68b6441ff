/*
 * When a rewarded ad is clicked, disables the app-open ad state under a fixed key and logs an
 * analytics event.
 */
package com.example.aiwallpaperui.fragment.promptFragment

import com.example.adssdk.open_app_ad.OpenAppAdState
import com.example.aiwallpaperui.utlis.firebaseAnalytics

// Lambda for Reward Ad Clicked
internal object RewardAdClickedAction : () -> Unit {
    override fun invoke() {
        OpenAppAdState().disabled("showRewardedAdd")
        firebaseAnalytics("prompt_RewardAdClicked", "RewardAdClicked -> Clicked")
    }
}
