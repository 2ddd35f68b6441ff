/*
 * Wraps Firebase Remote Config. initializeConfig applies fetch settings and XML defaults, fetches
 * and activates values, then passes one string value to the caller. The typed getters read the
 * current values from the same instance.
 */
package com.example.adssdk.remote_config

import android.app.Activity
import android.util.Log
import com.example.adssdk.constants.AppUtils
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

public class RemoteConfiguration(private val activity: Activity) {

    /**
     * getInstance returns the shared default instance, so values activated by initializeConfig are
     * visible to every getter. The getters return null only when this field is null; for a missing
     * key Firebase gives its static default.
     */
    private var remoteConfig: FirebaseRemoteConfig? = FirebaseRemoteConfig.getInstance()

    public fun getRemoteConfigBoolean(booleanKey: String): Boolean? {
        return remoteConfig?.getBoolean(booleanKey)
    }

    public fun getRemoteConfigLong(longKey: String): Long? {
        return remoteConfig?.getLong(longKey)
    }

    public fun getRemoteConfigDouble(doubleKey: String): Double? {
        return remoteConfig?.getDouble(doubleKey)
    }

    public fun getRemoteConfigString(stringKey: String): String? {
        return remoteConfig?.getString(stringKey)
    }

    /**
     * defaultXmlFile is the XML resource id passed to setDefaultsAsync; jsonKey names the value
     * handed to onSuccess.
     */
    public fun initializeConfig(
        defaultXmlFile: Int,
        jsonKey: String,
        onSuccess: (String) -> Unit,
        onFailure: (Exception) -> Unit
    ) {
        val configSettings = remoteConfigSettings {
            // Minimum fetch interval is taken from AppUtils
            minimumFetchIntervalInSeconds = AppUtils.getFetchInterval()
        }

        // Settings and defaults are applied async; the fetch starts once both are done, whether or
        // not they succeeded.
        remoteConfig?.setConfigSettingsAsync(configSettings)
            ?.continueWithTask { remoteConfig?.setDefaultsAsync(defaultXmlFile) }
            ?.continueWithTask { remoteConfig?.fetchAndActivate() }
            ?.addOnCompleteListener(activity) { task ->
                if (task.isSuccessful) {
                    // task.result is true when fetched values were newly activated and false
                    // otherwise; either way the read below goes ahead, falling back to the XML
                    // defaults.
                    Log.e("remoteConfig", "Config params updated: " + task.result)
                    val jsonString = remoteConfig?.get(jsonKey)?.asString()
                    jsonString?.let { onSuccess.invoke(it) }
                } else {
                    // onFailure runs only when the task carries an exception.
                    task.exception?.let { onFailure.invoke(it) }
                    Log.e("RemoteConfig", "Fetch failed  ")
                }
            }
    }
}
