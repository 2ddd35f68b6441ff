/*
 * Subclasses the ad SDK's FCM service and passes each incoming message and each new token straight
 * to the parent without extra handling.
 */
package com.example.aiwallpaperui.adsData

import com.example.adssdk.fcm.FCMService
import com.google.firebase.messaging.RemoteMessage

class CustomFCMService: FCMService() {
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

}
