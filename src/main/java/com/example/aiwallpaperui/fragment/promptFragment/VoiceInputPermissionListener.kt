/*
 * Once the permission is granted, starts voice recognition on the prompt fragment with the
 * language code "en".
 */
package com.example.aiwallpaperui.fragment.promptFragment

import com.example.aiwallpaperui.utlis.PermissionUtils

// Lambda for Voice Input Permission Success
internal class VoiceInputPermissionListener(
    private val fragment: PromptFragment
) : PermissionUtils.OnPermissionListener {
    override fun onPermissionSuccess() {
        fragment.launchVoiceRecognition("en")
    }
}
