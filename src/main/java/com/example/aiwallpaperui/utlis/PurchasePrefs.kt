/*
 * Lets app code name the ads SDK's PurchasePrefs from this package.
 */
package com.example.aiwallpaperui.utlis

typealias PurchasePrefs = com.example.adssdk.advert.PurchasePrefs
