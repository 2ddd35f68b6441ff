/*
 * Single-method callback signalling that an open ad failed to load.
 */
package com.example.adssdk.callbacks

interface OnOpenAdFailedToLoadListener {
    fun onOpenAdFailed()
}
