// Stand-in for Firebase Cloud Messaging (no Firebase servers here): topic subscriptions are kept on this
// device, and a message reaches the app by handing it to its FirebaseMessagingService (onMessageReceived).
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseMessaging private constructor() {
    val topics = mutableSetOf<String>()

    fun subscribeToTopic(topic: String): Task<Void?> {
        if (!topic.matches(Regex("[a-zA-Z0-9-_.~%]{1,900}"))) {
            return Tasks.forException(IllegalArgumentException("Invalid topic name: $topic"))
        }
        topics += topic
        return Tasks.forResult(null)
    }

    fun unsubscribeFromTopic(topic: String): Task<Void?> {
        topics -= topic
        return Tasks.forResult(null)
    }

    companion object {
        private val shared by lazy { FirebaseMessaging() }

        @JvmStatic
        fun getInstance() = shared
    }
}

open class FirebaseMessagingService : Service() {
    open fun onMessageReceived(message: RemoteMessage) {}
    open fun onNewToken(token: String) {}
    override fun onBind(intent: Intent?): IBinder? = null
}

class RemoteMessage private constructor(val data: Map<String, String>) {
    class Builder(private val to: String) {
        private val data = mutableMapOf<String, String>()
        fun addData(key: String, value: String) = apply { data[key] = value }
        fun setData(data: Map<String, String>) = apply { this.data.clear(); this.data.putAll(data) }
        /**
         * The `to` address given to the Builder is dropped, so a built message keeps only its
         * data, unlike the real RemoteMessage, which keeps its recipient.
         */
        fun build() = RemoteMessage(data.toMap())
    }
}
