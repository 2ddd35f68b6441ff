/*
 * Adds an OkHttp interceptor that fails each request before it is sent whenever no network is
 * available. Otherwise it passes the request on unchanged.
 */
package com.example.aiwallpaperui.Utils

import android.content.Context
import com.example.aiwallpaperui.utlis.isNetworkAvailable
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class NetworkConnectionInterceptor(private val mContext: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!isConnected)
            throw NoConnectivityException()
        val builder = chain.request().newBuilder()
        return chain.proceed(builder.build())
    }

    /**
     * Recomputed on every request rather than cached.
     */
    private val isConnected: Boolean
        get() = isNetworkAvailable(mContext)

    /**
     * Extends IOException, so callers can catch it together with other network failures.
     */
    class NoConnectivityException : IOException() {
        override val message: String?
            get() = "No Internet Connection"
    }
}
