/*
 * Entry point and registry for downloads. download() returns a builder for one URL and target
 * file. A shared list, guarded by a lock, holds each DownloadRequest from its start() until it
 * finishes or is cancelled, so cancelAll can set the cancel flag on each one still registered.
 */
package com.example.aiwallpaperui.downloader;

import com.example.aiwallpaperui.downloader.request.DownloadRequest;
import com.example.aiwallpaperui.downloader.request.DownloadRequestBuilder;

import java.util.ArrayList;
import java.util.List;

public final class PRDownloader {

    /**
     * Guarded by its own monitor, since requests register on the caller's thread and unregister on
     * executor threads.
     */
    private static final List<DownloadRequest> running = new ArrayList<>();

    private PRDownloader() {
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }

    /**
     * Cancels every download that has started and not yet finished.
     */
    public static void cancelAll() {
        List<DownloadRequest> requests;
        synchronized (running) {
            // Cancels on a snapshot taken under the lock, so a worker calling finished meanwhile
            // neither waits on the loop nor changes the list being iterated.
            requests = new ArrayList<>(running);
        }
        for (DownloadRequest request : requests) {
            request.cancel();
        }
    }

    public static void started(DownloadRequest request) {
        synchronized (running) {
            running.add(request);
        }
    }

    public static void finished(DownloadRequest request) {
        synchronized (running) {
            running.remove(request);
        }
    }
}
