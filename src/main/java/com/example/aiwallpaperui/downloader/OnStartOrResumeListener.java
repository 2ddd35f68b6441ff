/*
 * No-argument callback that DownloadRequest posts to the main thread as its worker begins.
 */
package com.example.aiwallpaperui.downloader;

public interface OnStartOrResumeListener {

    void onStartOrResume();
}
