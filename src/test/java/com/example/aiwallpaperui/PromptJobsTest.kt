/*
 * Tests the prompt screen: openPrompt marks onboarding as done, launches, waits past the splash
 * and taps the generate-with-AI button, then generate types a prompt and taps Generate. The tests
 * cover the grid size after generating, a paid-API refusal and its retry, empty and blocked
 * prompts, the microphone permission flow, and the free-try limit kept in the "AlwaysOnDisplay"
 * preferences. Generation requests run on real threads, so waitUntil interleaves app time with
 * real sleeps. One test changes the static AdsConstants fields and leaves them set.
 */
package com.example.aiwallpaperui

import android.Manifest
import android.content.Context
import android.speech.RecognizerIntent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.aiwallpaperui.AppTestSupport.advance
import com.example.aiwallpaperui.AppTestSupport.destination
import com.example.aiwallpaperui.AppTestSupport.launch
import com.example.aiwallpaperui.activity.MainActivity
import com.example.aiwallpaperui.adsData.AdsConstants
import com.example.aiwallpaperui.dialogue.GenerateLimitDialogue
import com.example.aiwallpaperui.dialogue.PromptErrorDialog
import com.example.aiwallpaperui.utlis.PurchasePrefs
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class PromptJobsTest {

    @After
    fun finish() = AppTestSupport.finishAll()

    /**
     * The application context, used here for preferences and string resources.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun openPrompt(): MainActivity {
        // Both onboarding flags are set first, so launch goes straight to main.
        PurchasePrefs(context).putBoolean("LANGUAGE_STARTED", true)
        PurchasePrefs(context).putBoolean("get_started", true)
        val activity = launch().get()
        // Twenty-five seconds of app time let the splash end before the AI button is tapped.
        advance(25_000)
        activity.findViewById<View>(R.id.btnGeneratedWithAI).performClick()
        advance(2_000)
        assertEquals("promptFragment", activity.destination())
        return activity
    }

    private fun MainActivity.generate(prompt: String) {
        // The text is set before the click, because the tap reads the field.
        findViewById<EditText>(R.id.edText).setText(prompt)
        findViewById<View>(R.id.btnGenerateWallpaper).performClick()
    }

    /** Requests run on real threads: lets real time pass too, until [done] or about ten app seconds. */
    private fun waitUntil(done: () -> Boolean) {
        // A hundred rounds of 100 ms give ten seconds of app time, with 20 ms of real sleep per
        // round for the request threads; the loop returns as soon as done holds.
        repeat(100) { if (done()) return; advance(100); Thread.sleep(20) }
    }

    /**
     * The number of items the generated-wallpaper grid adapter holds; the !! fails the test if no
     * adapter is set.
     */
    private fun MainActivity.gridCount() = findViewById<RecyclerView>(R.id.generatedWallpaperRecyclerView).adapter!!.itemCount

    @Test
    fun promptGeneratesTheChosenNumberOfImagesThatTheGridShows() {
        val activity = openPrompt()
        activity.findViewById<View>(R.id.viewFourImages).performClick()
        activity.generate("a red fox in the snow")
        waitUntil { activity.destination() == "generatedWallpaperFragment" }
        assertEquals("generatedWallpaperFragment", activity.destination())
        assertEquals(2, activity.gridCount())
    }

    @Test
    fun paidApiRefusalShowsTryAgainAndWithItsKeyIsPolledUntilDone() {
        val activity = openPrompt()
        // As the remote config sets them
        AdsConstants.usePaidApi = true
        AdsConstants.paid_key = null
        activity.generate("a lighthouse at dusk")
        waitUntil { ShadowDialog.getLatestDialog() is PromptErrorDialog }
        val error = ShadowDialog.getLatestDialog()
        assertTrue(error is PromptErrorDialog && error.isShowing)

        // The key is set before Try Again is tapped, so the retried request can succeed.
        AdsConstants.paid_key = "test-key"
        error.findViewById<View>(R.id.btnTryAgain).performClick()
        // After Try Again the screen stays on the prompt fragment while the request is polled, and
        // it moves on only once results arrive.
        advance(2_000)
        assertEquals("promptFragment", activity.destination())
        waitUntil { activity.destination() == "generatedWallpaperFragment" }
        assertEquals("generatedWallpaperFragment", activity.destination())
        assertTrue(activity.gridCount() > 0)
    }

    @Test
    fun emptyPromptAndBlockedWordsAreRefusedAndTheMicAsksThenListens() {
        val activity = openPrompt()
        // A prompt of spaces only is refused as empty, with the enter-your-prompt toast.
        activity.generate("   ")
        assertEquals(context.getString(R.string.enter_your_prompt), ShadowToast.getTextOfLatestToast())
        // A prompt with a blocked word is refused with a toast that names the word, and the screen
        // stays on the prompt.
        activity.generate("a nude figure")
        assertTrue(ShadowToast.getTextOfLatestToast().contains("nude"))
        assertEquals("promptFragment", activity.destination())

        activity.findViewById<View>(R.id.icMic).performClick()
        // The first mic tap without permission asks for RECORD_AUDIO.
        assertTrue(Manifest.permission.RECORD_AUDIO in shadowOf(activity).lastRequestedPermission.requestedPermissions)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Once the permission is granted, the second tap starts speech recognition for a result.
        activity.findViewById<View>(R.id.icMic).performClick()
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, shadowOf(activity).nextStartedActivityForResult.intent.action)
    }

    @Test
    fun theFourthTryIn24HoursOpensTheLimitDialog() {
        // The time is stored in the yyyy-MM-dd HH:mm:ss form with two tries used, so the next
        // generation succeeds and the one after it meets the limit.
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
        context.getSharedPreferences("AlwaysOnDisplay", Context.MODE_PRIVATE).edit()
            .putInt("FREE_TRIES_USED", 2).putString("LAST_TIME_KEY", time).commit()
        val activity = openPrompt()
        activity.generate("a quiet harbour")
        waitUntil { activity.destination() == "generatedWallpaperFragment" }
        assertEquals("generatedWallpaperFragment", activity.destination())
        // Back returns to the prompt so that the second generation can be started.
        activity.findViewById<View>(R.id.icBack).performClick()
        advance(2_000)

        activity.generate("a quiet harbour")
        val limit = ShadowDialog.getLatestDialog()
        assertTrue(limit is GenerateLimitDialogue && limit.isShowing)
        // One second of app time lets the limit dialog fill in its digits before firstDigit is
        // read.
        advance(1_000)
        assertEquals("2", limit.findViewById<TextView>(R.id.firstDigit).text)
        limit.findViewById<View>(R.id.btnUpgrade).performClick()
        advance(2_000)
        assertEquals("premiumFragment", activity.destination())
    }

    @Test
    fun aStoredTimeInAnotherFormCountsAsExpired() {
        val prefs = context.getSharedPreferences("AlwaysOnDisplay", Context.MODE_PRIVATE)
        // Three tries are stored with a time in another form; the test expects that time to count
        // as expired.
        prefs.edit().putInt("FREE_TRIES_USED", 3).putString("LAST_TIME_KEY", "13/12/2026 10:00").commit()
        val activity = openPrompt()
        // The dialog is built directly with the same preferences and an empty callback, to check
        // it shows and dismisses without error.
        val limit = GenerateLimitDialogue(activity, prefs) {}
        limit.show()
        assertTrue(limit.isShowing)
        limit.dismiss()
        activity.generate("a quiet harbour")
        waitUntil { activity.destination() == "generatedWallpaperFragment" }
        assertEquals("generatedWallpaperFragment", activity.destination())
    }
}
