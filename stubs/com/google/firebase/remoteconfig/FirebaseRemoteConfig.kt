// Stand-in for Firebase Remote Config (not served): serves the defaults the app sets from its XML defaults
// resource, overlaid on fetch by a local JSON object file named by `FirebaseRemoteConfig.overridesFile` (or the
// system property `firebase.remoteConfig.file`); an unreadable file fails the fetch.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import java.io.File

class FirebaseRemoteConfig private constructor() {
    private val defaults = mutableMapOf<String, String>()
    private val fetched = mutableMapOf<String, String>()
    var settings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()
        private set

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    fun setDefaultsAsync(resourceId: Int): Task<Void?> {
        val parser = FirebaseApp.getInstance().applicationContext.resources.getXml(resourceId)
        var key: String? = null
        var tag: String? = null
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> tag = parser.name
                XmlPullParser.END_TAG -> tag = null
                XmlPullParser.TEXT -> when (tag) {
                    "key" -> key = parser.text.trim()
                    "value" -> key?.let { defaults[it] = parser.text }
                }
            }
        }
        parser.close()
        return Tasks.forResult(null)
    }

    /** Activates the values of the overrides file; the result is whether any value changed. */
    fun fetchAndActivate(): Task<Boolean> {
        // minimumFetchIntervalInSeconds is never read, so each call rereads the file, unlike the
        // real fetch, which reuses a recent fetch within that interval.
        val path = overridesFile ?: return Tasks.forResult(false)
        return try {
            val json = JSONObject(File(path).readText())
            val before = fetched.toMap()
            fetched.clear()
            json.keys().forEach { fetched[it] = json.get(it).toString() }
            Tasks.forResult(before != fetched)
        } catch (e: Exception) {
            Tasks.forException(e)
        }
    }

    fun getValue(key: String) = FirebaseRemoteConfigValue(fetched[key] ?: defaults[key])

    fun getString(key: String) = getValue(key).asString()
    fun getBoolean(key: String) = getValue(key).asBoolean()
    fun getLong(key: String) = getValue(key).asLong()
    fun getDouble(key: String) = getValue(key).asDouble()

    companion object {
        @JvmStatic
        var overridesFile: String? = System.getProperty("firebase.remoteConfig.file")

        private val shared by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance() = shared
    }
}

class FirebaseRemoteConfigValue internal constructor(private val value: String?) {
    fun asString() = value ?: ""
    /**
     * Any other text gives false here, whereas the real value throws IllegalArgumentException for
     * text that is neither a true nor a false word.
     */
    fun asBoolean() = value?.trim()?.lowercase() in setOf("1", "true", "t", "yes", "y", "on")
    fun asLong() = value?.trim()?.toLongOrNull() ?: 0L
    fun asDouble() = value?.trim()?.toDoubleOrNull() ?: 0.0
}

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        var minimumFetchIntervalInSeconds: Long = 43200
        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}
