/*
 * Aliases the SDK's ConnectivityStatus and adds a factory that builds one from a Context's
 * ConnectivityManager.
 */
package com.example.aiwallpaperui.connectivity

import android.content.Context
import android.net.ConnectivityManager

typealias ConnectivityStatus = com.example.adssdk.utils.ConnectivityStatus

fun ConnectivityStatus(context: Context) = ConnectivityStatus(context.getSystemService(ConnectivityManager::class.java))
