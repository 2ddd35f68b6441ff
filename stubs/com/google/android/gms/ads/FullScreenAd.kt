// Stand-in for the Mobile Ads SDK's full-screen ad display: a plain full-screen dialog with the word "Ad" and
// a close control; closing fires the dismiss callback. An ad shows once.
package com.google.android.gms.ads

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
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
        val callback = fullScreenContentCallback
        if (shown || activity.isFinishing) {
            callback?.onAdFailedToShowFullScreenContent(AdError(0, "The ad has already been shown or the activity is gone."))
            return
        }
        shown = true
        val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val root = FrameLayout(activity).apply { setBackgroundColor(Color.DKGRAY) }
        root.addView(TextView(activity).apply {
            text = "Ad"
            textSize = 48f
            setTextColor(Color.WHITE)
            setOnClickListener { callback?.onAdClicked() }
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
            callback?.onAdDismissedFullScreenContent()
        }
        this.dialog = dialog
        dialog.show()
        callback?.onAdShowedFullScreenContent()
        callback?.onAdImpression()
    }
}
