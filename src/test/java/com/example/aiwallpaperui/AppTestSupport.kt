package com.example.aiwallpaperui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.example.aiwallpaperui.activity.MainActivity
import com.example.aiwallpaperui.utlis.AppConstants
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.StandInServer
import com.example.adssdk.constants.AppUtils
import com.example.adssdk.open_app_ad.OpenAppAdState
import com.example.aiwallpaperui.adsData.unRegisterOpenApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import java.time.Duration

/** Starts the app from MainActivity as the program does, with the stand-in servers behind it. */
object AppTestSupport {

    /**
     * Lazy, so the server starts only when a test first needs it. Its URL is published through the
     * system property the app reads.
     */
    val server: StandInServer by lazy {
        StandInServer.start().also { System.setProperty("aiwallpaper.server", it.url) }
    }

    private val launched = mutableListOf<ActivityController<MainActivity>>()

    /** What reached the main thread uncaught (a coroutine's exception there), which would end the app on a device. */
    val crashes = mutableListOf<Throwable>()

    fun launch(): ActivityController<MainActivity> {
        // Exceptions that reach this thread are collected instead of ending the run, so a test can
        // assert that the list is empty.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e; e.printStackTrace() }
        // Other test classes clear the property when they finish; a test may point it elsewhere itself.
        if (System.getProperty("aiwallpaper.server") == null) System.setProperty("aiwallpaper.server", server.url)
        // Recorded so that finishAll can tear the activity down.
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { launched += it }
    }

    /** Ends the launched activities and the state that outlives them (app-open ad, purchase, delete flag, remote config). */
    fun finishAll() {
        // An activity its test already stopped or destroyed throws on another transition;
        // runCatching lets the rest still be torn down.
        launched.forEach { runCatching { it.pause().stop().destroy() } }
        launched.clear()
        crashes.clear()
        unRegisterOpenApp { OpenAppAdState().enabled("test") }
        AppUtils.isOpenAppAdLoading = false
        MyApplication.isPurchased = false
        AppConstants.IS_DELETED_DONE = false
        // An empty override is fetched and activated once, so values a test loaded do not carry
        // into the next one. The override is then removed.
        val empty = File.createTempFile("remote", ".json").apply { writeText("{}") }
        FirebaseRemoteConfig.overridesFile = empty.path
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        FirebaseRemoteConfig.overridesFile = null
    }

    /** Runs the main looper for [millis] of app time, letting background work (network, database) finish. */
    fun advance(millis: Long) {
        // Runs in 100 ms steps: 8_000 gives 80 steps, and anything under 100 still gets one step.
        // The 5 ms sleep lets background threads post results before the next step.
        repeat((millis / 100).toInt().coerceAtLeast(1)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
    }

    /**
     * first() throws when no NavHostFragment is attached.
     */
    fun MainActivity.navController(): NavController =
        (supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment).navController

    /** Picks [item] in the main screen's bottom navigation and lets its page load. */
    fun MainActivity.bottomNav(item: Int) {
        findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = item
        advance(8_000)
    }

    fun MainActivity.destination(): String? =
        navController().currentDestination?.id?.let { resources.getResourceEntryName(it) }

    fun visibleTexts(view: View): List<String> = when {
        // Hidden views and everything under them are skipped, and blank texts are dropped.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
