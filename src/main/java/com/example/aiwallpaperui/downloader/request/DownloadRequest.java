/*
 * Runs one HTTP GET per request on a shared three-thread pool and streams the body into a
 * temporary file. start registers the request with PRDownloader and queues run. run connects with
 * the builder's settings, copies chunks while checking the volatile cancel flag, then renames the
 * temp file or deletes it. Each outcome unregisters from PRDownloader before its callback is
 * posted.
 */
package com.example.aiwallpaperui.downloader.request;

import android.os.Handler;
import android.os.Looper;

import com.example.aiwallpaperui.downloader.Error;
import com.example.aiwallpaperui.downloader.OnCancelListener;
import com.example.aiwallpaperui.downloader.OnDownloadListener;
import com.example.aiwallpaperui.downloader.OnPauseListener;
import com.example.aiwallpaperui.downloader.OnProgressListener;
import com.example.aiwallpaperui.downloader.OnStartOrResumeListener;
import com.example.aiwallpaperui.downloader.PRDownloader;
import com.example.aiwallpaperui.downloader.Progress;
import com.example.aiwallpaperui.downloader.internal.stream.FileDownloadOutputStream;
import com.example.aiwallpaperui.downloader.internal.stream.FileDownloadRandomAccessFile;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Downloads one URL into dirPath/fileName on a background thread, writing to a ".temp" file that
 * is renamed when complete. Every listener is called on the main thread.
 */
public class DownloadRequest {

    /**
     * Shared by all requests: at most three downloads run at once, and later ones wait in the
     * pool's queue.
     */
    private static final ExecutorService executor = Executors.newFixedThreadPool(3);
    private static final AtomicInteger ids = new AtomicInteger();

    private final DownloadRequestBuilder builder;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Taken from a process-wide counter when the request is constructed, so the first request gets
     * 1 and later ones count up.
     */
    private final int downloadId = ids.incrementAndGet();
    /**
     * volatile because cancel() writes it on any thread while the worker reads it once per chunk.
     */
    private volatile boolean cancelled;
    private OnStartOrResumeListener onStartOrResumeListener;
    private OnPauseListener onPauseListener;
    private OnCancelListener onCancelListener;
    private OnProgressListener onProgressListener;
    private OnDownloadListener onDownloadListener;

    DownloadRequest(DownloadRequestBuilder builder) {
        this.builder = builder;
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        onStartOrResumeListener = listener;
        return this;
    }

    public DownloadRequest setOnPauseListener(OnPauseListener listener) {
        onPauseListener = listener;
        return this;
    }

    public DownloadRequest setOnCancelListener(OnCancelListener listener) {
        onCancelListener = listener;
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        onProgressListener = listener;
        return this;
    }

    /**
     * Registers with PRDownloader before queueing, so cancelAll also reaches a request still
     * waiting for a pool thread; the id is returned at once, before any network work.
     */
    public int start(OnDownloadListener listener) {
        onDownloadListener = listener;
        PRDownloader.started(this);
        executor.execute(this::run);
        return downloadId;
    }

    public void cancel() {
        // Only sets the flag; after its next read the worker deletes the temp file and posts
        // onCancel instead of a download result.
        cancelled = true;
    }

    private void run() {
        File file = new File(builder.dirPath, builder.fileName);
        // The target name plus .temp: dirPath /d and fileName a.jpg give /d/a.jpg.temp, so the
        // final name appears only after a complete copy.
        File temp = new File(builder.dirPath, builder.fileName + ".temp");
        HttpURLConnection connection = null;
        try {
            post(() -> {
                if (onStartOrResumeListener != null) onStartOrResumeListener.onStartOrResume();
            });
            connection = (HttpURLConnection) new URL(builder.url).openConnection();
            connection.setConnectTimeout(builder.connectTimeout);
            connection.setReadTimeout(builder.readTimeout);
            if (builder.userAgent != null) connection.setRequestProperty("User-Agent", builder.userAgent);
            // Headers are applied after User-Agent, so a User-Agent given through setHeader
            // replaces the one from setUserAgent.
            for (Map.Entry<String, String> header : builder.headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            int code = connection.getResponseCode();
            // Status 400 or above ends the request as a server error before any directory or file
            // is created.
            if (code >= 400) {
                finish(Error.serverError(code, connection.getResponseMessage()));
                return;
            }
            // -1 when the server sends no length; progress is then never reported.
            long total = connection.getContentLengthLong();
            File dir = new File(builder.dirPath);
            if (!dir.exists()) dir.mkdirs();
            FileDownloadOutputStream out = new FileDownloadRandomAccessFile(temp);
            try (InputStream in = connection.getInputStream()) {
                // Truncates a temp file left by an earlier attempt so stale bytes cannot trail the
                // new content.
                out.setLength(0);
                byte[] buffer = new byte[8192];
                long current = 0;
                int read;
                // With a 20000-byte body and full reads, progress goes 8192/20000, 16384/20000,
                // 20000/20000; read may return fewer bytes, which gives more steps.
                while ((read = in.read(buffer)) != -1) {
                    // Checked after a read, so the chunk just read is dropped and the loop stops.
                    if (cancelled) break;
                    out.write(buffer, 0, read);
                    current += read;
                    if (total > 0 && onProgressListener != null) {
                        // A new Progress for each chunk, because the posted lambda runs later on
                        // the main thread and must keep this chunk's count.
                        Progress progress = new Progress(current, total);
                        post(() -> onProgressListener.onProgress(progress));
                    }
                }
                // Also runs after a cancel break; the cancelled branch below then deletes the
                // file.
                out.flushAndSync();
            } finally {
                // Closes the file even when reading throws, before the catch below deletes the
                // temp file.
                out.close();
            }
            // Cancellation does not go through finish, so onDownloadListener gets neither
            // completion nor error.
            if (cancelled) {
                temp.delete();
                PRDownloader.finished(this);
                post(() -> {
                    if (onCancelListener != null) onCancelListener.onCancel();
                });
                return;
            }
            // A failed rename is thrown into the catch below, so it is reported as a connection
            // error and the temp file is removed.
            if (!temp.renameTo(file)) throw new java.io.IOException("Could not rename " + temp);
            finish(null);
        } catch (Exception e) {
            // Any exception, including timeouts, bad URLs and the rename failure, removes the
            // partial temp file.
            temp.delete();
            finish(Error.connectionError(e));
        } finally {
            // Runs on every path, including the early server-error return.
            if (connection != null) connection.disconnect();
        }
    }

    /**
     * Unregisters before posting, so a later cancelAll skips this request; a null error means
     * success.
     */
    private void finish(Error error) {
        PRDownloader.finished(this);
        post(() -> {
            if (onDownloadListener == null) return;
            if (error == null) onDownloadListener.onDownloadComplete();
            else onDownloadListener.onError(error);
        });
    }

    /**
     * Handler.post keeps callbacks in posting order, so progress reports arrive before the final
     * result.
     */
    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
