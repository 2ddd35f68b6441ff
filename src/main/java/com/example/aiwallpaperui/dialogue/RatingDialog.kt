/*
 * Asks the user for a star rating. Low ratings get a thank-you toast, and higher ones open the
 * app's store page when the network is available. Every path through the rate button ends by
 * dismissing the dialog. The later and close buttons just dismiss it.
 */
package com.example.aiwallpaperui.dialogue

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import com.example.adssdk.open_app_ad.OpenAppAdState
import com.example.aiwallpaperui.R
import com.example.aiwallpaperui.databinding.RateUsDialogBinding
import com.example.aiwallpaperui.utlis.AppConstants
import com.example.aiwallpaperui.utlis.isNetworkAvailable
import com.example.aiwallpaperui.utlis.toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RatingDialog( context: Context,private val selectedOption: (String) -> Unit) : Dialog(context) {
    /**
     * The rate handler casts this to Activity to show toasts, so the dialog must be built with an
     * Activity.
     */
    internal val context: Context = context
    private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private val binding: RateUsDialogBinding = RateUsDialogBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setBackgroundDrawableResource(
            android.R.color.transparent
        )
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        binding.btnLater.setOnClickListener {
            dismiss()
        }

        binding.icClose.setOnClickListener {
            dismiss()
        }

        binding.btnRate.setOnClickListener {
            // For example, 3.0 takes the thank-you branch and 3.5 goes on to the store. Both
            // branches reset the bar to 0, so a reused dialog opens blank.
            if (binding.simpleRatingBar.rating <= 3.0) {
                binding.simpleRatingBar.rating = 0.0f
                (context as Activity).toast(context.getString(R.string.thanks_for_your_time))
                dismiss()
            } else {
                binding.simpleRatingBar.rating = 0.0f
                // The coroutine runs on the main thread in a new scope that is not tied to the
                // dialog, after the click handler has returned.
                CoroutineScope(Dispatchers.Main).launch {
                    if (context.isNetworkAvailable()){
                        val goToMarket = Intent(Intent.ACTION_VIEW)
                        // This market URI for the app's own package needs an installed app that
                        // handles it. If there is none, the exception is only logged.
                        goToMarket.data = Uri.parse("market://details?id=${context.packageName}")
                        try {
                            context.startActivity(goToMarket)
                            // The flag and the ad state change only after startActivity succeeds.
                            AppConstants.rateUSTapped = true
                            OpenAppAdState().disabled("RatingDialog")
                        } catch (e: ActivityNotFoundException) {
                            e.printStackTrace()
                        }
                    }else{
                        (context as Activity).toast("No Internet Connection")
                    }
                    // Dismissal happens after the online and offline branches alike, including
                    // when the store could not be opened.
                    dismiss()
                }
            }
        }
    }
}
