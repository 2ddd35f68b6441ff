package com.example.adssdk.fcm

import android.app.Activity
import com.google.firebase.messaging.FirebaseMessaging

/**
 * Process-wide state. The registered activity is lost when the process ends and must be set again
 * at startup.
 */
object FcmHelper {

    /**
     * The activity a tap on a pushed notification opens; none set means the tap opens nothing.
     */
    var notificationIntentActivity: Class<out Activity>? = null
        private set

    fun setNotificationIntentActivity(activityClass: Class<out Activity>) {
        notificationIntentActivity = activityClass
    }

    fun subscribeToTopic(topic: String, onSuccess: () -> Unit, onFailure: (Exception) -> Unit) {
        // The listener runs on the main thread. A failure without an exception is reported with
        // one that names the topic.
        FirebaseMessaging.getInstance().subscribeToTopic(topic).addOnCompleteListener { task ->
            if (task.isSuccessful) onSuccess() else onFailure(task.exception ?: Exception("Subscribing to $topic failed"))
        }
    }
}
