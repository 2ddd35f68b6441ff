/*
 * Ad load callbacks with empty default bodies, so implementers override only what they need.
 */
package com.example.adssdk.intertesialAds

interface FullScreenAdListener {
    fun adValidate() {}
    fun adAlreadyLoaded() {}
    fun adLoaded(responseTime: String) {}
    fun adFailed(errorCode: String, responseTime: String) {}

}
