// Stand-in for the Mobile Ads SDK's app-open ad (shown as the plain full-screen placeholder).
package com.google.android.gms.ads.appopen

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenAd
import com.google.android.gms.ads.MobileAds

class AppOpenAd private constructor(adUnitId: String) : FullScreenAd(adUnitId) {
    fun show(activity: Activity) = showAd(activity)

    abstract class AppOpenAdLoadCallback : AdLoadCallback<AppOpenAd>()

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, callback: AppOpenAdLoadCallback) {
            MobileAds.requestAd(adUnitId) { error ->
                if (error != null) callback.onAdFailedToLoad(error) else callback.onAdLoaded(AppOpenAd(adUnitId))
            }
        }
    }
}
