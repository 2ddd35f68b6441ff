/*
 * End-to-end Robolectric tests of the wallpaper app's gallery, favourites and downloads screens on
 * a 360x800 dp screen, each started from MainActivity through AppTestSupport. The @Before method
 * sets two start flags in PurchasePrefs so that launch reaches mainFragment. Each test then
 * navigates by bottom navigation or taps and uses advance() to let network and database work
 * finish. It then checks what the tabs and RecyclerViews hold. Category data comes from the
 * address in the aiwallpaper.server property. finishAll in @After ends the activities and resets
 * the shared static state and remote config.
 */
package com.example.aiwallpaperui

import android.app.Activity
import android.content.Context
import android.os.Environment
import android.net.ConnectivityManager
import android.view.View
import com.example.aiwallpaperui.utlis.Event
import org.robolectric.shadows.ShadowNetwork
import android.view.ViewConfiguration
import androidx.lifecycle.ViewModelProvider
import com.example.aiwallpaperui.fragment.mainFragment.MainViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.recyclerview.widget.RecyclerView
import com.example.aiwallpaperui.AppTestSupport.advance
import com.example.aiwallpaperui.AppTestSupport.bottomNav
import com.example.aiwallpaperui.AppTestSupport.destination
import com.example.aiwallpaperui.AppTestSupport.launch
import com.example.aiwallpaperui.activity.MainActivity
import com.example.aiwallpaperui.utlis.AppConstants
import com.example.aiwallpaperui.utlis.PermissionUtils
import com.example.aiwallpaperui.utlis.PurchasePrefs
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class GalleryJobsTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun started() {
        // These flags are written before launch; openMain's mainFragment assert depends on them.
        PurchasePrefs(context).putBoolean("LANGUAGE_STARTED", true)
        PurchasePrefs(context).putBoolean("get_started", true)
    }

    @After
    fun finish() = AppTestSupport.finishAll()

    private fun openMain(): MainActivity {
        val activity = launch().get()
        advance(10_000)
        assertEquals("mainFragment", activity.destination())
        return activity
    }

    private fun MainActivity.tabs(): List<String> {
        val tabs = findViewById<TabLayout>(R.id.tabLayout)
        return (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
    }

    /**
     * !! fails the test when the current screen has no view with that id.
     */
    private fun MainActivity.grid(id: Int): RecyclerView = findViewById<RecyclerView>(id)!!

    @Test
    fun galleryTabsShowTheServersWallpapersPerCategory() {
        val controller = launch()
        val activity = controller.get()
        advance(10_000)
        // the tab is picked and the app goes to the background before the switch falls due
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.action_gallery
        // Stopped straight after the pick, so the pending switch falls due while the activity is
        // stopped; the 2 s advance lets it fire then.
        controller.pause().stop()
        advance(2_000)
        controller.start().resume()
        advance(8_000)
        // Compared against an empty list, so a failure prints the caught exceptions themselves.
        assertEquals(emptyList<Throwable>(), AppTestSupport.crashes)
        val categories = listOf("Winter Love", "Cars and Bikes", "ALone Wolf", "Dog", "Cat")
        assertEquals(categories, activity.tabs())

        // a second fetch publishes the same sections again, and the pager keeps its drag threshold
        val model = ViewModelProvider(activity)[MainViewModel::class.java]
        var published = 0
        // observe delivers the current value at once, which counts as 1. The second fetch
        // publishes again, which brings the count to 2.
        model.onlineWallpapersListGallery.observe(activity) { published++ }
        model.startFetching()
        advance(8_000)
        assertEquals(2, published)
        assertEquals(categories, activity.tabs())
        // Both mRecyclerView and mTouchSlop are read by reflection; renaming either field fails
        // these reads at runtime.
        val pages = ViewPager2::class.java.getDeclaredField("mRecyclerView").apply { isAccessible = true }
            .get(activity.findViewById(R.id.viewPager2)) as RecyclerView
        val slop = RecyclerView::class.java.getDeclaredField("mTouchSlop").apply { isAccessible = true }.get(pages)
        // The pager's slop is expected to stay at four times the system slop after the refetch,
        // for example 8 scaled becomes 32.
        assertEquals(ViewConfiguration.get(activity).scaledTouchSlop * 4, slop)
        val grid = activity.grid(R.id.galleryDataRecyclerView)
        // The selected category holds four wallpapers. Position 0 shows the premium icon and
        // position 1 does not.
        assertEquals(4, grid.adapter!!.itemCount)
        val premium = { pos: Int -> grid.findViewHolderForAdapterPosition(pos)!!.itemView.findViewById<View>(R.id.iconPremuim).isShown }
        assertEquals(listOf(true, false), listOf(premium(0), premium(1)))

        // after the connection comes back twice, a new load still hides the pager behind the progress bar
        val connectivity = shadowOf(context.getSystemService(ConnectivityManager::class.java))
        repeat(2) {
            // Every registered callback hears that a network came up. This happens twice, 500 ms
            // apart.
            connectivity.networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
            advance(500)
        }
        // Setting the value directly on the main thread starts a new load as far as the screen is
        // concerned.
        model.isLoading.value = Event(true)
        val pager = activity.findViewById<View>(R.id.viewPager2)
        // The progress bar is looked up through the pager's parent, so it is the one beside this
        // pager.
        assertTrue((pager.parent as View).findViewById<View>(R.id.progress_bar).isShown)
        assertTrue(!pager.isShown)
    }

    @Test
    fun galleryFallsBackToTheCategoryHostOnAServerError() {
        val server = AppTestSupport.server.url
        // Nothing listens on port 1 of localhost, so the fetch fails and the gallery must fall
        // back.
        System.setProperty("aiwallpaper.server", "http://127.0.0.1:1")
        try {
            val activity = openMain()
            activity.bottomNav(R.id.action_gallery)
            // The fallback tabs come in this order, and the selected tab's grid holds ten items.
            assertEquals(listOf("BabyWallpaper", "BalloonWallpaper", "BeachWallpaper", "FishWallpaper", "LoveWallpaper"), activity.tabs())
            assertEquals(10, activity.grid(R.id.galleryDataRecyclerView).adapter!!.itemCount)
        } finally {
            // Restored in finally, because launch sets the property only when it is null and would
            // otherwise keep this unreachable address.
            System.setProperty("aiwallpaper.server", server)
        }
    }

    @Test
    fun favouriteInGalleryShowsInFavouritesAndItsHeartRemovesIt() {
        val activity = openMain()
        activity.bottomNav(R.id.action_gallery)
        val gallery = activity.grid(R.id.galleryDataRecyclerView)
        // The heart on position 1 marks that wallpaper as a favourite, and 2 s lets the write
        // finish.
        gallery.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.iconFavourite).performClick()
        advance(2_000)
        // The favourites list is reached through the settings icon and then its favourites entry.
        activity.findViewById<View>(R.id.icSetting).performClick()
        advance(3_000)
        activity.findViewById<View>(R.id.viewFavourite).performClick()
        advance(3_000)
        assertEquals("favouriteFragment", activity.destination())
        val favourites = activity.grid(R.id.favouriteRecyclerView)
        assertEquals(1, favourites.adapter!!.itemCount)
        favourites.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iconFavourite).performClick()
        advance(2_000)
        // Tapping the heart in favourites removes the item, and the same adapter drops to zero
        // items.
        assertEquals(0, favourites.adapter!!.itemCount)
    }

    @Test
    fun savedImagesListInCollectionsAndCreationsAndDeleteRemovesThem() {
        // The fake provider is created under the media authority, so the app's media queries,
        // inserts and delete requests reach its in-memory table.
        val mediaStore = Robolectric.buildContentProvider(MediaStoreFake::class.java).create("media").get()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*PermissionUtils.permissionsArray)
        // Robolectric roots the public Download folder apart from getExternalStorageDirectory(); the list reads the former.
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // One image goes into each of the collections and creations folders, so each list should
        // hold exactly one item.
        MediaStoreFake.saveInto(context, "$downloads/Ai WallPaper Generator/collections")
        MediaStoreFake.saveInto(context, AppConstants.creationDestination)
        val activity = openMain()
        activity.bottomNav(R.id.action_download)
        val collections = activity.grid(R.id.collectionRecyclerView)
        assertEquals(1, collections.adapter!!.itemCount)

        collections.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.icDelete).performClick()
        advance(1_000)
        // The request code ties the result below back to the launcher that the screen registered.
        val request = shadowOf(activity).lastIntentSenderRequest
        // The user confirms the system's delete request.
        mediaStore.lastDeleteRequest.forEach { context.contentResolver.delete(it, null, null) }
        // RESULT_OK is dispatched only after the rows and files are gone, so the reload finds
        // nothing.
        activity.activityResultRegistry.dispatchResult(request.requestCode, Activity.RESULT_OK, null)
        advance(1_000)
        val collectionView = collections.parent as View
        // Once its only item is deleted, the collection page shows the empty-state animation and
        // hides the list.
        assertTrue(collectionView.findViewById<View>(R.id.lottie_NoInternet).isShown)
        assertTrue(!collections.isShown)

        // Page 1 holds the creations list, and the delete above leaves its own single image in
        // place.
        activity.findViewById<ViewPager2>(R.id.viewPager2).currentItem = 1
        advance(2_000)
        val creations = activity.grid(R.id.creationRecyclerView)
        assertEquals(1, creations.adapter!!.itemCount)
    }
}
