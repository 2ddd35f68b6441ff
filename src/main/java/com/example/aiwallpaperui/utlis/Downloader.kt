/*
 * Downloads a URL into destinationPath/fileName through PRDownloader and reports through optional
 * callbacks: progress as a whole percent, success and cancel with the full path, and errors as a
 * short message. An existing file goes straight to onSuccess without touching the network. When no
 * network is available, onError fires at once and no download starts.
 */
package com.example.aiwallpaperui.utlis

import android.content.Context
import android.util.Log
import com.example.aiwallpaperui.downloader.Error
import com.example.aiwallpaperui.downloader.OnDownloadListener
import com.example.aiwallpaperui.downloader.PRDownloader
import java.io.File
import java.net.URL

fun downloader(
    url: URL,
    destinationPath: String,
    fileName: String,
    context: Context,
    process: ((Long) -> Unit)? = null,
    onSuccess: ((String) -> Unit)? = null,
    onError: ((String) -> Unit)? = null,
    onCancel: ((String) -> Unit)? = null
) {
    val file = File(destinationPath, fileName)
    if (file.exists()) {
        onSuccess?.invoke(destinationPath + "/" + fileName)
        return
    }

    if (isNetworkAvailable(context)) {
        PRDownloader.download(url.toString(), destinationPath, fileName)
            .build()
            .setOnStartOrResumeListener { }
            .setOnPauseListener { }
            .setOnCancelListener { onCancel?.invoke(destinationPath + "/" + fileName) }
            .setOnProgressListener { progress ->
                val result = (progress.currentBytes) * 100 / progress.totalBytes
                process?.invoke(result)
            }
            .start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    onSuccess?.invoke(destinationPath + "/" + fileName)
                }

                override fun onError(error: Error?) {
                    Log.i("devuser", "onError: ${error?.isConnectionError} ${error?.isServerError}")
                    Log.i("devuser", "onError: ${error?.responseCode} ${error?.serverErrorMessage}")
                    Log.i("devuser", "onError: ${error?.connectionException} ")

                    // Server errors are checked before connection errors, and any other error is
                    // passed on as its toString text.
                    if (error?.isServerError == true) {
                        onError?.invoke("Server Error")
                    } else if (error?.isConnectionError == true) {
                        onError?.invoke("Connection Error")
                    } else {
                        onError?.invoke(error.toString())
                    }
                }
            })
    } else {
        onError?.invoke("No Internet Connection.")
    }
}
