/*
 * Tests what happens from launch to Home: the first run through language choice and get-started, a
 * later run straight to main in the stored night mode, offline splash timing with Home's fallback
 * images, a quick double tap on Get Started while offline, a consent form holding the splash, and
 * remote-config values reaching AdsConstants. Apart from the first-run test, each test sets
 * preferences, network state, consent or a config overlay before launch, because the splash reads
 * them on start. The @After sets consentRequired back to false and calls AppTestSupport.finishAll.
 */
package com.example.aiwallpaperui

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.example.aiwallpaperui.AppTestSupport.advance
import com.example.aiwallpaperui.AppTestSupport.destination
import com.example.aiwallpaperui.AppTestSupport.launch
import com.example.aiwallpaperui.utlis.PurchasePrefs
import android.net.ConnectivityManager
import android.view.View
import com.example.aiwallpaperui.adsData.AdsConstants
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.robolectric.Shadows.shadowOf
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class StartJobsTest {

    /**
     * The application context, used to set and read PurchasePrefs and the shared preferences.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun firstLaunchGoesThroughLanguageAndGetStartedToHome() {
        val activity = launch().get()
        advance(25_000)
        assertEquals("languageFragment", activity.destination())

        val languages = activity.findViewById<RecyclerView>(R.id.languageRecyclerView)
        // The second child of the language list is tapped, and the test expects "es" to be stored
        // for it.
        languages.getChildAt(1).performClick()
        activity.findViewById<android.view.View>(R.id.txtSave).performClick()
        advance(5_000)
        assertEquals("getStartedFragment", activity.destination())
        // Saving marks the language step as done and stores the chosen code.
        assertTrue(PurchasePrefs(context).getBoolean("LANGUAGE_STARTED"))
        assertEquals("es", PurchasePrefs(context).getStringLang("KEY_LANGUAGE"))

        // Get Started should lead to main, with Home's grid already holding items.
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
        // apply writes to the in-memory preferences at once, so the launch that follows reads
        // dark_mode.
        context.getSharedPreferences("AlwaysOnDisplay", Context.MODE_PRIVATE).edit()
            .putString("SELECT_MODE", "dark_mode").apply()
        val activity = launch().get()
        // Night mode is checked before any app time runs, so it must be applied during launch
        // itself.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        advance(25_000)
        assertEquals("mainFragment", activity.destination())
    }

    @After
    fun resetSettings() {
        UserMessagingPlatform.consentRequired = false
        AppTestSupport.finishAll()
    }

    private fun startedBefore() {
        PurchasePrefs(context).putBoolean("LANGUAGE_STARTED", true)
        PurchasePrefs(context).putBoolean("get_started", true)
    }

    @Test
    fun offlineTheSplashEndsWithinThreeSecondsAndHomeFallsBackToTheCategoryImages() {
        startedBefore()
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        // A null active network makes the app see no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        // Logged events are cleared so the count below covers only this launch.
        val events = FirebaseAnalytics.instance.loggedEvents
        events.clear()
        val activity = launch().get()
        // Three and a half seconds are enough for the offline splash to reach main.
        advance(3_500)
        assertEquals("mainFragment", activity.destination())
        // one splash timer ran, and the navigation stopped it
        assertEquals(0, events.count { it.first == "splashFullscreenTimerFinish" })
        advance(3_000)
        // the category host's ten images for the first category
        assertEquals(10, activity.findViewById<RecyclerView>(R.id.homeRecyclerView).adapter!!.itemCount)
        // The no-internet animation is shown next to the fallback images.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.lottie_NoInternet).visibility)
    }

    @Test
    fun offlineAQuickSecondTapOnGetStartedStillLandsOnMain() {
        // Only the language flag is set, so the launch stops on the get-started screen.
        PurchasePrefs(context).putBoolean("LANGUAGE_STARTED", true)
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val activity = launch().get()
        advance(3_500)
        assertEquals("getStartedFragment", activity.destination())
        // Both clicks happen before any app time runs, so the second lands while the first
        // navigation is still pending.
        repeat(2) { activity.findViewById<View>(R.id.btnGetStarted).performClick() }
        advance(1_000)
        assertEquals("mainFragment", activity.destination())
        // The test fails if anything was recorded in AppTestSupport.crashes during the double tap.
        assertEquals(emptyList<Throwable>(), AppTestSupport.crashes)
    }

    @Test
    fun consentWhenRequiredHoldsTheSplashUntilTheFormIsAnswered() {
        startedBefore()
        // With consent required, the splash should stay put until the form is answered.
        UserMessagingPlatform.consentRequired = true
        val activity = launch().get()
        advance(25_000)
        assertEquals("splashFragment", activity.destination())
        val form = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        val content = form.window!!.decorView as android.view.ViewGroup
        // A depth-first search for the first Button in the form's view tree, returning null if
        // there is none.
        fun button(v: View): View? = if (v is android.widget.Button) v else (v as? android.view.ViewGroup)
            ?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { button(g.getChildAt(it)) } }
        button(content)!!.performClick()
        // After the answer, another 25 seconds let the splash finish and move to main.
        advance(25_000)
        assertEquals("mainFragment", activity.destination())
    }

    @Test
    fun remoteConfigValuesReachTheAppAndMissingKeysTakeTheModelDefaults() {
        startedBefore()
        val overlay = File.createTempFile("remote", ".json")
        // The config value is a JSON string that sets only usePaidApi and paidRetryTimer, so
        // watchRewardLimit keeps the default from the model.
        overlay.writeText("""{"app_config_31": "{\"usePaidApi\": true, \"paidRetryTimer\": 1000}"}""")
        // The overlay is set before launch so that the splash's config fetch picks it up.
        FirebaseRemoteConfig.overridesFile = overlay.path
        launch()
        advance(25_000)
        assertTrue(AdsConstants.usePaidApi)
        assertEquals(1000, AdsConstants.paidRetryTimer)
        assertFalse(AdsConstants.watchRewardLimit)
    }
}
