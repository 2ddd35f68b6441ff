/*
 * Robolectric tests for the ad library's services other than ads: the consent form, the
 * connectivity LiveData, view measuring, remote config, in-app review and update, analytics, push
 * messages and the sample screens. setUp starts a plain AppCompatActivity and clears the library's
 * static state. Each test then calls a service and uses idle() so its callbacks run before the
 * asserts. A test that flips a process-wide switch, such as consentRequired or the remote config
 * overrides file, restores it in finally, so later tests see the default.
 */
package com.example.adssdk

import android.app.Notification
import android.app.NotificationManager
import android.net.ConnectivityManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.example.adssdk.advert.InAppReviewManager
import com.example.adssdk.advert.InAppUpdateManager
import com.example.adssdk.advert.firebaseAnalytics
import com.example.adssdk.consentform.AdmobConsentForm
import com.example.adssdk.constants.AppUtils
import com.example.adssdk.fcm.FCMService
import com.example.adssdk.fcm.FcmHelper
import com.example.adssdk.howtouse.BannerHowToUse
import com.example.adssdk.howtouse.CommonsHowToUse
import com.example.adssdk.howtouse.FullscreenHowToUse
import com.example.adssdk.howtouse.NativeHowToUse
import com.example.adssdk.howtouse.RewardedHowToUse
import com.example.adssdk.remote_config.RemoteConfiguration
import com.example.adssdk.utils.ConnectivityStatus
import com.example.adssdk.utils.userChoice
import com.example.aiwallpaperui.adsData.AppRemoteConfigModel
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LibraryServicesTest {

    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        activity = startActivity(AppCompatActivity::class.java)
        resetAdState(activity)
    }

    @Test
    fun consentFormShowsOnlyWhenRequiredAndRecordsTheChoice() {
        var dismissed = 0
        // With consentRequired at its default of false, no form is shown. The callback runs at
        // once, dismissed becomes 1 and no choice is recorded.
        AdmobConsentForm.getInstance(activity).build().loadAndShowAdmobConsentForm { dismissed++ }
        idle()
        assertEquals(1, dismissed)
        assertFalse(activity.userChoice())
        // From here the consent information reports that a form is required, so the load leaves a
        // dialog up instead of calling back.
        UserMessagingPlatform.consentRequired = true
        try {
            AdmobConsentForm.getInstance(activity).build().loadAndShowAdmobConsentForm { dismissed++ }
            idle()
            // Still 1: the callback waits until the dialog closes.
            assertEquals(1, dismissed)
            // Tapping Consent closes the form and raises dismissed to 2. It also records a
            // positive choice, after which privacy options can be shown.
            tapOnDialog("Consent")
            assertEquals(2, dismissed)
            assertTrue(activity.userChoice())
            assertTrue(AdmobConsentForm.canShowPrivacyOptions(activity))
            // The form closes without a choice, so consent is still required: the caller goes on all the same.
            UserMessagingPlatform.getConsentInformation(activity).reset()
            AdmobConsentForm.getInstance(activity).build().loadAndShowAdmobConsentForm { dismissed++ }
            idle()
            ShadowDialog.getLatestDialog().dismiss()
            idle()
            assertEquals(3, dismissed)
        } finally {
            // This runs even when an assert fails; otherwise every later consent test would see a
            // required form.
            UserMessagingPlatform.consentRequired = false
        }
    }

    @Test
    fun connectivityStaysOnlineWhileAnotherNetworkRemains() {
        val manager = activity.getSystemService(ConnectivityManager::class.java)
        // Callbacks that are already registered are noted here. The set difference below then
        // leaves only the one this observer adds, and single() fails if there is none or more than
        // one.
        val others = shadowOf(manager).networkCallbacks.toSet()
        val online = mutableListOf<Boolean>()
        // observeForever makes the LiveData active without a lifecycle owner, and the next line
        // relies on that adding one network callback.
        ConnectivityStatus(manager).observeForever { online += it.peekContent() }
        val callback = (shadowOf(manager).networkCallbacks - others).single()
        // Two distinct networks, with ids 1 and 2, so a loss can be matched to the network it
        // concerns.
        val (wifi, mobile) = ShadowNetwork.newInstance(1) to ShadowNetwork.newInstance(2)
        callback.onAvailable(wifi)
        callback.onAvailable(mobile)
        idle()
        callback.onLost(wifi)
        idle()
        callback.onLost(mobile)
        idle()
        // Four callbacks produce three values, and the only false is the last one. The app is
        // expected to stay online until both networks are gone.
        assertEquals(listOf(true, true, false), online)
    }

    @Test
    fun heightAndWidthOfALaidOutView() {
        // layout() gives the view bounds that are 300 wide and 200 tall directly, with no measure
        // pass.
        val view = FrameLayout(activity).apply { layout(0, 0, 300, 200) }
        // The pair comes back with height first: 200 to 300.
        assertEquals(200 to 300, AppUtils.getHeightAndWidth(view))
    }

    @Test
    fun remoteConfigHandsTheFetchedJsonToTheAppModel() {
        val file = File.createTempFile("remote", ".json")
        file.writeText("""{"app_config_31": {"paid_key": "key-from-file", "usePaidApi": false}}""")
        // The JSON written above becomes the overrides file. The asserts below show that the value
        // fetched under app_config_31 is that object.
        FirebaseRemoteConfig.overridesFile = file.path
        var json: String? = null
        try {
            RemoteConfiguration(activity).initializeConfig(
                com.android.billingclient.R.xml.com_android_billingclient_phenotype, "app_config_31", { json = it }, {})
            idle()
        } finally {
            // Cleared in finally so that later fetches run without these overrides, even if
            // initializeConfig throws.
            FirebaseRemoteConfig.overridesFile = null
        }
        // If the success callback never ran, json stays null. Gson then returns null, and reading
        // paid_key fails the test.
        val model = Gson().fromJson(json, AppRemoteConfigModel::class.java)
        assertEquals("key-from-file", model.paid_key)
        assertEquals(false, model.usePaidApi)
    }

    @Test
    fun reviewRequestReportsThePlayStoreError() {
        var error: String? = null
        // Only a non-empty error message is required, not a particular one. error!! fails if the
        // error callback never ran.
        InAppReviewManager(activity).giveReview({}, { error = it })
        idle()
        assertTrue(error!!.isNotEmpty())
    }

    @Test
    fun updateFlowStartsWhenPlayReportsAnUpdate() {
        val manager = InAppUpdateManager(activity)
        // Play's own test double stands in for the Play Store service, which is not on this machine.
        val play = FakeAppUpdateManager(activity).apply { setUpdateAvailable(2, AppUpdateType.FLEXIBLE) }
        // Reflection swaps the fake into the manager's appUpdateManager field before checkUpdate
        // reads it. A rename of that field fails here at runtime, not at compile time.
        InAppUpdateManager::class.java.getDeclaredField("appUpdateManager").apply { isAccessible = true }.set(manager, play)
        var available: Boolean? = null
        manager.checkUpdate { available = it }
        idle()
        assertEquals(true, available)
        // The fake reports a flexible update with version code 2. checkUpdate therefore calls back
        // true and also starts the flow, which the fake records as its confirmation dialog being
        // visible.
        assertTrue(play.isConfirmationDialogVisible)
    }

    @Test
    fun analyticsEventIsLogged() {
        firebaseAnalytics("splash_open", "splash -> open")
        // loggedEvents keeps each logged event as a name and params pair, and last() takes the one
        // just logged.
        val (name, params) = FirebaseAnalytics.instance.loggedEvents.last()
        assertEquals("splash_open", name)
        // The second argument of firebaseAnalytics ends up under ITEM_NAME.
        assertEquals("splash -> open", params!!.getString(FirebaseAnalytics.Param.ITEM_NAME))
    }

    @Test
    fun pushedMessageShowsANotificationThatOpensTheSetActivity() {
        var subscribed = false
        // Set before any message arrives, because the notification's content intent is checked
        // against this class.
        FcmHelper.setNotificationIntentActivity(AppCompatActivity::class.java)
        FcmHelper.subscribeToTopic(activity.packageName, { subscribed = true }, {})
        idle()
        assertTrue(subscribed)
        // setupService creates the service and runs onCreate. The data-only message, carrying a
        // title and a body, is then passed to onMessageReceived directly.
        Robolectric.setupService(FCMService::class.java).onMessageReceived(
            RemoteMessage.Builder(activity.packageName).addData("title", "New wallpapers").addData("body", "Come and see").build())
        val notification = shadowOf(activity.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("New wallpapers", notification.extras.getString(Notification.EXTRA_TITLE))
        // The shadow of the PendingIntent exposes the Intent it wraps, and that Intent's component
        // must name the class set above.
        assertEquals(AppCompatActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun howToUseSampleScreensStart() {
        // Each sample screen is built and resumed in turn. isFinishing being false means none of
        // them closed itself during setup.
        listOf(BannerHowToUse::class.java, CommonsHowToUse::class.java, FullscreenHowToUse::class.java,
            NativeHowToUse::class.java, RewardedHowToUse::class.java).forEach {
            assertFalse(startActivity(it).isFinishing)
        }
    }
}
