/*
 * Shows a fixed-size dialog with a caller-supplied title and logs an analytics event when it is
 * created. While it is showing it switches the open-app ad state off, and it switches that state
 * back on when it is dismissed.
 */
package com.example.aiwallpaperui.dialogue

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import com.example.adssdk.open_app_ad.OpenAppAdState
import com.quametor.sdk.databinding.LoadingAdsDialogBinding
import com.example.aiwallpaperui.utlis.firebaseAnalytics

class LoadingAdsDialog(activity: Activity, dialogTitle: String) : Dialog(activity) {

    private val inflater: LayoutInflater =
        activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private val binding: LoadingAdsDialogBinding = LoadingAdsDialogBinding.inflate(inflater)
    private val _dialogTitle: String = dialogTitle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
       firebaseAnalytics(
            "LoadingDialogOnCreate", "LoadingDialogOnCreate-->Called"
        )
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        binding.topText.text = _dialogTitle
        // The dialog cannot be closed with Back or an outside touch, so only a dismiss() from the
        // caller closes it and runs the listener that re-enables ads.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // This is set in onCreate, which Dialog runs inside the first show() before the show
        // listener fires, so the very first showing still disables ads.
        setOnShowListener {
            OpenAppAdState().disabled("LoadingAdsDialog")
        }
        setOnDismissListener {
            OpenAppAdState().enabled("LoadingAdsDialog")
        }
    }
}
