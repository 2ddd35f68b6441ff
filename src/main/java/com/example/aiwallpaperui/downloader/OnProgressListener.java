/*
 * Receives Progress byte counts that DownloadRequest posts to the main thread while copying.
 */
package com.example.aiwallpaperui.downloader;

public interface OnProgressListener {

    void onProgress(Progress progress);
}
