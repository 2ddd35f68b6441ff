/*
 * Priority levels a DownloadRequestBuilder can record; the builder defaults to MEDIUM.
 */
package com.example.aiwallpaperui.downloader;

public enum Priority {
    LOW,
    MEDIUM,
    HIGH,
    IMMEDIATE
}
