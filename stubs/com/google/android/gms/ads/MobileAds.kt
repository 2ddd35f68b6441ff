// Stand-in for the Google Mobile Ads SDK entry points (the real SDK needs Play services' ad module and the ad
// network): requests load a plain placeholder ad after a short delay on the main thread, or fail with no fill
// when `MobileAds.noFill` is set (or the system property `ads.noFill` is "true") or the unit is in `noFillAdUnits`.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object MobileAds {
    @JvmStatic
    var noFill: Boolean = System.getProperty("ads.noFill") == "true"

    @JvmStatic
    val noFillAdUnits = mutableSetOf<String>()

    @JvmStatic
    var loadDelayMillis: Long = 300

    /**
     * Kept but never read by requests, unlike the SDK's test-device setting.
     */
    private var configuration: RequestConfiguration = RequestConfiguration.Builder().build()

    @JvmStatic
    var initialized: Boolean = false
        private set

    @JvmStatic
    fun initialize(context: Context) = initialize(context, null)

    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener?) {
        initialized = true
        Handler(Looper.getMainLooper()).post { listener?.onInitializationComplete(InitializationStatus()) }
    }

    @JvmStatic
    fun setRequestConfiguration(configuration: RequestConfiguration) {
        this.configuration = configuration
    }

    @JvmStatic
    fun getRequestConfiguration() = configuration

    /** Runs [load] later with the error to report, or null when the ad fills. */
    internal fun requestAd(adUnitId: String?, load: (LoadAdError?) -> Unit) {
        // Each request settles after a fixed delay on the main thread and fills unless the no-fill
        // switches are on, unlike the network-bound SDK.
        Handler(Looper.getMainLooper()).postDelayed({
            load(
                when {
                    adUnitId.isNullOrEmpty() -> LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "Invalid ad unit id.")
                    noFill || adUnitId in noFillAdUnits -> LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.")
                    else -> null
                }
            )
        }, loadDelayMillis)
    }
}

class RequestConfiguration private constructor(val testDeviceIds: List<String>) {
    class Builder {
        private var ids: List<String> = emptyList()
        fun setTestDeviceIds(testDeviceIds: List<String>?) = apply { ids = testDeviceIds ?: emptyList() }
        fun build() = RequestConfiguration(ids)
    }
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }

    companion object {
        const val ERROR_CODE_INVALID_REQUEST = 1
        const val ERROR_CODE_NO_FILL = 3
    }
}

open class AdError(val code: Int, val message: String) {
    override fun toString() = "AdError(code=$code, message=$message)"
}

class LoadAdError(code: Int, message: String) : AdError(code, message)

abstract class AdListener {
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
    open fun onAdImpression() {}
    open fun onAdClicked() {}
    open fun onAdOpened() {}
    open fun onAdClosed() {}
}

abstract class AdLoadCallback<T> {
    open fun onAdLoaded(ad: T) {}
    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
}

abstract class FullScreenContentCallback {
    open fun onAdShowedFullScreenContent() {}
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
    open fun onAdImpression() {}
    open fun onAdClicked() {}
}

fun interface OnUserEarnedRewardListener {
    fun onUserEarnedReward(rewardItem: com.google.android.gms.ads.rewarded.RewardItem)
}

class VideoOptions private constructor(val startMuted: Boolean) {
    class Builder {
        private var muted = true
        fun setStartMuted(startMuted: Boolean) = apply { muted = startMuted }
        fun build() = VideoOptions(muted)
    }
}

class MediaContent(val aspectRatio: Float)
