package com.example.adssdk.callbacks

/**
 * Signals that an app open ad could not be shown.
 */
interface OnOpenAdFailedToShowListener {
    /**
     * No reason is passed; the listener only learns that showing failed.
     */
    fun onOpenAdFailedToShow()
}
