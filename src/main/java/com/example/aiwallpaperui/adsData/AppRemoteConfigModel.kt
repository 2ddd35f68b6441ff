/*
 * Keeps app settings such as the consent form, top banner, paid API use and its retry timer in a
 * shared top-level instance that starts null.
 */
package com.example.aiwallpaperui.adsData

var appRemoteConfigModel: AppRemoteConfigModel? = null

data class AppRemoteConfigModel(
    var isConsentFormShow: Boolean? = true,
    var paid_key: String? = "YOUR_PAID_API_KEY",
    var showTopBanner: Boolean? = true,
    var watchRewardLimit: Boolean? = false,
    var usePaidApi: Boolean? = true,
    var paidRetryTimer: Int? = 5000,
)
