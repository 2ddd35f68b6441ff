/*
 * Plain-function forms of extension helpers: each wrapper forwards to the extension of the same
 * name, moving the receiver into or out of the parameter list. clickListener wraps
 * setOnClickListener and ignores the clicked view.
 */
package com.example.aiwallpaperui.utlis

import android.content.Context
import android.content.res.Resources
import android.view.View
import com.example.aiwallpaperui.Utils.ACTION_TYPE

fun isNetworkAvailable(context: Context?) = context.isNetworkAvailable()

@Suppress("UNCHECKED_CAST")
fun handleViewClick(views: Array<out View?>, clickedPosition: Int, isUserClick: Boolean, actionType: ACTION_TYPE) =
    (views as Array<View?>).handleViewClick(clickedPosition, isUserClick, actionType)

fun isDarkModeOn(resources: Resources) = resources.isDarkModeOn()

fun String.firebaseAnalytics(itemName: String) = firebaseAnalytics(this, itemName)

fun View.clickListener(action: () -> Unit) = setOnClickListener { action() }
