/*
 * Declares one callback, onCancel, which takes no arguments and returns nothing.
 */
package com.example.aiwallpaperui.downloader;

public interface OnCancelListener {

    void onCancel();
}
