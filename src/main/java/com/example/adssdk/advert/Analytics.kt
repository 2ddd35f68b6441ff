/*
 * Logs a Firebase Analytics event named by Item_id, with Item_name under the standard item-name
 * parameter. Any Exception is printed and swallowed, so the caller gets no failure signal.
 */
package com.example.adssdk.advert

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

fun firebaseAnalytics(Item_id: String, Item_name: String) {
    try {
        val firebaseAnalytic = Firebase.analytics
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, Item_name)
        firebaseAnalytic.logEvent(Item_id,bundle)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
