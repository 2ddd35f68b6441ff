/*
 * Exercises the repositories end to end: the free and paid text-to-image APIs, the wallpaper API
 * with its Room-backed favourites and downloads, a parcel round trip and the gallery save. A
 * StandInServer starts once for the class, and its URL goes into the aiwallpaper.server system
 * property before any test builds an API through NetworkModule. The link assertions expect that
 * server's URL. Flows are drained with toList so the whole Resource sequence can be checked.
 * Download callbacks only arrive once the main Looper is idled by hand.
 */
package com.example.aiwallpaperui.di.repositories

import android.content.Context
import android.os.Looper
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.example.aiwallpaperui.data.local.AIWallpaperDatabase
import com.example.aiwallpaperui.data.remote.datamodels.DownloadedWallpaper
import com.example.aiwallpaperui.data.remote.datamodels.OnlineWallpaper
import com.example.aiwallpaperui.data.remote.datamodels.PaidPostBody
import com.example.aiwallpaperui.data.remote.datamodels.PostBody
import com.example.aiwallpaperui.data.remote.datamodels.Results
import com.example.aiwallpaperui.di.NetworkModule
import com.example.aiwallpaperui.utlis.Resource
import com.example.aiwallpaperui.utlis.downloader
import java.io.File
import java.net.URL
import java.util.Base64
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class RepositoriesTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Only the key varies between calls; a null key is what makes the paid request below end in
     * Resource.Error.
     */
    private fun paidBody(key: String?) = PaidPostBody(key, "red sky", "model", "", "2", 20, 7, 64, 32,
        "no", "no", 7, "no", "no", "no", "no", null, null, null)

    /**
     * Reads a PNG's size from its header: the IHDR chunk holds width then height as big-endian
     * 32-bit ints from byte 16, ByteBuffer reads big-endian by default, and the two reads run left
     * to right, so a 64x32 image gives 64 to 32.
     */
    private fun pngSize(bytes: ByteArray) = with(java.nio.ByteBuffer.wrap(bytes, 16, 8)) { int to int }

    @Test
    fun freeApiReturnsTheImagesAskedForAndAnErrorForAnEmptyPrompt() = runBlocking {
        val repository = TextToImageRepositoryImpl(NetworkModule.provideTextToImageApi(context))
        // The assertions below expect two 64x32 images, matching the "2", "64" and "32" strings in
        // this body.
        fun body(prompt: String) = PostBody(prompt, "", listOf(), 3, "20", "", "64", "32", "2", "7")

        val answers = repository.getImage(body("blue sea")).toList()
        // getImage emits Loading before the result, so the images are in the second emission.
        assertTrue(answers[0] is Resource.Loading)
        val images = answers[1].data!!.response.images
        assertEquals(2, images.size)
        assertEquals(64 to 32, pngSize(Base64.getDecoder().decode(images[0].base64Image)))
        assertTrue(repository.getImage(body(" ")).toList().last() is Resource.Error)
    }

    @Test
    fun paidApiAnswersProcessingThenTheFetchGivesImageLinks() = runBlocking {
        val paid = TextToImageRepositoryPaidImpl(NetworkModule.provideTextToImagePaidApi(context))
        val fetch = TextToImageRepositoryPaidProcessingImpl(NetworkModule.provideTextToImagePaidProcessingApi(context))

        // Starting a paid job answers with status processing and an id; that id is handed to the
        // fetch repository, which must report success with two image links.
        val started = paid.getPaidImage(paidBody("key")).toList().last().data!!
        assertEquals("processing", started.status)
        val done = fetch.getPaidProcessingImage(started.id!!, paidBody("key")).toList().last().data!!
        assertEquals("success", done.status)
        assertEquals(2, done.output!!.size)
        assertEquals(64 to 32, pngSize(URL(done.output!![0]).readBytes()))

        assertTrue(paid.getPaidImage(paidBody(null)).toList().last() is Resource.Error)
        // A null key and an unknown id such as 999_999 must both end in Error.
        assertTrue(fetch.getPaidProcessingImage(999_999, paidBody("key")).toList().last() is Resource.Error)
    }

    @Test
    fun onlineWallpapersSearchAndCategoryImagesDownloadToAFile() {
        // Without allowMainThreadQueries Room rejects DAO calls made from runBlocking on the test
        // thread.
        val db = Room.inMemoryDatabaseBuilder(context, AIWallpaperDatabase::class.java).allowMainThreadQueries().build()
        val repository = OnlineWallpapersRepositoryImpl(NetworkModule.provideWallpapersApi(context), db.favouriteImagesDao(), db.downloadedDao())
        runBlocking {
            val found = repository.fetchGalleryScreenWallpapers("client", 1, 3, "Winter Love")
            assertTrue(found is Resource.Success)
            assertEquals(3, found.data!!.results.size)
            assertTrue(found.data!!.results[0].onlineWallpaper!!.regular.startsWith(server.url))
            assertTrue(repository.fetchGalleryScreenWallpapers("", 1, 3, "Winter Love") is Resource.Error)
        }
        val urls = runBlocking { repository.fetchWallpaperFromLocalServer("BeachWallpaper") }
        // The category list must end at 10.png, and urls[0] must end in /1.png, since the next
        // download swaps that part for /11.png to ask for a file not in the list.
        assertEquals("${server.url}/AutoWallpaperCategories/BeachWallpaper/10.png", urls.last())

        val dir = File(context.cacheDir, "downloads")
        var saved: String? = null
        var error: String? = null
        downloader(URL(urls[0]), dir.path, "1.png", context, onSuccess = { saved = it }, onError = { error = it })
        downloader(URL(urls[0].replace("/1.png", "/11.png")), dir.path, "11.png", context, onError = { error = it })
        // Both downloads report through callbacks; the loop idles the main Looper so posted
        // callbacks run, sleeps so background work can progress, and gives up after ten seconds,
        // after which the !! below fails.
        val deadline = System.currentTimeMillis() + 10_000
        while ((saved == null || error == null) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(540 to 960, pngSize(File(saved!!).readBytes()))
        assertEquals("Server Error", error)
        assertFalse(File(dir, "11.png").exists())
        db.close()
    }

    @Test
    fun favouritesAndDownloadsAreKeptInRoom() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(context, AIWallpaperDatabase::class.java).allowMainThreadQueries().build()
        val repository = OnlineWallpapersRepositoryImpl(NetworkModule.provideWallpapersApi(context), db.favouriteImagesDao(), db.downloadedDao())

        repository.insertFavImage(OnlineWallpaper("a", "a-small", isFavorite = true))
        repository.insertFavImage(OnlineWallpaper("b", "b-small", isFavorite = true))
        assertTrue(repository.isImageFavorite("a"))
        // Inserting the same image again with isFavorite false clears it: it stops being a
        // favourite and drops out of the favourites flow.
        repository.insertFavImage(OnlineWallpaper("a", "a-small", isFavorite = false))
        assertFalse(repository.isImageFavorite("a"))
        val favourites = repository.getAllFavoriteImagesFlow().first()
        // The cast expects the flow to emit an ArrayList; any other list type fails with
        // ClassCastException.
        assertEquals(listOf("b"), (favourites as ArrayList).map { it.regular })

        repository.insertDownloadedImage(DownloadedWallpaper("a", "/cache/a.png", "/gallery/a.png"))
        assertEquals("/gallery/a.png", repository.getCurrentImageDbData("a")?.realGalleryPath)
        assertTrue(repository.doesPathExist("a") && repository.doesPathExistForRealPath("/gallery/a.png"))
        // Deleting by gallery path removes the whole row, so lookups by link then find nothing.
        repository.deleteImageByRealPath("/gallery/a.png")
        assertFalse(repository.doesPathExist("a"))
        assertEquals(null, repository.getCurrentImageDbImageUrl("a"))
        db.close()
    }

    @Test
    fun aWallpaperKeepsItsFavouriteAndProMarksThroughAParcel() {
        val parcel = android.os.Parcel.obtain()
        parcel.writeParcelable(Results(OnlineWallpaper("a", "a-small", isFavorite = true, isPro = true)), 0)
        parcel.setDataPosition(0)
        val back = parcel.readParcelable<Results>(Results::class.java.classLoader)!!.onlineWallpaper!!
        assertEquals(OnlineWallpaper("a", "a-small", isFavorite = true, isPro = true), back)
        parcel.recycle()
    }

    @Test
    fun aGallerySaveWhoseCopyFailsEndsInAnError() = runBlocking {
        // The source file is never created, so the copy fails and the flow's last emission must be
        // Error.
        val answers = GalleryRepositoryImpl(context).saveImageIntoGallery(File(context.cacheDir, "missing.png").path, false).toList()
        assertTrue(answers.last() is Resource.Error)
    }

    companion object {
        lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer.start()
            System.setProperty("aiwallpaper.server", server.url)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            // Cleared so later test classes in the same JVM don't pick up this server's URL.
            System.clearProperty("aiwallpaper.server")
            server.stop()
        }
    }
}
