/*
 * Collects the settings for one download in package-visible fields, which DownloadRequest reads
 * directly when its worker runs. Setters chain by returning this. build passes the builder itself
 * rather than a copy, so changes made before the worker starts still apply.
 */
package com.example.aiwallpaperui.downloader.request;

import com.example.aiwallpaperui.downloader.Priority;

import java.util.HashMap;

public class DownloadRequestBuilder implements RequestBuilder {

    String url;
    String dirPath;
    String fileName;
    Priority priority = Priority.MEDIUM;
    Object tag;
    /**
     * Milliseconds, passed to HttpURLConnection; 20_000 is 20 seconds for reading and for
     * connecting.
     */
    int readTimeout = 20_000;
    int connectTimeout = 20_000;
    String userAgent;
    /**
     * setHeader with a name already present replaces its value, since this is a HashMap.
     */
    HashMap<String, String> headers = new HashMap<>();

    public DownloadRequestBuilder(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    @Override
    public DownloadRequestBuilder setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
        return this;
    }

    @Override
    public DownloadRequestBuilder setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
        return this;
    }

    @Override
    public DownloadRequestBuilder setUserAgent(String userAgent) {
        this.userAgent = userAgent;
        return this;
    }

    @Override
    public DownloadRequestBuilder setPriority(Priority priority) {
        this.priority = priority;
        return this;
    }

    @Override
    public DownloadRequestBuilder setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public DownloadRequestBuilder setHeader(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public DownloadRequest build() {
        return new DownloadRequest(this);
    }
}
