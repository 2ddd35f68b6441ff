// Stand-in for the Mobile Ads SDK's full-screen ad display: a plain full-screen dialog with the word "Ad" and
// a close control; closing fires the dismiss callback. An ad shows once. Callbacks arrive on the main thread after
// show() returns, as with the real SDK, so a callback set right after show() still hears them.
package com.google.android.gms.ads

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

abstract class FullScreenAd internal constructor(val adUnitId: String) {
    var fullScreenContentCallback: FullScreenContentCallback? = null
    private var shown = false

    /** The dialog while the ad is on screen. */
    var dialog: Dialog? = null
        private set

    protected fun showAd(activity: Activity, onClose: () -> Unit = {}) {
        val main = Handler(Looper.getMainLooper())
        if (shown || activity.isFinishing) {
            main.post {
                fullScreenContentCallback?.onAdFailedToShowFullScreenContent(
                    AdError(0, "The ad has already been shown or the activity is gone.")
                )
            }
            return
        }
        shown = true
        // Shown as a dialog over the caller's activity, which stays resumed; the SDK opens its own
        // activity, pausing the caller.
        val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val root = FrameLayout(activity).apply { setBackgroundColor(Color.DKGRAY) }
        root.addView(TextView(activity).apply {
            text = "Ad"
            textSize = 48f
            setTextColor(Color.WHITE)
            setOnClickListener { fullScreenContentCallback?.onAdClicked() }
        }, FrameLayout.LayoutParams(-2, -2, Gravity.CENTER))
        root.addView(Button(activity).apply {
            text = "Close"
            contentDescription = "close"
            setOnClickListener { dialog.dismiss() }
        }, FrameLayout.LayoutParams(-2, -2, Gravity.TOP or Gravity.END))
        dialog.setContentView(root)
        dialog.setCancelable(false)
        dialog.setOnDismissListener {
            this.dialog = null
            onClose()
            fullScreenContentCallback?.onAdDismissedFullScreenContent()
        }
        this.dialog = dialog
        dialog.show()
        main.post {
            fullScreenContentCallback?.onAdShowedFullScreenContent()
            fullScreenContentCallback?.onAdImpression()
        }
    }
}
