/*
 * Lets app code name the ads SDK's Event type from this package.
 */
package com.example.aiwallpaperui.utlis

typealias Event<T> = com.example.adssdk.utils.Event<T>
