package com.example.adssdk.callbacks

/**
 * Signals that a shown app open ad was dismissed.
 */
interface OnShowOpenAdCompleteListener {
    /**
     * Carries no result; it only marks that the ad was dismissed.
     */
    fun onShowAdComplete()
}
