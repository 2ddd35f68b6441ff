/*
 * Global String callback that any code may set, call or clear.
 */
package com.example.aiwallpaperui.utlis

object AllCallBack {
    var listener: ((String) -> Unit)? = null
}
