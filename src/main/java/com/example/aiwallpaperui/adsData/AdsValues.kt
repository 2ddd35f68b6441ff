/*
 * Process-wide mutable flags and settings, held as top-level properties shared between screens,
 * plus a permission check over a list and a setter for the remote ads model.
 */
package com.example.aiwallpaperui.adsData

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.example.aiwallpaperui.dialogue.ExtensionCountDown
import com.example.aiwallpaperui.utlis.PermissionUtils

/**
 * Set by the splash on each launch; Main places Home once and clears it.
 */
var isFirstTime = false
var comingFirstTime = true
var isPermissionAllow = false
var isRewardedAdShowing = false
var adLoaded = false
var timerRunning = false
var totalTimeMain = 30000L
var extensionCountDown: ExtensionCountDown? = null

/**
 * Declared with a getter, so each read fetches the current array from PermissionUtils.
 */
val permissionsArray: Array<String> get() = PermissionUtils.permissionsArray

/**
 * Returns true only when every listed permission is granted; an empty array gives true.
 */
fun hasPermissions(context: Context, permissions: Array<String>): Boolean =
    permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

fun setAdsRemoteData(model: AdsRemoteConfigModel?) {
    adsRemoteData = model
}
