/*
 * Turns incoming data messages into notifications. onMessageReceived pulls out the fields, and
 * showNotification makes sure the channel exists, fills both RemoteViews, attaches the tap intent
 * and posts. onNewToken only logs that a token arrived and does not use its value.
 */
package com.example.adssdk.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.quametor.sdk.R

/**
 * Shows each data message ("title", "body") as a custom notification with a collapsed and an
 * expanded layout; a tap opens the activity set with FcmHelper.setNotificationIntentActivity.
 */
open class FCMService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // A message without a "title" entry posts nothing. A missing "body" becomes an empty
        // string.
        val title = message.data["title"] ?: return
        val body = message.data["body"].orEmpty()
        showNotification(title, body)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.d(TAG, "new token received")
    }

    private fun showNotification(title: String, body: String) {
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26 on. Creating the same channel id on every message still
        // leaves a single channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_HIGH)
            )
        }
        val collapsed = RemoteViews(packageName, R.layout.notification_layout_collapsed)
        val expanded = RemoteViews(packageName, R.layout.notification_layout_expanded)
        // Both layouts get the same title and body text, so the collapsed and expanded views
        // differ only in layout.
        for (views in listOf(collapsed, expanded)) {
            views.setTextViewText(R.id.tvNotificationTitle, title)
            views.setTextViewText(R.id.tvNotificationBody, body)
        }
        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.notify_icon)
            .setContentTitle(title)
            .setContentText(body)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setCustomContentView(collapsed)
            .setCustomBigContentView(expanded)
            .setAutoCancel(true)
        // Every notification uses request code 0 and the same intent, so they share one
        // PendingIntent. FLAG_IMMUTABLE is set because recent Android versions require a
        // mutability flag.
        FcmHelper.notificationIntentActivity?.let {
            val intent = Intent(this, it).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            builder.setContentIntent(
                PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            )
        }
        // The id is the current time in milliseconds cut down to Int, so each message gets its own
        // notification instead of replacing the last one. Two posts in the same millisecond share
        // an id.
        manager.notify(System.currentTimeMillis().toInt(), builder.build())
    }

    companion object {
        private const val TAG = "FCMService"
        const val CHANNEL_ID = "fcm_notifications"
    }
}
