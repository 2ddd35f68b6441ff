/*
 * End-of-download callback: onDownloadComplete on success, otherwise onError with the Error
 * describing the failure.
 */
package com.example.aiwallpaperui.downloader;

public interface OnDownloadListener {

    void onDownloadComplete();

    void onError(Error error);
}
