/*
 * Declares a sink for downloaded bytes that takes slices of arrays, can be repositioned by offset
 * and resized, and is flushed and synced before it is closed.
 */
package com.example.aiwallpaperui.downloader.internal.stream;

import java.io.IOException;

public interface FileDownloadOutputStream {

    void write(byte[] b, int off, int len) throws IOException;

    void flushAndSync() throws IOException;

    void seek(long offset) throws IOException, IllegalAccessException;

    void setLength(final long newLength) throws IOException, IllegalAccessException;

    void close() throws IOException;
}
