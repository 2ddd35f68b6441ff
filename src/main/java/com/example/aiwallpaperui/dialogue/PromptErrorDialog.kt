/*
 * Shows a full-width, non-cancelable error dialog. Its close icon dismisses the dialog, and its
 * try-again button hands control back to the caller.
 */
package com.example.aiwallpaperui.dialogue

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager
import com.example.aiwallpaperui.databinding.PromptErrorDialogBinding

class PromptErrorDialog(activity: Activity, private val callback: () -> Unit) : Dialog(activity) {

    private var binding: PromptErrorDialogBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =  PromptErrorDialogBinding.inflate(layoutInflater)
        binding?.root?.let {
            setContentView(it)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setCancelable(false)
            setCanceledOnTouchOutside(false)

            binding?.icClose?.setOnClickListener {
                dismiss()
            }

            // The callback runs without dismissing the dialog, so it stays on screen unless the
            // callback closes it.
            binding?.btnTryAgain?.setOnClickListener {
                callback()
            }
        }
    }
}
