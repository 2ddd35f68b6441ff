/*
 * Declares a chained request builder: each setter returns a RequestBuilder, so the timeouts, user
 * agent, priority, tag and headers can be set in a single expression.
 */
package com.example.aiwallpaperui.downloader.request;

import com.example.aiwallpaperui.downloader.Priority;

public interface RequestBuilder {

    RequestBuilder setConnectTimeout(int connectTimeout);

    RequestBuilder setReadTimeout(int readTimeout);

    RequestBuilder setUserAgent(String userAgent);

    RequestBuilder setPriority(Priority priority);

    RequestBuilder setTag(Object tag);


    RequestBuilder setHeader(String name, String value);

}
