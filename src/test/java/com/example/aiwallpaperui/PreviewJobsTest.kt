/*
 * Drives the wallpaper preview screen end to end under Robolectric, checking download, delete,
 * set-wallpaper, favourite, premium upgrade, share and denied storage permission. Before each
 * test, startedBefore marks onboarding as done, sets external storage from the collection folder,
 * empties that folder and clears FileProvider's cache, so every test starts with an empty
 * collection. Most tests then call openPreview, which launches MainActivity, waits past the splash
 * to Home and taps a grid item. They check the result through files on disk, view visibility and
 * the shared view model's stored rows. Downloads and image loads run off the main thread, so
 * waitUntil mixes app time with short real sleeps.
 */
package com.example.aiwallpaperui

import android.app.Activity
import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.example.aiwallpaperui.AppTestSupport.advance
import com.example.aiwallpaperui.AppTestSupport.bottomNav
import com.example.aiwallpaperui.AppTestSupport.destination
import com.example.aiwallpaperui.AppTestSupport.launch
import com.example.aiwallpaperui.data.remote.datamodels.OnlineWallpaper
import com.example.aiwallpaperui.activity.MainActivity
import com.example.aiwallpaperui.adsData.AdsConstants
import com.example.aiwallpaperui.fragment.donwloadFragment.previewFragment.PreviewFragment
import com.example.aiwallpaperui.utlis.AppConstants
import com.example.aiwallpaperui.utlis.PermissionUtils
import com.example.aiwallpaperui.utlis.PurchasePrefs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class PreviewJobsTest {

    /**
     * The application context, used for preferences, strings, system services and the view model
     * checks.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    @After
    fun finish() = AppTestSupport.finishAll()

    @Before
    fun startedBefore() {
        // Both onboarding flags are set so launch skips language and get-started; openPreview
        // asserts that main is reached.
        PurchasePrefs(context).putBoolean("LANGUAGE_STARTED", true)
        PurchasePrefs(context).putBoolean("get_started", true)
        // AppConstants and FileProvider keep their storage paths statically, while each Robolectric test has
        // its own storage dir: every test uses the first one, emptied.
        val collections = File(AppConstants.collectionDestination)
        // The collection folder lies three levels below the storage root: for a path R/a/b/c, R
        // becomes the external storage directory, so the app's fixed path falls inside this test's
        // storage.
        ShadowEnvironment.setExternalStorageDirectory(collections.parentFile!!.parentFile!!.parentFile!!.toPath())
        // Deleting and then recreating the folder means any file savedFile later finds was written
        // by the current test.
        collections.deleteRecursively()
        collections.mkdirs()
        // FileProvider keeps its path setup in the static sCache map; clearing it makes the share
        // test build paths against this test's storage directory.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
    }

    /** Lets background work (downloads, image loads) run until [done] holds or 60 s of app time pass. */
    private fun waitUntil(done: () -> Boolean) {
        // Up to 120 rounds of 500 ms app time give 60 s, with 50 ms of real sleep per round for
        // worker threads; the loop returns early once done holds, and otherwise ends quietly so
        // the next assertion reports the failure.
        repeat(120) { if (done()) return; advance(500); Thread.sleep(50) }
    }

    /** From the app's start to main/Home, then a tap on the Home grid item at [position]. */
    private fun openPreview(position: Int, granted: Boolean = true): Pair<MainActivity, PreviewFragment> {
        // Permissions are granted or denied before launch, so the fragment sees that state from
        // its first check.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        if (granted) app.grantPermissions(*PermissionUtils.permissionsArray)
        else app.denyPermissions(*PermissionUtils.permissionsArray)
        val activity = launch().get()
        // Twenty-five seconds of app time let the splash finish before the destination is checked.
        advance(25_000)
        assertEquals("mainFragment", activity.destination())
        val grid = activity.findViewById<RecyclerView>(R.id.homeRecyclerView)
        // findViewHolderForAdapterPosition gives null for an item that is not laid out, and the !!
        // then fails the test at this line.
        grid.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        advance(3_000)
        assertEquals("previewFragment", activity.destination())
        return activity to preview(activity)
    }

    /**
     * The activity's first fragment is taken as the navigation host, and first throws if none of
     * its children is a PreviewFragment.
     */
    private fun preview(activity: MainActivity) = activity.supportFragmentManager.fragments.first()
        .childFragmentManager.fragments.first { it is PreviewFragment } as PreviewFragment

    /**
     * The file a download writes, named by the fragment's filteredFileName inside the emptied
     * collection folder.
     */
    private fun PreviewFragment.savedFile() = File(AppConstants.collectionDestination, filteredFileName)

    /**
     * The regular URL of the page now selected; the view model's favourite and download lookups
     * are keyed by it.
     */
    private fun PreviewFragment.regular() = sharedViewModel.previewImagesList[selectedPosition].regular

    @Test
    fun swipeThenDownloadLandsThatItemsFileAndDownloadsRowAndSwapsTheButtons() {
        // Registers MediaStoreFake under the "media" authority, so the download's MediaStore
        // writes reach it.
        Robolectric.buildContentProvider(MediaStoreFake::class.java).create("media")
        val (activity, fragment) = openPreview(1)
        // With smooth scroll off the page changes at once, and selectedPosition should then follow
        // it to 2.
        activity.findViewById<ViewPager2>(R.id.viewPager2).setCurrentItem(2, false)
        advance(2_000)
        assertEquals(2, fragment.selectedPosition)
        // For an item not yet saved, the button with id btnDelete carries the Download label.
        assertEquals(context.getString(R.string.download), activity.findViewById<android.widget.TextView>(R.id.btnDelete).text)
        activity.findViewById<View>(R.id.btnDelete).performClick()
        // The tick icon turns visible once the download ends; the saved file and the swapped
        // buttons are checked after that.
        waitUntil { activity.findViewById<View>(R.id.imgTickIcon).visibility == View.VISIBLE }
        assertTrue(fragment.savedFile().length() > 0)
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.btnDelete).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.imgTickIcon).visibility)
        // The downloads row is checked in its own wait because the lookup suspends and runs apart
        // from the view changes.
        waitUntil { runBlocking { fragment.sharedViewModel.doesPathExist(fragment.regular()) } }
        assertTrue(runBlocking { fragment.sharedViewModel.doesPathExist(fragment.regular()) })
    }

    @Test
    fun deleteOfACreationRemovesTheFileAndReturns() {
        // The provider instance is kept so the test can read the delete request it records.
        val mediaStore = Robolectric.buildContentProvider(MediaStoreFake::class.java).create("media").get()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*PermissionUtils.permissionsArray)
        // A creation file is saved before launch so that the creations list has one item to open.
        val creation = MediaStoreFake.saveInto(context, AppConstants.creationDestination)
        val activity = launch().get()
        advance(10_000)
        activity.bottomNav(R.id.action_download)
        // Page 1 of the download screen's pager holds the creations list.
        activity.findViewById<ViewPager2>(R.id.viewPager2).currentItem = 1
        advance(2_000)
        // The click goes to frameLayout inside the item view, not to the item view itself.
        activity.findViewById<RecyclerView>(R.id.creationRecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.frameLayout).performClick()
        advance(3_000)
        assertEquals("previewFragment", activity.destination())

        activity.findViewById<View>(R.id.btnDelete).performClick()
        // The delete goes out as an IntentSender request, so the wait ends once the shadow
        // activity has recorded one.
        waitUntil { shadowOf(activity).lastIntentSenderRequest != null }
        // The user confirms the system's delete request.
        mediaStore.lastDeleteRequest.forEach { context.contentResolver.delete(it, null, null) }
        // Sending RESULT_OK under the recorded request code reaches the launcher that the screen
        // registered, as a confirmation from the user would.
        activity.activityResultRegistry.dispatchResult(shadowOf(activity).lastIntentSenderRequest.requestCode, Activity.RESULT_OK, null)
        advance(2_000)
        // The creation file is gone and the app has gone back to main.
        assertFalse(creation.exists())
        assertEquals("mainFragment", activity.destination())
    }

    @Test
    fun setWallpaperHandsTheBitmapToWallpaperManager() {
        val (activity, _) = openPreview(1)
        activity.findViewById<View>(R.id.btnSetWallpaper).performClick()
        val wallpapers = shadowOf(WallpaperManager.getInstance(context))
        // The shadow WallpaperManager keeps the bitmap set for each flag, so a non-null system
        // bitmap shows that the wallpaper was handed over.
        waitUntil { wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM) != null }
        assertNotNull(shadowOf(WallpaperManager.getInstance(context)).getBitmap(WallpaperManager.FLAG_SYSTEM))
    }

    @Test
    fun favouriteAddsThenRemovesTheRow() {
        val (activity, fragment) = openPreview(1)
        val fav = activity.findViewById<View>(R.id.icFav)
        fav.performClick()
        advance(2_000)
        // isImageFavorite suspends, so runBlocking waits for the database answer.
        assertTrue(runBlocking { fragment.sharedViewModel.isImageFavorite(fragment.regular()) })
        fav.performClick()
        advance(2_000)
        assertFalse(runBlocking { fragment.sharedViewModel.isImageFavorite(fragment.regular()) })

        // favourited elsewhere meanwhile: the page shows the stored heart again, and a tap removes it
        runBlocking { fragment.sharedViewModel.insertFavImage(OnlineWallpaper(fragment.regular(), "", true)) }
        val pager = activity.findViewById<ViewPager2>(R.id.viewPager2)
        // Paging away and back makes the page rebind its heart from storage, so the next tap
        // removes the row instead of adding it.
        pager.setCurrentItem(2, false)
        advance(1_000)
        pager.setCurrentItem(1, false)
        advance(1_000)
        fav.performClick()
        advance(2_000)
        assertFalse(runBlocking { fragment.sharedViewModel.isImageFavorite(fragment.regular()) })
    }

    @Test
    fun premiumSlotShowsUpgradeForAnUnpaidUserAndLeadsToPremium() {
        // The first premium place in the list is the grid position opened, so the item is locked
        // for a user who has not paid.
        val (activity, _) = openPreview(AdsConstants.listPremiumPlaces.first())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btnUpgrade).visibility)
        // isShown is false when the view or any of its parents is not visible.
        assertFalse(activity.findViewById<View>(R.id.btnDelete).isShown)
        assertFalse(activity.findViewById<View>(R.id.btnSetWallpaper).isShown)
        assertFalse(activity.findViewById<View>(R.id.icShare).isShown)
        activity.findViewById<View>(R.id.btnUpgrade).performClick()
        advance(2_000)
        assertEquals("premiumFragment", activity.destination())
    }

    @Test
    fun shareSendsTheSavedFileThroughTheFileProvider() {
        val (activity, fragment) = openPreview(1)
        activity.findViewById<View>(R.id.icShare).performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var sent: Intent? = null
        // nextStartedActivity hands out one intent per call, so intents that are not ACTION_SEND
        // are dropped; the first send intent is kept in sent.
        waitUntil { app.nextStartedActivity?.takeIf { it.action == Intent.ACTION_SEND }?.also { sent = it } != null }
        assertTrue(fragment.savedFile().exists())
        // A content scheme shows that the shared URI came from the FileProvider and not from a raw
        // file path.
        assertEquals("content", sent!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.scheme)
    }

    @Test
    fun storagePermissionDeniedLeavesNothingWritten() {
        val (activity, fragment) = openPreview(1, granted = false)
        activity.findViewById<View>(R.id.btnDelete).performClick()
        // Ten seconds of app time give a download the chance to run; with storage permission
        // denied, no file and no row should appear.
        advance(10_000)
        assertFalse(fragment.savedFile().exists())
        assertFalse(runBlocking { fragment.sharedViewModel.doesPathExist(fragment.regular()) })
    }
}
