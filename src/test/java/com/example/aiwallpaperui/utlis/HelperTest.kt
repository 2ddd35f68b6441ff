/*
 * Checks Helper's string utilities: naming downloaded files from image links, and recognising and
 * naming base64 image text.
 */
package com.example.aiwallpaperui.utlis

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HelperTest {

    @Test
    fun downloadNamesComeFromThePhotoIdOrTheLastPathPart() {
        // A photo- link yields the digits after photo-; other links yield their last path part.
        assertEquals("1547721064", Helper.getFilteredNameFromUrl("https://images.example/photo-1547721064-abc?w=1080"))
        assertEquals("3.png", Helper.getFilteredNameFromUrl("http://host/AutoWallpaperCategories/Cars/3.png"))
    }

    @Test
    fun generatedImagesAreToldApartByTheirBase64Text() {
        assertTrue(Helper.isBase64Encoded("iVBORw0KGgo="))
        assertFalse(Helper.isBase64Encoded("https://host/a.png"))
        assertTrue(Helper.isValidBase64("aGVsbG8="))
        assertFalse(Helper.isValidBase64("a"))
        // The name drops the first four characters and the trailing == and appends .png.
        assertEquals("Rw0KGgoAAAANSUhEUg.png", Helper.getFilenameFromBase64("iVBORw0KGgoAAAANSUhEUg=="))
    }
}
