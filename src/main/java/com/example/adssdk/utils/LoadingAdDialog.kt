/*
 * A dialog that cannot be cancelled by the user and shows either a caller-supplied layout or a
 * default inflated one, and logs its creation to analytics. While it is showing, it marks open-app
 * ads disabled through OpenAppAdState under the "loadingDialog" tag, and it enables them again on
 * dismiss.
 */
package com.example.adssdk.utils

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager

import androidx.constraintlayout.widget.ConstraintLayout

import com.example.adssdk.advert.firebaseAnalytics
import com.example.adssdk.open_app_ad.OpenAppAdState
import com.quametor.sdk.databinding.LoadingAdsDialogBinding

class LoadingAdDialog(
    activity: Activity,
    private val binding: ConstraintLayout?,
    private val fullScreenEnable: Boolean = false,
    private val title: String?
) :
    Dialog(activity) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The default layout is always inflated, so setting the title on it has no visible effect
        // when a custom layout is supplied.
        val binding = LoadingAdsDialogBinding.inflate(layoutInflater)
        setContentView(this.binding ?: binding.root)
        if (title != null) binding.topText.text = title
         firebaseAnalytics("LoadingDialogOnCreate","LoadingDialogOnCreate-->Called")
        // A transparent window background leaves only the content view visible.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (fullScreenEnable) window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        else window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)

        setCancelable(false)
        setCanceledOnTouchOutside(false)

        setOnDismissListener { OpenAppAdState().enabled("loadingDialog");}
        setOnShowListener { OpenAppAdState().disabled("loadingDialog") }

    }
}

/**
 * Returns the dialog last created by Activity.loadingAdDialog, or null if none has been created
 * yet.
 */
fun getLoadingAdDialog(): LoadingAdDialog? = loadingAdDialog
