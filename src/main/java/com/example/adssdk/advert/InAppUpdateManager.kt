/*
 * Checks Play for an app update of the configured type (FLEXIBLE by default) and starts the update
 * flow when one is available. It also installs the update once the download finishes. The init
 * block registers an install-state listener that calls completeUpdate on DOWNLOADED, and it stays
 * registered until unregisterAppUpdate is called. checkUpdate reports its result both through the
 * optional callback and through the updateAvailable LiveData. On a positive result it stores the
 * info and starts the flow.
 */
package com.example.adssdk.advert

import android.app.Activity
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

class InAppUpdateManager(private val activity: Activity, private var updateType: Int = AppUpdateType.FLEXIBLE) {

    private val updateAvailable = MutableLiveData<Boolean>()
    private var appUpdateManager: AppUpdateManager? = null
    private var updateListener: InstallStateUpdatedListener? = null

    init {
        updateAvailable.value = false
        // The listener reads appUpdateManager only when an event fires, after registration at the
        // end of this block, so the manager is set by then.
        updateListener = InstallStateUpdatedListener { installState ->
            Log.d(TAG, "update01:" + installState.toString())
            if (installState.installStatus() == InstallStatus.DOWNLOADED) {
                appUpdateManager?.completeUpdate()
            }
        }
        appUpdateManager = AppUpdateManagerFactory.create(activity)
        updateListener?.let { appUpdateManager?.registerListener(it) }
    }

    fun unregisterAppUpdate() {
        updateListener?.let { appUpdateManager?.unregisterListener(it) }
    }

    fun checkUpdate(isUpdateAvailable: ((isUpdateAvailable: Boolean) -> Unit)? = null) {
        Log.d(TAG, "Checking for updates")
        appUpdateManager?.appUpdateInfo?.apply {
            addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(updateType)) {
                    // The callback fires before the update flow starts.
                    isUpdateAvailable?.invoke(true)
                    updateInfo = appUpdateInfo
                    // setValue requires the main thread; Task success listeners added without an
                    // executor run there.
                    updateAvailable.value = true
                    Log.e(TAG, "Update available")
                    startForInAppUpdate(updateInfo)
                } else {
                    isUpdateAvailable?.invoke(false)
                    updateAvailable.value = false
                    Log.e(TAG, "No Update available")
                }
            }
        }
    }

    /**
     * Written only on a positive check, then passed straight to startForInAppUpdate.
     */
    private var updateInfo: AppUpdateInfo? = null

    private fun startForInAppUpdate(appUpdateInfo: AppUpdateInfo?) {
        appUpdateInfo?.let {
            // The flow result comes back to the activity under MY_REQUEST_CODE.
            appUpdateManager?.startUpdateFlowForResult(it, updateType, activity, MY_REQUEST_CODE)
        }
    }

    companion object {
        private const val TAG = "InAppUpdateManager"
        var IS_AD_CLOSE = false
        private const val MY_REQUEST_CODE = 493
    }

}
