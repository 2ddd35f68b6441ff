/*
 * Saves an image into shared storage through MediaStore and lists saved images back as Uris,
 * wrapping both in cold Flows that emit Loading, then Success or Error. A save inserts a
 * MediaStore row for the target folder, copies the source file's bytes into it, then reads back
 * the new row's file path. Listing uses a MediaStore query on Android 11 and above and a direct
 * folder scan below it. The isCreations flag picks the creations or collections folder throughout.
 */
package com.example.aiwallpaperui.di.repositories

import android.content.ContentResolver
import android.content.Context
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import com.example.aiwallpaperui.utlis.AppConstants
import com.example.aiwallpaperui.utlis.Resource
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GalleryRepositoryImpl @Inject constructor(
    val context: Context
) : GalleryRepository {

    /**
     * Nothing runs until the Flow is collected, and each collection repeats the whole save;
     * Success carries the absolute path of the new file.
     */
    override suspend fun saveImageIntoGallery(
        imagePath: String,
        isCreations: Boolean
    ): Flow<Resource<String>> {
        return flow {
            try {
                emit(Resource.Loading())
                val result = saveOutPutFileExternalStorage(context, imagePath, isCreations)
                // A null result (the row or the copy failed) is reported as an Error.
                result?.let {
                    emit(Resource.Success(it))
                } ?: emit(Resource.Error("The image could not be saved."))
            } catch (e: Exception) {
                e.printStackTrace()
                emit(Resource.Error(e.message ?: "An unknown error occurred."))
            }
        }
    }

    override suspend fun getAllImagesFromFolder(isCreations: Boolean): Flow<Resource<List<Uri>>> {
        return flow {
            try {
                emit(Resource.Loading())
                val response = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    getFilesFromDirectory(context, isCreations)
                } else {
                    getAllImagesFromSpecificFolder(context, isCreations)
                }
                // getFilesFromDirectory catches its own failures and returns what it had gathered,
                // so on that path a failed query still reaches Success, possibly with an empty
                // list.
                emit(Resource.Success(response))
            } catch (e: Exception) {
                e.printStackTrace()
                emit(Resource.Error(e.message ?: "An unknown error occurred."))
            }
        }

    }
}

/**
 * Errors of any kind are swallowed, and the Uris gathered so far are returned.
 */
fun getFilesFromDirectory(context: Context, isCreations: Boolean): ArrayList<Uri> {
    val ans = ArrayList<Uri>()

    return try {
        val directory = if (isCreations) {
            File(AppConstants.creationDestination)
        } else {
            // The collections folder here is the public Downloads directory plus "Ai WallPaper
            // Generator/collections".
            File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath +
                        File.separator + "Ai WallPaper Generator" + File.separator + "collections"
            )
        }

        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }

        val projection = arrayOf(
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns._ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME
        )

        // Match every image whose file path lies under the directory
        val selection = "${MediaStore.MediaColumns.DATA} LIKE ?"
        // The trailing separator and % turn the directory path into a prefix match, so images in
        // nested subfolders are included too, and a sibling folder with a longer name is not.
        val selectionArgs = arrayOf(directory.absolutePath + File.separator + "%")

        // No sort order is passed, so rows come back in the provider's order.
        val cursor: Cursor? = context.contentResolver.query(
            uri,
            projection,
            selection,
            selectionArgs,
            null
        )

        cursor?.use {
            // A row yields a Uri only if its DATA column exists and names an existing regular
            // file, so rows whose files were deleted are skipped.
            while (it.moveToNext()) {
                val dataColumnIndex = it.getColumnIndex(MediaStore.MediaColumns.DATA)
                if (dataColumnIndex != -1) {
                    val filePath = it.getString(dataColumnIndex)
                    val file = File(filePath)

                    if (file.exists() && !file.isDirectory) {
                        Log.e("FileUtils", "Fetched file name: ${file.name}")
                        val idColumnIndex = it.getColumnIndex(MediaStore.MediaColumns._ID)
                        val contentUri = ContentUris.withAppendedId(uri, it.getLong(idColumnIndex))
                        ans.add(contentUri)
                    }
                }
            }
        }
        ans
    } catch (t: Throwable) {
        t.printStackTrace()
        ans
    }
}

