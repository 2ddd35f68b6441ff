package com.example.aiwallpaperui.utlis

import android.content.Context
import android.util.Base64
import android.widget.Toast

import java.nio.charset.Charset

object Helper {
    fun getFilteredNameFromGeneratedUrl(
        url : String
    ) : String {
        // Builds "<name>.png" from the text between the last '/' and the last '.', e.g.
        // "a/b/img_1.jpg" gives "img_1.png"; without that order the last 20 characters are
        // returned unchanged.
        val startIndex = url.lastIndexOf('/')
        val endIndex = url.lastIndexOf('.')

        if (startIndex != -1 && endIndex != -1 && endIndex > startIndex) {
            // Extract the substring between '/' and '.'
            val extractedSubstring = url.substring(startIndex + 1, endIndex)

            // Append ".png" to the extracted substring
            val result = "$extractedSubstring.png"

            return result
        } else {
            return url.takeLast(20)
        }
    }

    /**
     * For a data URI like "data:image/png;base64,..." the part before the first comma is inspected
     * after its last '/'; that piece is returned only if it contains a dot, else "". Input without
     * a comma yields its last 20 chars minus '/' and '=' plus ".png".
     */
    fun getFilenameFromBase64(base64String: String): String {
        // Split the string at commas
        val parts = base64String.split(",")

        // Check if there's more than one part
        return if (parts.size > 1) {
            // Get the first part (before the comma)
            val firstPart = parts[0]

            // Extract the substring after the last slash
            val filename = firstPart.substringAfterLast("/")

            // Check if the filename contains a dot (indicating an extension)
            if (filename.contains(".")) {
                filename
            } else {
                ""
            }
        } else {
            // If there's only one part (either filename or base64String)
            base64String.takeLast(20).replace("/", "").replace("=", "") + ".png"
        }
    }


    fun isBase64Encoded(input: String): Boolean {
        // Only checks the character set and up to two trailing '='; length is not checked, and ""
        // matches.
        val base64Pattern = "^[a-zA-Z0-9+/]*={0,2}$"
        return input.matches(base64Pattern.toRegex())
    }

    fun getFilteredNameFromUrl(imageUrl: String): String {
        // Define a regular expression pattern to match the filename
        val pattern = Regex("photo-(\\d+)-")

        // Use the pattern to find a match in the URL
        val matchResult = pattern.find(imageUrl)

        // If a match is found, return the captured group (filename), otherwise the part after the last '/'
        return matchResult?.groupValues?.get(1) ?: imageUrl.substringAfterLast('/')
    }

    fun decodeBase64(context: Context, base64String: String): String? {
        return try {
            // Failure shows a toast and returns null; the decoded bytes are read as UTF-8 text,
            // not as image data.
            val decodedBytes = Base64.decode(base64String, Base64.DEFAULT)

            // Use UTF-8 charset when converting bytes to text
            String(decodedBytes, Charset.forName("UTF-8"))
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            Toast.makeText(context, "Failed to Load image", Toast.LENGTH_SHORT).show()
            null
        }
    }

    fun isValidBase64(input: String): Boolean {
        return try {
            // Valid means Base64.decode did not throw IllegalArgumentException.
            Base64.decode(input, Base64.DEFAULT)
            true
        } catch (e: IllegalArgumentException) {
            false
        }
    }

}
