/*
 * Tests the settings and app-wide flows: night mode from the settings spinner, rate-us, purchases
 * reported to the Premium screen, the exit sheet, a remote-config update alert with ad flags, and
 * a push message turned into a notification. Before each test the onboarding flags are set, so
 * launches reach main. The @After reset destroys the activity kept by start, restores the open-app
 * ad state, sets isPurchased back to false and activates remote config from the overlay after
 * emptying it. That way static values set by one test do not reach the next. Tests change remote
 * config by writing JSON into the overlay and pointing overridesFile at it before launch.
 */
package com.example.aiwallpaperui

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.widget.RatingBar
import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.fragment.NavHostFragment
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.example.aiwallpaperui.AppTestSupport.advance
import com.example.aiwallpaperui.AppTestSupport.destination
import com.example.aiwallpaperui.AppTestSupport.launch
import com.example.aiwallpaperui.activity.MainActivity
import com.example.aiwallpaperui.adsData.AdsConstants
import com.example.aiwallpaperui.adsData.CustomFCMService
import com.example.aiwallpaperui.adsData.unRegisterOpenApp
import com.example.adssdk.constants.AppUtils
import com.example.adssdk.open_app_ad.OpenAppAdState
import com.example.aiwallpaperui.dialogue.ExitBottomSheetDialog
import com.example.aiwallpaperui.fragment.premuimFragment.PremiumFragment
import com.example.aiwallpaperui.utlis.PurchasePrefs
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class SettingsJobsTest {

    /**
     * The application context, used for preferences, the package name and the notification
     * manager.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Kept by start so that reset can take this test's activity through pause, stop and destroy.
     */
    private var controller: ActivityController<MainActivity>? = null
    /**
     * A temporary JSON file used as the remote-config overlay; it starts as an empty object and
     * reset writes it back to that.
     */
    private val overlay = File.createTempFile("remote", ".json").apply { writeText("{}") }

    @Before
    fun returningUser() {
        PurchasePrefs(context).putBoolean("LANGUAGE_STARTED", true)
        PurchasePrefs(context).putBoolean("get_started", true)
    }

    @After
    fun reset() {
        // A live activity from an earlier test would re-apply its own stored night mode
        runCatching { controller?.pause()?.stop()?.destroy() }
        // Reregisters the open-app ad with a new state enabled for "test", and the next line
        // clears the loading flag, so a later launch starts from the same ad state.
        unRegisterOpenApp { OpenAppAdState().enabled("test") }
        AppUtils.isOpenAppAdLoading = false
        overlay.writeText("{}")
        MyApplication.isPurchased = false
        // The overlay, now empty, is set, activated and then unset in that order, so the config
        // values from this test are replaced before the next one.
        FirebaseRemoteConfig.overridesFile = overlay.path
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        FirebaseRemoteConfig.overridesFile = null
    }

    /**
     * Every launch goes through here so that reset can find the controller.
     */
    private fun start(): MainActivity = launch().also { controller = it }.get()

    private fun startAtMain(): MainActivity = start().also {
        // Twenty-five seconds of app time let the splash hand over to main before the destination
        // is checked.
        advance(25_000)
        assertEquals("mainFragment", it.destination())
    }

    /**
     * Clicks a view and then runs app time, two seconds by default, so the navigation or dialog
     * can settle.
     */
    private fun MainActivity.click(id: Int, millis: Long = 2_000) {
        findViewById<View>(id).performClick()
        advance(millis)
    }

    @Test
    fun darkModeFromSettingsIsStoredAndApplied() {
        val activity = startAtMain()
        activity.click(R.id.icSetting)
        activity.click(R.id.viewSpinner)
        // The spinner opens a popup window, and the dark-mode option is found inside its content
        // view.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        popup.contentView.findViewById<View>(R.id.viewDarkMode).performClick()
        advance(1_000)
        val prefs = context.getSharedPreferences("AlwaysOnDisplay", Context.MODE_PRIVATE)
        // The choice is stored as "dark_mode" under SELECT_MODE, and the night mode is applied at
        // once.
        assertEquals("dark_mode", prefs.getString("SELECT_MODE", null))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun rateUsOpensTheStoreOnlyAboveThreeStars() {
        val activity = startAtMain()
        // Two passes: 2 stars should start nothing, and 5 stars should open the store page, since
        // only ratings above 3 lead there.
        for (stars in listOf(2f, 5f)) {
            activity.click(R.id.icSetting)
            activity.click(R.id.viewRateUs)
            assertEquals("mainFragment", activity.destination())
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog.isShowing)
            dialog.findViewById<RatingBar>(R.id.simpleRatingBar).rating = stars
            dialog.findViewById<View>(R.id.btnRate).performClick()
            advance(1_000)
            // nextStartedActivity returns null when nothing was started, which the low-rating pass
            // checks.
            val started = shadowOf(activity).nextStartedActivity
            if (stars > 3) assertEquals("market://details?id=${context.packageName}", started.dataString)
            else assertNull(started)
        }
    }

    /** Opens Premium from main, taps purchase, has billing report a purchase in [state] and checks the result. */
    private fun purchaseFromPremium(state: Int, paid: Boolean): MainActivity {
        val activity = startAtMain()
        activity.click(R.id.icPremuim)
        assertEquals("premiumFragment", activity.destination())
        activity.click(R.id.btnPurchase)
        val host = activity.supportFragmentManager.fragments.first { it is NavHostFragment }
        val premium = host.childFragmentManager.primaryNavigationFragment as PremiumFragment
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        // The JSON carries the purchase state the caller passes: 1 in the success test and 4 in
        // the pending one.
        val purchase = Purchase("""{"productId":"lifetime","purchaseToken":"token","purchaseState":$state}""", "")
        // The listener is called directly with an OK result, as billing would report a finished
        // flow.
        premium.purchasesUpdatedListener.onPurchasesUpdated(ok, mutableListOf(purchase))
        advance(2_000)
        // A paid result sets the in-memory flag and the stored inApp flag and returns to main;
        // otherwise the screen stays on Premium.
        assertEquals(paid, MyApplication.isPurchased)
        assertEquals(paid, PurchasePrefs(context).getBoolean("inApp"))
        assertEquals(if (paid) "mainFragment" else "premiumFragment", activity.destination())
        return activity
    }

    @Test
    fun purchaseSuccessUnlocksAndHidesTheCrown() {
        val activity = purchaseFromPremium(1, paid = true)
        // After the purchase, the crown icon on main is hidden.
        assertFalse(activity.findViewById<View>(R.id.icPremuim).isShown)
    }

    @Test
    fun pendingPurchaseStaysUnpaid() {
        purchaseFromPremium(4, paid = false)
    }

    @Test
    fun backOnHomeShowsTheExitSheetAndExitFinishes() {
        val activity = startAtMain()
        activity.onBackPressedDispatcher.onBackPressed()
        advance(3_000)
        val sheet = ShadowDialog.getLatestDialog() as ExitBottomSheetDialog
        assertTrue(sheet.isShowing)
        assertTrue(AppTestSupport.visibleTexts(sheet.binding.exitADContainer).isNotEmpty())
        // Cancelling the sheet leaves the activity running.
        sheet.cancel()
        assertFalse(activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        // The second back press brings up the sheet again, and the test taps Exit on that same
        // sheet object.
        sheet.binding.btnExit.performClick()
        advance(1_000)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun updateFlagShowsTheUpdateDialogAndAdFlagsApply() {
        val store = "https://play.google.com/store/apps/details?id=${context.packageName}"
        // Each config value is itself a JSON string: one turns on the update alert with the store
        // URL, and one turns off the native settings ad.
        overlay.writeText(
            """{"app_update_url":"{\"isShowUpdateAlert\":true,\"updatedVersionAppUrl\":\"$store\"}",
               "ads_config_31":"{\"isNativeSettingEnable\":false}"}"""
        )
        // The overlay is set before launch so that the splash's config fetch reads it; reset
        // removes it afterwards.
        FirebaseRemoteConfig.overridesFile = overlay.path
        val activity = start()
        advance(3_000)
        assertFalse(AdsConstants.isNativeSettingEnable)
        // The update button opens the store URL and finishes the activity.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.newVersionBtn).performClick()
        assertEquals(store, shadowOf(activity).nextStartedActivity.dataString)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun pushMessagePostsANotificationThatOpensMain() {
        startAtMain()
        // Reaching main subscribes the app to a topic named after its package.
        assertTrue(context.packageName in FirebaseMessaging.getInstance().topics)
        val message = RemoteMessage.Builder("topic").addData("title", "New wallpapers").addData("body", "Come and see").build()
        // The service is created through Robolectric and given the message directly, without any
        // delivery step.
        Robolectric.setupService(CustomFCMService::class.java).onMessageReceived(message)
        val manager = context.getSystemService(NotificationManager::class.java)
        // single fails unless exactly one notification was posted.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("New wallpapers", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Come and see", notification.extras.getString(Notification.EXTRA_TEXT))
        // The notification's content intent carries the saved intent, which targets MainActivity.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component?.className)
    }
}
