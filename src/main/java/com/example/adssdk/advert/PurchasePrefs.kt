package com.example.adssdk.advert

import android.content.Context
import android.content.SharedPreferences

/**
 * The purchase and first-run flags ("inApp", "firstTime", "forNewUser") and the app's language
 * choice, in one preferences file shared by the library and the app. A null context reads as
 * unset and writes nothing.
 */
class PurchasePrefs(context: Context?) {

    /**
     * Null when the context is null. Every getter then returns false, 0 or null, and every put
     * does nothing.
     */
    private val prefs: SharedPreferences? =
        context?.getSharedPreferences("purchase_prefs", Context.MODE_PRIVATE)

    fun getBoolean(key: String): Boolean = prefs?.getBoolean(key, false) ?: false

    fun putBoolean(key: String, value: Boolean) {
        // apply updates memory at once and writes to disk later, so an immediate read already sees
        // the value.
        prefs?.edit()?.putBoolean(key, value)?.apply()
    }

    fun getInt(key: String): Int = prefs?.getInt(key, 0) ?: 0

    fun putInt(key: String, value: Int) {
        prefs?.edit()?.putInt(key, value)?.apply()
    }

    fun getStringLang(key: String): String? = prefs?.getString(key, null)

    fun putStringLang(key: String, value: String) {
        prefs?.edit()?.putString(key, value)?.apply()
    }
}
