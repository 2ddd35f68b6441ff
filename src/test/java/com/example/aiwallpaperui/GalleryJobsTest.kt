package com.example.aiwallpaperui

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.aiwallpaperui.AppTestSupport.advance
import com.example.aiwallpaperui.AppTestSupport.destination
import com.example.aiwallpaperui.AppTestSupport.launch
import com.example.aiwallpaperui.activity.MainActivity
import com.example.aiwallpaperui.utlis.PurchasePrefs
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class GalleryJobsTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun started() {
        PurchasePrefs(context).putBoolean("LANGUAGE_STARTED", true)
        PurchasePrefs(context).putBoolean("get_started", true)
    }

    private fun openMain(): MainActivity {
        val activity = launch().get()
        advance(10_000)
        assertEquals("mainFragment", activity.destination())
        return activity
    }

    private fun MainActivity.bottomNav(item: Int) {
        findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = item
        advance(8_000)
    }

    private fun MainActivity.tabs(): List<String> {
        val tabs = findViewById<TabLayout>(R.id.tabLayout)
        return (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
    }

    private fun MainActivity.grid(id: Int): RecyclerView = findViewById<RecyclerView>(id)!!

    @Test
    fun galleryTabsShowTheServersWallpapersPerCategory() {
        val activity = openMain()
        activity.bottomNav(R.id.action_gallery)
        assertEquals(listOf("Winter Love", "Cars and Bikes", "ALone Wolf", "Dog", "Cat"), activity.tabs())
        val grid = activity.grid(R.id.galleryDataRecyclerView)
        assertEquals(4, grid.adapter!!.itemCount)
        val premium = { pos: Int -> grid.findViewHolderForAdapterPosition(pos)!!.itemView.findViewById<View>(R.id.iconPremuim).isShown }
        assertEquals(listOf(true, false), listOf(premium(0), premium(1)))
    }

    @Test
    fun galleryFallsBackToTheCategoryHostOnAServerError() {
        val server = AppTestSupport.server.url
        System.setProperty("aiwallpaper.server", "http://127.0.0.1:1")
        try {
            val activity = openMain()
            activity.bottomNav(R.id.action_gallery)
            assertEquals(listOf("BabyWallpaper", "BalloonWallpaper", "BeachWallpaper", "FishWallpaper", "LoveWallpaper"), activity.tabs())
            assertEquals(10, activity.grid(R.id.galleryDataRecyclerView).adapter!!.itemCount)
        } finally {
            System.setProperty("aiwallpaper.server", server)
        }
    }

    @Test
    fun favouriteInGalleryShowsInFavouritesAndItsHeartRemovesIt() {
        val activity = openMain()
        activity.bottomNav(R.id.action_gallery)
        val gallery = activity.grid(R.id.galleryDataRecyclerView)
        gallery.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.iconFavourite).performClick()
        advance(2_000)
        activity.findViewById<View>(R.id.icSetting).performClick()
        advance(3_000)
        activity.findViewById<View>(R.id.viewFavourite).performClick()
        advance(3_000)
        assertEquals("favouriteFragment", activity.destination())
        val favourites = activity.grid(R.id.favouriteRecyclerView)
        assertEquals(1, favourites.adapter!!.itemCount)
        favourites.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iconFavourite).performClick()
        advance(2_000)
        assertEquals(0, favourites.adapter!!.itemCount)
    }
}
