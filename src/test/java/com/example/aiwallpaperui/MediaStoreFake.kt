package com.example.aiwallpaperui

import android.app.PendingIntent
import android.content.ClipData
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import standin.StandInServer
import java.io.File

/** Test stand-in for the system media provider: one table of files, rows by `_data` path, files opened by row, delete requests as a PendingIntent. */
class MediaStoreFake : ContentProvider() {

    /**
     * A null path gives an in-memory database, so each provider instance starts empty.
     */
    private val db = SQLiteDatabase.create(null).apply {
        execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, bucket_display_name TEXT, relative_path TEXT, mime_type TEXT)")
    }

    /** The rows the last delete request asks for, for a test to confirm. */
    var lastDeleteRequest: List<Uri> = emptyList()

    override fun onCreate() = true

    companion object {
        /** Writes an image into [folder] and records it in the media store, as a save and its scan do. */
        fun saveInto(context: Context, folder: String): File {
            // nanoTime keeps the names of repeated saves into the same folder apart.
            val file = File(folder, "w${System.nanoTime()}.png")
            file.parentFile!!.mkdirs()
            file.writeBytes(StandInServer.pngBytes(4, 4, file.name))
            // Only `_data` is recorded; the other columns stay null.
            context.contentResolver.insert(MediaStore.Images.Media.getContentUri("external"), ContentValues().apply { put(MediaStore.MediaColumns.DATA, file.path) })
            return file
        }
    }

    /**
     * A URI ending in a numeric id targets that row and replaces any selection; otherwise the
     * caller's selection applies.
     */
    private fun where(uri: Uri, selection: String?, args: Array<String>?): Pair<String?, Array<String>?> =
        uri.lastPathSegment?.toLongOrNull()?.let { "_id = ?" to arrayOf(it.toString()) } ?: (selection to args)

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        val (sel, selArgs) = where(uri, selection, args)
        return db.query("files", projection, sel, selArgs, null, null, sort)
    }

    /** A row given no `_data` gets a new file under its relative path, renamed " (n)" when the name is taken, as the platform does. */
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val row = ContentValues(values)
        if (!row.containsKey("_data")) {
            val folder = File(Environment.getExternalStorageDirectory(), row.getAsString("relative_path")).apply { mkdirs() }
            // When `_data` is absent, both relative_path and `_display_name` must be present.
            val name = File(row.getAsString("_display_name"))
            // createNewFile returns false for an existing file, so the first free name is taken
            // and created: "a.png", then "a (1).png", then "a (2).png".
            val file = generateSequence(0) { it + 1 }.map { if (it == 0) name.name else "${name.nameWithoutExtension} ($it).${name.extension}" }
                .map { File(folder, it) }.first { it.createNewFile() }
            row.put("_data", file.path)
        }
        // db.insert returns the new row id, which becomes the last segment of the returned URI.
        return ContentUris.withAppendedId(uri, db.insert("files", null, row))
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        query(uri, arrayOf("_data"), null, null, null).use { it.moveToFirst(); ParcelFileDescriptor.open(File(it.getString(0)), ParcelFileDescriptor.parseMode(mode)) }

    override fun delete(uri: Uri, selection: String?, args: Array<String>?): Int {
        val (sel, selArgs) = where(uri, selection, args)
        // Files are removed from disk before their rows, since only the rows hold the paths.
        db.query("files", arrayOf("_data"), sel, selArgs, null, null, null).use { while (it.moveToNext()) File(it.getString(0)).delete() }
        return db.delete("files", sel, selArgs)
    }

    /**
     * Updates are never applied, and zero rows are always reported.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    override fun getType(uri: Uri): String? = null

    /** A delete request answers an intent the user confirms; the test confirms by deleting the rows and returning RESULT_OK. */
    override fun call(method: String, arg: String?, extras: Bundle?): Bundle {
        // The clip data carries the URIs to delete; without it, the request list is empty.
        val intent = Intent("android.provider.action.DELETE_REQUEST").apply { clipData = extras?.getParcelable("clip_data", ClipData::class.java) }
        lastDeleteRequest = (0 until (intent.clipData?.itemCount ?: 0)).map { intent.clipData!!.getItemAt(it).uri }
        // Android 12 and later require an explicit mutability flag on a PendingIntent.
        return Bundle().apply { putParcelable("result", PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)) }
    }
}
