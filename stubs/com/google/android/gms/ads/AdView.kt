// Stand-in for the Mobile Ads SDK's banner view and sizes: a loaded banner is a solid block with the word "Ad".
package com.google.android.gms.ads

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

class AdSize(val width: Int, val height: Int) {
    override fun toString() = "${width}x$height"

    companion object {
        @JvmField val BANNER = AdSize(320, 50)
        @JvmField val LARGE_BANNER = AdSize(320, 100)
        @JvmField val MEDIUM_RECTANGLE = AdSize(300, 250)

        @JvmStatic
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int): AdSize =
            AdSize(width, if (width < 728) 50 else 90)
    }
}

class AdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var adUnitId: String? = null
    var adSize: AdSize? = null
    var adListener: AdListener? = null
    var isLoaded = false
        private set
    private var destroyed = false

    fun loadAd(adRequest: AdRequest) {
        MobileAds.requestAd(adUnitId) { error ->
            if (destroyed) return@requestAd
            val listener = adListener
            if (error != null) {
                listener?.onAdFailedToLoad(error)
                return@requestAd
            }
            removeAllViews()
            // A missing size falls back to BANNER here, whereas the real AdView throws
            // IllegalStateException if size or unit id is unset when loadAd is called.
            val size = adSize ?: AdSize.BANNER
            val density = resources.displayMetrics.density
            addView(TextView(context).apply {
                text = "Ad"
                gravity = Gravity.CENTER
                setTextColor(Color.WHITE)
                setBackgroundColor(Color.rgb(0x3F, 0x51, 0xB5))
                setOnClickListener { listener?.onAdClicked(); listener?.onAdOpened() }
            }, LayoutParams((size.width * density).toInt(), (size.height * density).toInt(), Gravity.CENTER))
            isLoaded = true
            listener?.onAdLoaded()
            listener?.onAdImpression()
        }
    }

    fun destroy() {
        destroyed = true
        removeAllViews()
    }
}
