/*
 * Checks PromptFragment's blocked-word matching and emoji detection on a fragment never attached
 * to an activity; @Config makes Robolectric use a plain Application instead of the app's own
 * Application class.
 */
package com.example.aiwallpaperui.fragment.promptFragment

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PromptRulesTest {

    @Test
    fun blockedWordsMatchWholeWordsInAnyCase() {
        val fragment = PromptFragment()
        // The match comes back as the listed word in lower case, not as typed.
        assertEquals(listOf("nude"), fragment.findMatchingWords("A NUDE statue, oil painting"))
        assertTrue(fragment.findMatchingWords("sunset over Sussex").isEmpty())
    }

    @Test
    fun emojisAreToldApartFromPlainText() {
        val fragment = PromptFragment()
        assertTrue(fragment.containsEmoji("a cat \uD83D\uDE00"))
        assertTrue(fragment.containsEmoji("love \u2764"))
        assertFalse(fragment.containsEmoji("café at dusk, 16:9"))
    }
}
