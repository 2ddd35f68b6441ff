/*
 * Shows a full-width, non-cancelable dialog whose text the caller can change. Every dismissal,
 * including a tap on the close icon, runs the callback.
 */
package com.example.aiwallpaperui.dialogue

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager
import com.example.aiwallpaperui.databinding.PromptDialogueBinding

class PromptDialogue(activity: Activity, private val callback: () -> Unit) : Dialog(activity) {

    /**
     * This stays null until onCreate runs, so a changeText call made before the dialog is first
     * shown changes nothing.
     */
    private var binding: PromptDialogueBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =  PromptDialogueBinding.inflate(layoutInflater)
        binding?.root?.let {
            setContentView(it)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setCancelable(false)
            setCanceledOnTouchOutside(false)

            // The callback runs on every dismissal, whether it comes from the close icon or from
            // code calling dismiss().
            setOnDismissListener {
                dismiss()
                callback()
            }

            binding?.icClose?.setOnClickListener { dismiss() }
        }
    }

    fun changeText(text : String){
        binding?.txtAnalysis?.text = text
    }
}
