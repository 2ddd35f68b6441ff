/*
 * Shows a full-width confirmation dialog whose buttons decide whether the app closes. The binding
 * is inflated at construction and attached in onCreate. No only dismisses the dialog, while Yes
 * dismisses it and then finishes the activity's task affinity.
 */
package com.example.aiwallpaperui.dialogue

import android.app.Activity
import android.app.Dialog
import android.app.Service
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.aiwallpaperui.databinding.ExitDialogueBinding

class ExitDialogue(
    private val activity: Activity,
    private val selectedOption: (String) -> Unit,
) : Dialog(activity) {


    private val inflater = context.getSystemService(Service.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private val binding = ExitDialogueBinding.inflate(inflater)

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Set after setContentView, so the window spans the parent's width and wraps the layout's
        // height.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        binding.btnNo.setOnClickListener {
            dismiss()
        }
        binding.btnYes.setOnClickListener {
            dismiss()
            activity.finishAffinity()
        }
    }
}
