/*
 * Switches the global app-open-ad flag in AppUtils on or off and stores the calling screen's name
 * in the shared TAG.
 */
package com.example.adssdk.open_app_ad

import com.example.adssdk.constants.AppUtils

class OpenAppAdState {
    companion object {
        var TAG = "UN_DEFINED"
        fun isAppOpenDisabled(): Boolean {
            return !AppUtils.isOpenAppEnabled
        }
    }

    fun enabled(screenName: String) {
        TAG = screenName
        AppUtils.isOpenAppEnabled = true
    }

    fun disabled(screenName: String) {
        TAG = screenName
        AppUtils.isOpenAppEnabled = false
    }
}
