// Stand-in for the Mobile Ads SDK's rewarded ad: the plain full-screen placeholder; the reward is earned when
// the user closes it.
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenAd
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.OnUserEarnedRewardListener

class RewardItem(val amount: Int, val type: String)

class RewardedAd private constructor(adUnitId: String) : FullScreenAd(adUnitId) {
    /**
     * The reward is always 1 "reward" on close here; the real SDK grants the ad unit's configured
     * reward when earned.
     */
    fun show(activity: Activity, listener: OnUserEarnedRewardListener) =
        showAd(activity) { listener.onUserEarnedReward(RewardItem(1, "reward")) }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, callback: RewardedAdLoadCallback) {
            MobileAds.requestAd(adUnitId) { error ->
                if (error != null) callback.onAdFailedToLoad(error) else callback.onAdLoaded(RewardedAd(adUnitId))
            }
        }
    }
}

abstract class RewardedAdLoadCallback : AdLoadCallback<RewardedAd>()
