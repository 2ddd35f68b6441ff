// Stand-in for the Mobile Ads SDK's native ads: a loaded ad carries a plain headline, body, call to action and a
// solid icon; binding it to a NativeAdView records the impression, and a tap on its call to action a click.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.VideoOptions

class NativeAd internal constructor(
    val headline: String?,
    val body: String?,
    val callToAction: String?,
    val advertiser: String?,
    val icon: Image?,
    val mediaContent: MediaContent?,
    internal val adListener: AdListener?,
) {
    var isDestroyed = false
        private set
    internal var impressionRecorded = false

    fun destroy() {
        isDestroyed = true
    }

    class Image(val drawable: Drawable?)

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(nativeAd: NativeAd)
    }
}

class NativeAdOptions private constructor(val adChoicesPlacement: Int, val videoOptions: VideoOptions?) {
    @Retention(AnnotationRetention.SOURCE)
    annotation class AdChoicesPlacement

    class Builder {
        private var placement = ADCHOICES_TOP_RIGHT
        private var video: VideoOptions? = null
        fun setVideoOptions(videoOptions: VideoOptions) = apply { video = videoOptions }
        fun setAdChoicesPlacement(@AdChoicesPlacement adChoicesPlacement: Int) = apply { placement = adChoicesPlacement }
        fun build() = NativeAdOptions(placement, video)
    }

    companion object {
        const val ADCHOICES_TOP_LEFT = 0
        const val ADCHOICES_TOP_RIGHT = 1
        const val ADCHOICES_BOTTOM_RIGHT = 2
        const val ADCHOICES_BOTTOM_LEFT = 3
    }
}

class NativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle) {
    var headlineView: View? = null
    var bodyView: View? = null
    var callToActionView: View? = null
    var advertiserView: View? = null
    var iconView: View? = null
    var mediaView: MediaView? = null
    var nativeAd: NativeAd? = null
        private set

    fun setNativeAd(ad: NativeAd) {
        nativeAd = ad
        // Only the call-to-action view reports clicks here, and only if it is set before this
        // call; the real SDK counts clicks on any registered asset view.
        callToActionView?.setOnClickListener { ad.adListener?.onAdClicked() }
        if (!ad.impressionRecorded) {
            ad.impressionRecorded = true
            Handler(Looper.getMainLooper()).post { ad.adListener?.onAdImpression() }
        }
    }

    fun destroy() {
        nativeAd = null
    }
}
