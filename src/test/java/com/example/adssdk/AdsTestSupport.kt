/*
 * Helpers shared by the ad library's Robolectric tests. They build themed activities, clear the
 * library's static ad state between tests, switch the shadowed network on or off, and drive the
 * main looper. They also find and tap dialog controls by their text. resetAdState needs a Context,
 * because it ends by calling setOnline. tapOnDialog relies on withText to search the latest
 * dialog's view tree, and on idle so that the click's posted work runs before the test goes on.
 */
package com.example.adssdk

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.example.adssdk.constants.AppUtils
import com.example.adssdk.native_ad_generic_classes.exit_native_ad.NativeAdExit
import com.example.adssdk.native_ad_generic_classes.home_native_ad.NativeAdHome
import com.example.adssdk.native_ad_generic_classes.intro_native_ad.NativeAdIntro
import com.example.adssdk.native_ad_generic_classes.language_native_ad.NativeAdLanguage
import com.example.adssdk.native_ad_generic_classes.privacy_native_ad.NativeAdPrivacy
import com.example.adssdk.open_app_ad.OpenAppAdForSplash
import com.google.android.gms.ads.MobileAds
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

const val INTER_ID = "ca-app-pub-3940256099942544/1033173712"
const val BANNER_ID = "ca-app-pub-3940256099942544/6300978111"
const val NATIVE_ID = "ca-app-pub-3940256099942544/2247696110"
const val REWARD_ID = "ca-app-pub-3940256099942544/5224354917"
const val OPEN_ID = "ca-app-pub-3940256099942544/9257395921"

/**
 * The theme has to be set before setup() drives onCreate. AppCompatActivity requires a
 * Theme.AppCompat descendant once its content and decor are created.
 */
fun <T : AppCompatActivity> setUpActivity(cls: Class<T>): ActivityController<T> =
    Robolectric.buildActivity(cls).also { it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }
        .setup()

/**
 * Only the resumed activity is returned and the controller is dropped, so a caller cannot later
 * pause or destroy the activity through it.
 */
fun <T : AppCompatActivity> startActivity(cls: Class<T>): T = setUpActivity(cls).get()

/** Clears the library's process-wide ad state, which outlives each test. */
fun resetAdState(context: Context) {
    Ads.isPremiumUserr = false
    AppUtils.mInterstitialAd = null
    AppUtils.mInterstitialAdNewInstance = null
    AppUtils.isAdLoading = false
    AppUtils.isAdLoadingNewInstance = false
    AppUtils.isShowingInterAd = false
    AppUtils.appOpenAd = null
    AppUtils.exitNativeAd = null
    OpenAppAdForSplash.splashAppOpenAd = null
    NativeAdIntro.iNativeAd = null
    NativeAdIntro.iNativeLoading = false
    NativeAdHome.hNativeAd = null
    NativeAdHome.hNativeLoading = false
    NativeAdExit.eNativeAd = null
    NativeAdExit.eNativeLoading = false
    NativeAdPrivacy.pNativeAd = null
    NativeAdPrivacy.pNativeLoading = false
    NativeAdLanguage.lNativeAd = null
    NativeAdLanguage.lNativeLoading = false
    // clear() empties the existing set in place, so any reference to it that is held elsewhere
    // sees the empty set too.
    MobileAds.noFill = false
    MobileAds.noFillAdUnits.clear()
    // Online is restored last, so each test starts with a Wi-Fi network unless it calls
    // setOnline(context, false) itself.
    setOnline(context, true)
}

/**
 * Replaces the capabilities of the current active network rather than the network itself. With
 * online true they carry the Wi-Fi transport. With false they carry no transport, so a transport
 * check sees no connection.
 */
fun setOnline(context: Context, online: Boolean) {
    val cm = context.getSystemService(ConnectivityManager::class.java)
    val caps = ShadowNetworkCapabilities.newInstance()
    if (online) shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
}

/**
 * Runs every main-looper task due within the next five seconds of shadowed clock time. Work
 * delayed past five seconds stays queued.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

/**
 * Depth-first search that returns the first TextView whose text equals text exactly. Children are
 * visited in index order and hidden views are included. It returns null when nothing matches.
 */
fun View.withText(text: String): View? = when {
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
    else -> null
}

/** Taps the control with [text] on the dialog on screen (the placeholder ad's "Close", the consent button). */
fun tapOnDialog(text: String) {
    // Either !! throws when no dialog has been shown or no view carries the text, which fails the
    // test right here.
    ShadowDialog.getLatestDialog().window!!.decorView.withText(text)!!.performClick()
    idle()
}
