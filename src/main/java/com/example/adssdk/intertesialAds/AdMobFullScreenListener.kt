package com.example.adssdk.intertesialAds

/**
 * fullScreenAdNotAvailable means no show was tried; the other three follow a show attempt.
 */
interface AdMobFullScreenListener {
    fun fullScreenAdShow()
    fun fullScreenAdDismissed()
    fun fullScreenAdFailedToShow()
    fun fullScreenAdNotAvailable()
}
