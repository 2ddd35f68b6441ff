/*
 * Enumerates three action kinds: styles, aspect ratio and sample images.
 */
package com.example.aiwallpaperui.Utils

enum class ACTION_TYPE {
    ACTION_STYLES,
    ACTION_ASPECT_RATIO,
    ACTION_SAMPLE_IMAGES
}
