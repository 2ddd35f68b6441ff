/*
 * Fetches remote app-update settings and shows a blocking update dialog. remoteAppUpdateAlert
 * parses the config JSON into AppUpdateModel, copies its two fields into the top-level variables
 * and then calls remoteFetchSuccess, so callers should read those variables only after that
 * callback. notifyUpdateDialog does not read them and just routes each button to a caller
 * callback.
 */
@file:JvmName("AppUpdateModelKt")

package com.example.aiwallpaperui.remoteUpdate

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.adssdk.constants.AppUtils
import com.example.adssdk.remote_config.RemoteConfiguration
import com.example.aiwallpaperui.R
import com.example.aiwallpaperui.databinding.UpdateDialogBinding
import com.example.aiwallpaperui.utlis.firebaseAnalytics
import com.google.gson.Gson

/**
 * Shared top-level state: false and empty until a fetch succeeds, then overwritten on each
 * success.
 */
var isShowUpdateAlert = false
var updatedVersionAppUrl = ""

fun Context.notifyUpdateDialog(acceptNewVersion: () -> Unit, stayWithOldVersion: () -> Unit) {
    val dialog = Dialog(this)
    val binding = UpdateDialogBinding.inflate(LayoutInflater.from(this))
    dialog.setContentView(binding.root)
    dialog.window?.setLayout(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    // Not cancelable, so the dialog closes only through a button, and each button dismisses it
    // before running its callback.
    dialog.setCancelable(false)
    dialog.show()
    binding.apply {
        continueBtn.setOnClickListener {
            dialog.dismiss()
            stayWithOldVersion.invoke()
        }
        newVersionBtn.setOnClickListener {
            dialog.dismiss()
            acceptNewVersion.invoke()
        }
    }
}

fun Context.remoteAppUpdateAlert(activity: Activity, updateRemoteListener: UpdateRemoteListener) {
    // With no network nothing is fetched and the listener is never called.
    if (!AppUtils.isNetworkAvailable(this)) return

    RemoteConfiguration(activity).initializeConfig(
        R.xml.remote_app_update,
        "app_update_url",
        { data ->
            firebaseAnalytics("splashAppRemoteSuccess", "splashAppRemoteSuccess-->AppRemote")
            val modal = Gson().fromJson(data, AppUpdateModel::class.java)
            isShowUpdateAlert = modal.isShowUpdateAlert
            updatedVersionAppUrl = modal.updatedVersionAppUrl
            updateRemoteListener.remoteFetchSuccess()
            Log.e("TAGData", "remoteAppUpdateAlert: $modal")
        },
        {
            firebaseAnalytics("splashAppRemoteFail", "splashAppRemoteFail-->AppRemote")
            Log.e("TAGData", "exception app remote config: ")
        }
    )
}
