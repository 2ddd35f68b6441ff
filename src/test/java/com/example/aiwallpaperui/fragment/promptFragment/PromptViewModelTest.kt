/*
 * Tests PromptViewModel with a SharedPreferences file named "prompt" and a free-API repository. It
 * checks the free-try counter against the time stored under LAST_TIME_KEY. It also checks that a
 * generated image is delivered through the txtToImage LiveData as a one-shot event. The second
 * test runs its own StandInServer and clears the aiwallpaper.server property in finally, so a
 * failed assertion can't leak it.
 */
package com.example.aiwallpaperui.fragment.promptFragment

import android.app.Application
import android.content.Context
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.example.aiwallpaperui.data.remote.datamodels.PostBody
import com.example.aiwallpaperui.di.NetworkModule
import com.example.aiwallpaperui.di.repositories.TextToImageRepositoryImpl
import com.example.aiwallpaperui.utlis.Resource
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class PromptViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val pref = app.getSharedPreferences("prompt", Context.MODE_PRIVATE)

    private fun viewModel() = PromptViewModel(app, pref, TextToImageRepositoryImpl(NetworkModule.provideTextToImageApi(app)))

    @Test
    fun threeFreeTriesPer24HoursThenTheCountResets() {
        val model = viewModel()
        repeat(3) { model.updateFreeTries() }
        assertEquals(3, model.getFreeTries())

        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        // The time is written in this pattern, which the view model has to parse, and commit()
        // writes synchronously so the next getFreeTries sees it; 23 hours back (82,800,000 ms) is
        // still inside the 24-hour window, so the count stays 3.
        pref.edit().putString("LAST_TIME_KEY", format.format(Date(System.currentTimeMillis() - 23 * 3_600_000L))).commit()
        assertEquals(3, model.getFreeTries())
        // At 25 hours the window has passed and the count reads back as 0.
        pref.edit().putString("LAST_TIME_KEY", format.format(Date(System.currentTimeMillis() - 25 * 3_600_000L))).commit()
        assertEquals(0, model.getFreeTries())
    }

    @Test
    fun generatedImagesArriveAsAnEventReadOnce() {
        val server = StandInServer.start()
        System.setProperty("aiwallpaper.server", server.url)
        try {
            val model = viewModel()
            model.txtToImage(PostBody("a cat", "", listOf(), 1, "20", "", "32", "32", "1", "7"))
            val deadline = System.currentTimeMillis() + 10_000
            // peekContent reads without marking the event handled, so the checks below still find
            // it unread.
            while (model.txtToImage.value?.peekContent() !is Resource.Success && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            val event = model.txtToImage.value!!
            assertTrue(event.contentIfNotHandled is Resource.Success)
            assertNull(event.contentIfNotHandled)
        } finally {
            System.clearProperty("aiwallpaper.server")
            server.stop()
        }
    }
}
