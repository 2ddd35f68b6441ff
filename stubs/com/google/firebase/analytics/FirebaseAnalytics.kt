// Stand-in for Firebase Analytics: nothing is sent anywhere; each event is written to the log and kept in
// memory (newest last), so the app's events can be read back on this machine.
package com.google.firebase.analytics

import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {

    val loggedEvents = mutableListOf<Pair<String, Bundle?>>()

    /**
     * No event-name checks, unlike Firebase Analytics.
     */
    fun logEvent(name: String, params: Bundle?) {
        Log.d("FirebaseAnalytics", "event $name ${params?.keySet()?.associateWith { params.get(it) }}")
        loggedEvents += name to params
    }

    object Param {
        const val ITEM_NAME = "item_name"
    }

    companion object {
        @JvmStatic
        val instance = FirebaseAnalytics()
    }
}
