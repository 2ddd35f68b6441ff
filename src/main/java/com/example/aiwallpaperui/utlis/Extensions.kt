/*
 * Top-level helpers for the UI: a connectivity check, an analytics logger, index-to-value lookups,
 * selection styling for arrays of option views, cache folder paths, visibility shortcuts and share
 * intents. The option-view helpers form a chain. setOnClickListeners reports a view's array index,
 * handleViewClick stores it in AppConstants for the given action type, and changeViewDecoration
 * passes it to selectViewByIndex to restyle the row. Share helpers build ACTION_SEND intents and
 * swallow launch failures.
 */
package com.example.aiwallpaperui.utlis

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION
import android.content.res.Configuration
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View

import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment

import com.example.aiwallpaperui.R
import com.example.aiwallpaperui.Utils.ACTION_TYPE
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

import java.io.File

/**
 * A null context gives false. From Android Q on, only an active network with a cellular, Wi-Fi or
 * Ethernet transport counts as online, so any other transport gives false. Older versions use the
 * deprecated activeNetworkInfo.isConnected.
 */
fun Context?.isNetworkAvailable(): Boolean {
    if (this == null) return false
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
            connectivityManager.activeNetwork?.let {
                connectivityManager.getNetworkCapabilities(it)?.run {
                    when {
                        hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> return true
                        hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> return true
                        hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> return true
                    }
                }
            }
        }
        else -> {
            connectivityManager.activeNetworkInfo?.let {
                if (it.isConnected) return true
            }
        }
    }
    return false
}

/**
 * Item_id becomes the event name and Item_name goes under the "item_name" parameter. Any exception
 * is printed and swallowed, so an analytics failure does not reach the caller.
 */
