package ai.background.remover.image.editor.changer.eraser.utills

import android.content.Context
import android.util.Base64
import com.example.aiwallpaperui.utlis.AppConstants
import java.io.File
import java.io.InputStream
import java.net.URL

/**
 * Saves wallpapers under the app's public download folders; generated (Base64) images go to
 * creations, everything else to collections. Every function blocks, so call them off the main
 * thread; each returns null when the image could not be written.
 */
object ImageUtils {

    /**
     * Malformed Base64 throws inside the try, so the caller gets null and no file is created.
     */
    fun saveImageToDirectory(data: String, fileName: String): File? = try {
        writeFile(AppConstants.creationDestination, fileName, Base64.decode(data, Base64.DEFAULT).inputStream())
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    fun saveImageFromUrl(url: String, fileName: String): File? = try {
        writeFile(AppConstants.collectionDestination, fileName, URL(url).openStream())
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    fun saveAssetImageToDirectory(context: Context, src: String, fileName: String): File? {
        // AssetManager.open reads only packaged assets, so remote sources are downloaded instead.
        if (src.startsWith("http://") || src.startsWith("https://")) return saveImageFromUrl(src, fileName)
        return try {
            writeFile(AppConstants.collectionDestination, fileName, context.assets.open(src.removePrefix("file:///android_asset/")))
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Collections is checked before creations, so a name in both returns the collection copy. An
     * empty file counts as not saved.
     */
    fun getSavedFile(fileName: String): File? =
        listOf(AppConstants.collectionDestination, AppConstants.creationDestination)
            .map { File(it, fileName) }
            .firstOrNull { it.isFile && it.length() > 0 }

    private fun writeFile(folder: String, fileName: String, input: InputStream): File? {
        val dir = File(folder)
        // Null only when the folder is missing and cannot be created.
        if (!dir.exists() && !dir.mkdirs()) return null
        val file = File(dir, fileName)
        try {
            input.use { source -> file.outputStream().use { source.copyTo(it) } }
        } catch (e: Exception) {
            // A half-written file would later pass as saved.
            file.delete()
            // Rethrown so the caller's catch logs it and returns null.
            throw e
        }
        return file
    }
}
