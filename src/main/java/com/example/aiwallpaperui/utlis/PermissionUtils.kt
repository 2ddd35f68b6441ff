/*
 * Checks and requests runtime permissions for an activity, and holds the storage permission set
 * that fits the running Android version. A request registers a one-shot launcher on the activity's
 * result registry and reports through OnPermissionListener or the cancel callback.
 */
package com.example.aiwallpaperui.utlis

import android.Manifest
import android.app.Activity
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.example.aiwallpaperui.adsData.hasPermissions

object PermissionUtils {

    /**
     * API 33 and above use READ_MEDIA_IMAGES; earlier versions use the pair of read and write
     * external storage permissions.
     */
    val permissionsArray: Array<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
    } else {
        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * Calls the listener at once when every permission is held; otherwise asks for them and calls
     * the listener when all are granted, or onPermissionCancel when any is refused.
     */
    fun checkPermission(
        activity: Activity,
        permissions: Array<String>,
        listener: OnPermissionListener,
        onPermissionCancel: (() -> Unit)? = null
    ) {
        if (hasPermissions(activity, permissions)) {
            listener.onPermissionSuccess()
            return
        }
        // Only a ComponentActivity has a result registry; any other activity is treated as a
        // refusal, without prompting.
        val registry = (activity as? ComponentActivity)?.activityResultRegistry
        if (registry == null) {
            onPermissionCancel?.invoke()
            return
        }
        var launcher: ActivityResultLauncher<Array<String>>? = null
        // nanoTime keeps each key unique, so repeated calls don't clash, and the launcher
        // unregisters itself once it gets its result. An empty result, as from an interrupted
        // request, counts as a refusal.
        launcher = registry.register("permissions_${System.nanoTime()}", ActivityResultContracts.RequestMultiplePermissions()) { result ->
            launcher?.unregister()
            if (result.isNotEmpty() && result.values.all { it }) listener.onPermissionSuccess() else onPermissionCancel?.invoke()
        }
        launcher.launch(permissions)
    }

    interface OnPermissionListener {
        fun onPermissionSuccess()
    }
}