fun firebaseAnalytics(Item_id: String, Item_name: String) {
    try {
        val firebaseAnalytics = Firebase.analytics
        val bundle = Bundle()
        bundle.putString("item_name", Item_name)
        firebaseAnalytics.logEvent(Item_id, bundle)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
/**
 * For example, 1 gives ("576", "1024") and 2 gives the reverse. Index 0 and any index outside 0..4
 * give ("1024", "1024").
 */
fun Int.returnAspectRatioValue(): Pair<String, String> {
    return when (this) {
        0 -> {
            Pair(1024.toString(), 1024.toString())
        }

        1 -> {
            Pair("576", 1024.toString())
        }

        2 -> {
            Pair(1024.toString(), "576")
        }

        3 -> {
            Pair("512", "896")
        }

        4 -> {
            Pair("640", "512")
        }

        else -> {
            Pair(1024.toString(), 1024.toString())

        }
    }
}

/**
 * Null slots get no listener but keep their position, so the reported index always matches the
 * view's place in the array. The flag is always true.
 */
fun Array<View?>.setOnClickListeners(onViewClick: (Int, Boolean) -> Unit) {
    forEachIndexed { index, view ->
        if (view != null) {
            view.setOnClickListener {
                onViewClick(index, true)
            }
        }
    }
}

/**
 * An out-of-range index leaves every view with the plain background, and null slots are skipped.
 */
fun Array<View?>.selectViewByIndex(selectedIndex: Int) {
    forEachIndexed { index, view ->
        if (index == selectedIndex) {
            view?.setBackgroundResource(R.drawable.bg_ratio_color)
        } else {
            view?.setBackgroundResource(R.drawable.bg_ratio_view)
        }
    }
}

/**
 * Does nothing unless isUserClick is true. For the three handled types it stores the position in
 * AppConstants first and then restyles from that stored value. Other types change nothing.
 */
fun Array<View?>.handleViewClick(clickedPosition: Int, isUserClick: Boolean, actionType: ACTION_TYPE) {
    if (isUserClick) {
        when (actionType) {
            ACTION_TYPE.ACTION_STYLES -> {
                AppConstants.SELECTED_STYLES = clickedPosition
                changeViewDecoration(AppConstants.SELECTED_STYLES)
            }

            ACTION_TYPE.ACTION_ASPECT_RATIO -> {
                AppConstants.SELECTED_ASPECT_RATIO = clickedPosition
                changeViewDecoration(AppConstants.SELECTED_ASPECT_RATIO)
            }

            ACTION_TYPE.ACTION_SAMPLE_IMAGES -> {
                AppConstants.SELECTED_SAMPLES = clickedPosition
                changeViewDecoration(AppConstants.SELECTED_SAMPLES)
            }

            else -> {

            }
        }
    }
}

fun Array<View?>.changeViewDecoration(selectedIndex: Int) {
    selectViewByIndex(selectedIndex)
}


/**
 * Creates cacheDir/aiWallpaperGenerator/cacheImages with its parent folders if it is absent, and
 * returns that folder's path, not a file path. If creation fails it only logs and still returns
 * the path.
 */
fun Context.returnSaveCreationPath(imageUrl:String): String {
    Log.e("ButtonClick", "onViewCreated: ")
    val folder = (cacheDir.toString() + "/aiWallpaperGenerator/")

    val folderInner = File(folder,"cacheImages")

    if(!folderInner.exists()) {
        if (!folderInner.mkdirs()){
            Log.e("ERROR", "Cannot create a directory!")
        }else{
            folderInner.mkdir()
        }
    }
    val uri = Uri.parse(imageUrl)
    val imagePath = File(folderInner.path ?: "", File(uri.toString()).name)
    return folderInner.path ?: ""
}
/**
 * Works like returnSaveCreationPath, but for the collections folder.
 */
fun Context.returnSaveCollectionPath(imageUrl:String): String {
    Log.e("ButtonClick", "onViewCreated: ")
    val folder = (cacheDir.toString() + "/aiWallpaperGenerator/")

    val folderInner = File(folder,"collections")

    if(!folderInner.exists()) {
        if (!folderInner.mkdirs()){
            Log.e("ERROR", "Cannot create a directory!")
        }else{
            folderInner.mkdir()
        }
    }
    val uri = Uri.parse(imageUrl)
    val imagePath = File(folderInner.path ?: "", File(uri.toString()).name)
    return folderInner.path ?: ""
}

// Extension functions to set visibility states directly
fun View?.show() {
    this?.visibility = View.VISIBLE
}

fun View?.gone() {
    this?.visibility = View.GONE
}

/**
 * Unlike gone, invisible keeps the view's space in the layout.
 */
fun View?.invisible() {
    this?.visibility = View.INVISIBLE
}
/**
 * The file is exposed through the FileProvider authority "<packageName>.provider", which must be
 * declared and cover the file's folder, or getUriForFile throws. That error and a missing share
 * target are only printed.
 */
fun Activity.startFileShareIntent(filePath: String) {
    Log.d("shareDebug", "startFileShareIntent: ${File(filePath).exists()}")
    try {
        val referral = "https://play.google.com/store/apps/details?id=${this.packageName}"
        var shareIntent: Intent? = Intent(Intent.ACTION_SEND)
        shareIntent?.type = "image/*"
        // Assigning flags replaces any existing ones. The read grant lets the receiver open the
        // content URI.
        shareIntent?.flags = FLAG_GRANT_READ_URI_PERMISSION
        shareIntent?.putExtra(Intent.EXTRA_TEXT, referral)
        val photoURI: Uri =
            FileProvider.getUriForFile(this, "${this.packageName}.provider", File(filePath))
        shareIntent?.putExtra(Intent.EXTRA_STREAM, photoURI)
        startActivity(shareIntent)
        shareIntent = null
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Pins the share to a single package. If that app is absent, startActivity throws and the
 * exception is caught. The return value is always an empty string.
 */
fun Activity.startFileShare(imagePath: String): String {
    Log.e("startFileShare", "startFileShare: "+imagePath)


    try {
        var shareIntent: Intent? = Intent(Intent.ACTION_SEND)
        shareIntent?.type ="image/*"
        shareIntent?.flags = FLAG_GRANT_READ_URI_PERMISSION
        shareIntent!!.setPackage("com.whatsapp.w4b")
        Log.e("PackageName", "startFileShare: "+this.packageName)
        val photoURI: Uri =FileProvider.getUriForFile(this,"${this.packageName}.provider", File(imagePath))

        shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI)
        startActivity(shareIntent)
        shareIntent = null
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return ""
}

@SuppressLint("Range")
private fun getRealPathFromURI(context: Context, contentUri: Uri?): String {
    contentUri?.let {
        context.contentResolver.query(it, null, null, null, null)
            ?.use { cursor ->
                return try {
                    while (cursor.moveToFirst()) {
                        return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
                    }
                    ""
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
            }
    }
    return ""
}

/**
 * Returns "launch" on success and "notInstall" when startActivity throws, so callers can tell when
 * no handler exists.
 */
fun Activity.startTextShare(textContent: String): String? {
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_TEXT, textContent)
    try {
        startActivity(intent)
        return "launch"
    } catch (e: Exception) {
        e.printStackTrace()
        return "notInstall"
    }

}

/**
 * Inserts the receiver twice into a fixed prompt template and never returns null.
 */
fun String.adjustedText(): String? {
    val message =
        "No Girls ultra realistic close up portrait (($this )),hyper detail, cinematic lighting, " +
                "magic neon,(($this)), Canon EOS R3, nikon, f/1.4, ISO 200, 1/160s, RAW, (professionally color graded)," +
                " ((bright soft diffused light)), volumetric fog, trending on instagram, trending on tumblr, HDR, unedited, symmetrical balance, in-frame, 8K"
    return message

}

/**
 * True only when the fragment is added, not detached and visible.
 */
fun Fragment.appResumeState(): Boolean {
    return if (isVisible && isAdded && !isDetached) {
        true
    } else
        false
}

fun Resources.isDarkModeOn(): Boolean {
    // uiMode also holds type bits, so the night bits are masked first. An undefined night mode
    // counts as off.
    return configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}


/**
 * Indexes 0, 1 and 2 give "1", "2" and "3". Any other value, negative ones included, gives "4".
 */
fun Int.returnSamplesValue(): String {
    return when (this) {
        0 -> {
            1.toString()
        }

        1 -> {
            2.toString()

        }

        2 -> {
            3.toString()

        }

        else -> {
            4.toString()

        }
    }
}
