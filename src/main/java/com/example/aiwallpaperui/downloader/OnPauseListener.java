/*
 * No-argument pause callback that DownloadRequest stores through setOnPauseListener.
 */
package com.example.aiwallpaperui.downloader;

public interface OnPauseListener {

    void onPause();
}
