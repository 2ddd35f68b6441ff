/*
 * Single-method callback signalling that an open ad has loaded.
 */
package com.example.adssdk.callbacks

interface OnOpenAdLoadedListener {
    fun onOpenAdLoaded()
}
