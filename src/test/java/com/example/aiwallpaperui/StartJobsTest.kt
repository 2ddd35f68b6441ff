package com.example.aiwallpaperui

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.example.aiwallpaperui.AppTestSupport.advance
import com.example.aiwallpaperui.AppTestSupport.destination
import com.example.aiwallpaperui.AppTestSupport.launch
import com.example.aiwallpaperui.utlis.PurchasePrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class StartJobsTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun firstLaunchGoesThroughLanguageAndGetStartedToHome() {
        val activity = launch().get()
        advance(25_000)
        assertEquals("languageFragment", activity.destination())

        val languages = activity.findViewById<RecyclerView>(R.id.languageRecyclerView)
        languages.getChildAt(1).performClick()
        activity.findViewById<android.view.View>(R.id.txtSave).performClick()
        advance(5_000)
        assertEquals("getStartedFragment", activity.destination())
        assertTrue(PurchasePrefs(context).getBoolean("LANGUAGE_STARTED"))
        assertEquals("es", PurchasePrefs(context).getStringLang("KEY_LANGUAGE"))

        activity.findViewById<android.view.View>(R.id.btnGetStarted).performClick()
        advance(10_000)
        assertEquals("mainFragment", activity.destination())
        val grid = activity.findViewById<RecyclerView>(R.id.homeRecyclerView)
        assertTrue(grid.adapter!!.itemCount > 0)
    }

    @Test
    fun laterLaunchGoesStraightToMainInTheStoredNightMode() {
        PurchasePrefs(context).putBoolean("LANGUAGE_STARTED", true)
        PurchasePrefs(context).putBoolean("get_started", true)
        context.getSharedPreferences("AlwaysOnDisplay", Context.MODE_PRIVATE).edit()
            .putString("SELECT_MODE", "dark_mode").apply()
        val activity = launch().get()
        advance(25_000)
        assertEquals("mainFragment", activity.destination())
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }
}
