package com.example.aiwallpaperui

import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.aiwallpaperui.AppTestSupport.advance
import com.example.aiwallpaperui.AppTestSupport.destination
import com.example.aiwallpaperui.AppTestSupport.launch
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class PreviewJobsTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun startedBefore() {
        PurchasePrefs(context).putBoolean("LANGUAGE_STARTED", true)
        PurchasePrefs(context).putBoolean("get_started", true)
    }

    /** From the app's start to main/Home, then a tap on the Home grid item at [position]. */
    private fun openPreview(position: Int, granted: Boolean = true): Pair<MainActivity, PreviewFragment> {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        if (granted) app.grantPermissions(*PermissionUtils.permissionsArray)
        else app.denyPermissions(*PermissionUtils.permissionsArray)
        val activity = launch().get()
        advance(25_000)
        assertEquals("mainFragment", activity.destination())
        val grid = activity.findViewById<RecyclerView>(R.id.homeRecyclerView)
        grid.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        advance(3_000)
        assertEquals("previewFragment", activity.destination())
        return activity to preview(activity)
    }

    private fun preview(activity: MainActivity) = activity.supportFragmentManager.fragments.first()
        .childFragmentManager.fragments.first { it is PreviewFragment } as PreviewFragment

    private fun PreviewFragment.savedFile() = File(AppConstants.collectionDestination, filteredFileName)

    private fun PreviewFragment.regular() = sharedViewModel.previewImagesList[selectedPosition].regular

    @Test
    fun downloadLandsTheFileAndTheDownloadsRowAndSwapsTheButtons() {
        val (activity, fragment) = openPreview(1)
        assertEquals(context.getString(R.string.download), activity.findViewById<android.widget.TextView>(R.id.btnDelete).text)
        activity.findViewById<View>(R.id.btnDelete).performClick()
        advance(5_000)
        assertTrue(fragment.savedFile().length() > 0)
        assertTrue(runBlocking { fragment.sharedViewModel.doesPathExist(fragment.regular()) })
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.btnDelete).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.imgTickIcon).visibility)
    }

    @Test
    fun setWallpaperHandsTheBitmapToWallpaperManager() {
        val (activity, _) = openPreview(1)
        activity.findViewById<View>(R.id.btnSetWallpaper).performClick()
        advance(5_000)
        assertNotNull(shadowOf(WallpaperManager.getInstance(context)).getBitmap(WallpaperManager.FLAG_SYSTEM))
    }

    @Test
    fun favouriteAddsThenRemovesTheRow() {
        val (activity, fragment) = openPreview(1)
        val fav = activity.findViewById<View>(R.id.icFav)
        fav.performClick()
        advance(2_000)
        assertTrue(runBlocking { fragment.sharedViewModel.isImageFavorite(fragment.regular()) })
        fav.performClick()
        advance(2_000)
        assertFalse(runBlocking { fragment.sharedViewModel.isImageFavorite(fragment.regular()) })
    }

    @Test
    fun premiumSlotShowsUpgradeForAnUnpaidUserAndLeadsToPremium() {
        val (activity, _) = openPreview(AdsConstants.listPremiumPlaces.first())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btnUpgrade).visibility)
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
        advance(5_000)
        assertTrue(fragment.savedFile().exists())
        val sent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("content", sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.scheme)
    }

    @Test
    fun storagePermissionDeniedLeavesNothingWritten() {
        val (activity, fragment) = openPreview(1, granted = false)
        activity.findViewById<View>(R.id.btnDelete).performClick()
        advance(3_000)
        assertFalse(fragment.savedFile().exists())
        assertFalse(runBlocking { fragment.sharedViewModel.doesPathExist(fragment.regular()) })
    }
}
