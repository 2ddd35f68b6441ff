package com.example.aiwallpaperui.fragment.donwloadFragment.previewFragment

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Glide target of the same shape as the Base64 one: each ready bitmap goes to the callback, and
 * clearing does nothing because no bitmap is stored here.
 */
class UrlBitmapTarget(private val callback: (Bitmap) -> Unit) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        callback.invoke(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {}
}
