/*
 * Shows a full-width, non-cancelable dialog that holds a progress bar, which the caller moves
 * forward through updateProgress.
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
import com.example.aiwallpaperui.databinding.ProgressDialogueBinding

class ProgressDialogue (activity: Activity) : Dialog(activity) {


    private val inflater: LayoutInflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * The binding is inflated on first use, whether that comes from onCreate or from an earlier
     * updateProgress call.
     */
    private val binding: ProgressDialogueBinding by lazy { ProgressDialogueBinding.inflate(inflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    /**
     * The Long is narrowed with toInt. The bar's maximum comes from the layout, so the caller's
     * value has to be on that same scale.
     */
    fun updateProgress(progress: Long) {
        binding.progressBar.progress = progress.toInt()
    }
}
