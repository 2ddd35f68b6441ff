/*
 * Callback told once remote update settings have been fetched and stored.
 */
package com.example.aiwallpaperui.remoteUpdate

interface UpdateRemoteListener {
    fun remoteFetchSuccess()
}
