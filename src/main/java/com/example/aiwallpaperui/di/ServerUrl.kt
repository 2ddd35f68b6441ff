package com.example.aiwallpaperui.di

/**
 * The system property "aiwallpaper.server" (for example http://127.0.0.1:8080) takes the place of
 * the scheme, host and port of a server address; without it the address is used as written.
 */
fun serverUrl(url: String): String =
    System.getProperty("aiwallpaper.server")?.let { url.replace(Regex("^https?://[^/]+"), it.trimEnd('/')) } ?: url
