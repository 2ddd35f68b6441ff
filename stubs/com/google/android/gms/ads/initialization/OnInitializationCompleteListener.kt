// Stand-in for the Mobile Ads SDK's initialisation callback types.
package com.google.android.gms.ads.initialization

/**
 * Holds no adapter states, unlike the SDK's status.
 */
class InitializationStatus

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(initializationStatus: InitializationStatus)
}