private fun getAllImagesFromSpecificFolder(context: Context, isCreations: Boolean): List<Uri> {
    val folderPath = if (isCreations) {
        AppConstants.creationDestination
    } else {
        AppConstants.collectionDestination
    }
    return getAllUrisFromDirectory(folderPath)
}


private fun getAllUrisFromDirectory(directoryPath: String): List<Uri> {
    val folder = File(directoryPath)
    val urisList = mutableListOf<Uri>()
    if (folder.exists() && folder.isDirectory) {
        val files = folder.listFiles()
        if (files != null) {
            val sortedFiles = files.filter { it.isFile }
                .sortedByDescending { it.lastModified() }

            for (file in sortedFiles) {
                val uri = Uri.fromFile(file)
                urisList.add(uri)
            }
        }
    }
    return urisList
}


private fun saveOutPutFileExternalStorage(
    context: Context, currentUri: String, isCreations: Boolean
): String? {
    Log.e("OutputFile", "currentUri:$currentUri")
    return saveInQ(context, currentUri, isCreations)
}

/**
 * Treats currentUri as a plain file path and copies that file into a new MediaStore row, returning
 * the new file's absolute path, or null if the insert, the copy or the path lookup fails.
 */
private fun saveInQ(context: Context, currentUri: String, isCreations: Boolean): String? {
    val resolver: ContentResolver = context.contentResolver
    val contentValues = ContentValues().apply {
        val folder = File(if (isCreations){
                AppConstants.creationDestination
            }else{
                AppConstants.collectionDestination
            })
        // Below Android 10 there is no RELATIVE_PATH column; the row names its file by DATA.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The folder is made relative to the external storage root, e.g.
            // /storage/emulated/0/Download/X becomes Download/X.
            put(MediaStore.MediaColumns.RELATIVE_PATH, folder.relativeTo(Environment.getExternalStorageDirectory()).path)
        } else {
            put(MediaStore.MediaColumns.DATA, File(folder, File(currentUri).name).absolutePath)
        }
        // The display name is the last path segment of currentUri, e.g. /cache/img_1.png gives
        // img_1.png; the MIME type is always image/png.
        put(MediaStore.MediaColumns.DISPLAY_NAME, File(Uri.parse(currentUri).toString()).name)
        put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
    }


    // Android 10 and above inserts into the Downloads collection, older versions into the external
    // Files table; a null row Uri ends the save with null.
    val uri = resolver.insert(
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Downloads.EXTERNAL_CONTENT_URI
        } else {
            MediaStore.Files.getContentUri("external")
        }, contentValues
    )

    MediaScannerConnection.scanFile(context, arrayOf(currentUri), null, null)

    uri?.let { outputUri ->
        try {
            // If openOutputStream returns null, the copy is skipped without error and the path
            // lookup still runs.
            resolver.openOutputStream(outputUri)?.use { outputStream ->
                File(currentUri).inputStream().use { inputStream ->
                    val byteArray = ByteArray(1024 * 1024)
                    var readBytes: Int

                    // Copies in 1 MiB chunks; read returns -1 at end of stream, which ends the
                    // loop.
                    while (inputStream.read(byteArray).also { readBytes = it } > 0) {
                        outputStream.write(byteArray, 0, readBytes)
                    }
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
        try {
            // The path comes from the row's DATA column; a null value makes the save return null.
            val path = getRealPathFromURI(context, outputUri)
            path?.let {
                MediaScannerConnection.scanFile(
                    context, arrayOf(File(it).absolutePath), arrayOf("image/png"), null
                )
                return File(it).absolutePath
            } ?: return null
        } catch (e: IOException) {
            e.printStackTrace()
        }
    } ?: return null
    // Reached only when the path lookup throws an IOException.
    return null

}


/**
 * Reads the DATA column of the first row for uri; a null cursor gives null, and the cursor is
 * closed in every case.
 */
private fun getRealPathFromURI(context: Context, uri: Uri): String? {
    var path: String? = null
    val cursor: Cursor? =
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)

    try {
        if (cursor != null) {
            val idx: Int = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA)
            cursor.moveToFirst()
            path = cursor.getString(idx)
        }
    } finally {
        cursor?.close()
    }

    return path
}
