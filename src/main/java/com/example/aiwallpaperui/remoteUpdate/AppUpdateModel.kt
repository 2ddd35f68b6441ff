/*
 * Update flag and new-version link, filled from remote config JSON.
 */
package com.example.aiwallpaperui.remoteUpdate

data class AppUpdateModel(
    var isShowUpdateAlert: Boolean = false,
    var updatedVersionAppUrl: String = ""
)
