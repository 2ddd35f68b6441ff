/*
 * Exercises the ads library's helpers under Robolectric: SDK start-up, interstitial, banner,
 * native, rewarded, app-open and splash flows. Every callback appends a name to events, and each
 * test asserts the exact sequence, because the order shows which path the library took. Tests call
 * idle() to let pending loads finish and tapOnDialog("Close") to end a shown ad. Calls made
 * without idle() in between show what the library answers immediately.
 */
package com.example.adssdk

import android.app.Application
import android.os.Looper
import android.widget.Button
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.example.adssdk.banner_ads.BannerAdUtils
import com.example.adssdk.callbacks.OnOpenAdFailedToLoadListener
import com.example.adssdk.callbacks.OnOpenAdFailedToShowListener
import com.example.adssdk.callbacks.OnOpenAdLoadedListener
import com.example.adssdk.callbacks.OnOpenAdValidateListener
import com.example.adssdk.callbacks.OnShowOpenAdCompleteListener
import com.example.adssdk.constants.AppUtils
import com.example.adssdk.intertesialAds.InterstitialAdUtils
import com.example.adssdk.native_ad.NativeAdType
import com.example.adssdk.native_ad.NativeAdUtils
import com.example.adssdk.native_ad_generic_classes.exit_native_ad.NativeAdExit
import com.example.adssdk.native_ad_generic_classes.home_native_ad.NativeAdHome
import com.example.adssdk.native_ad_generic_classes.intro_native_ad.NativeAdIntro
import com.example.adssdk.native_ad_generic_classes.language_native_ad.NativeAdLanguage
import com.example.adssdk.native_ad_generic_classes.privacy_native_ad.NativeAdPrivacy
import com.example.adssdk.open_app_ad.OpenAppAd
import com.example.adssdk.open_app_ad.OpenAppAdForSplash
import com.example.adssdk.rewarded_ads.RewardAdUtils
import com.example.adssdk.rewarded_ads.withLoadingDialog.RewardAdUtilsLoading
import com.example.adssdk.splash_base_fragment.SplashWithOpenApp
import com.example.adssdk.utils.getLoadingAdDialog
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.nativead.NativeAdView
import com.quametor.sdk.databinding.CustomNativeAddViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdsLibraryTest {

    private lateinit var activity: AppCompatActivity
    /**
     * Log of callback names in the order they fired; tests compare it by exact list equality.
     */
    private val events = mutableListOf<String>()

    @Before
    fun setUp() {
        activity = startActivity(AppCompatActivity::class.java)
        resetAdState(activity)
    }

    /**
     * In order, the callbacks log already, loaded, failed and validate.
     */
    private fun loadInter(utils: InterstitialAdUtils, remote: Boolean = true) = utils.loadInterstitialAd(
        INTER_ID, remote, { events += "already" }, { events += "loaded" }, { _, _ -> events += "failed" }, { events += "validate" })

    /**
     * In order, the callbacks log shown, dismissed, failedToShow and notAvailable.
     */
    private fun showInter(utils: InterstitialAdUtils) = utils.showInterstitialAd(
        INTER_ID, true, { events += "shown" }, { events += "dismissed" }, { events += "failedToShow" }, { events += "notAvailable" })

    private fun on(event: String): () -> Unit = { events += event }

    @Test
    fun initSetsTheProcessFlagsAndStartsTheAdsSdk() {
        // A true flag makes the user premium, the "release" build type clears the debug flag, and
        // the device list reaches the MobileAds request configuration. Rebuilding with "debug"
        // turns debug on.
        Ads(activity, true, listOf("TEST_DEVICE"), "release", "appProd")
        assertTrue(Ads.isPremiumUser())
        assertFalse(AppUtils.isDebug())
        assertTrue(MobileAds.initialized)
        assertEquals(listOf("TEST_DEVICE"), MobileAds.getRequestConfiguration().testDeviceIds)
        Ads(activity, false, emptyList(), "debug", "appProd")
        assertTrue(AppUtils.isDebug())
    }

    @Test
    fun interstitialLoadsIsReusedFromCacheThenShowsAndDismisses() {
        val utils = InterstitialAdUtils(activity, "MainFragment")
        loadInter(utils)
        idle()
        // The first load has finished, so the second answers "already" without loading again; the
        // show and the close then log shown and dismissed.
        loadInter(utils)
        showInter(utils)
        tapOnDialog("Close")
        assertEquals(listOf("loaded", "already", "shown", "dismissed"), events)
        // Closing the ad consumes the cached one, so the next show has nothing to display and
        // reports notAvailable.
        assertNull(AppUtils.mInterstitialAd)
        showInter(utils)
        assertEquals("notAvailable", events.last())
    }

    @Test
    fun interstitialWithLoadingDialogNavigatesAndShows() {
        InterstitialAdUtils(activity, "PreviewFragment").loadAdShowInterstitialAd(
            INTER_ID, true, { events += "navigate" }, null, false, null,
            { events += "shown" }, { events += "dismissed" }, {}, {})
        // The navigate callback fires before the ad's shown callback.
        idle()
        tapOnDialog("Close")
        assertEquals(listOf("navigate", "shown", "dismissed"), events)
    }

    @Test
    fun dialogBeforeInterstitialShowsOverACachedAdOnly() {
        val utils = InterstitialAdUtils(activity, "MainFragment")
        loadInter(utils)
        idle()
        events.clear()
        utils.showDialogBeforeInterstitialAd(INTER_ID, true, null, on("navigate"), fullScreenAdShow = on("shown"))
        // Running only the main-looper tasks that are due brings up the loading dialog while no
        // callback has fired yet. The later idle() lets navigation and the ad follow.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(getLoadingAdDialog()!!.isShowing)
        assertEquals(emptyList<String>(), events)
        idle()
        tapOnDialog("Close")
        // The earlier close consumed the ad, so this call navigates and reports notAvailable at
        // once, with no idle needed.
        utils.showDialogBeforeInterstitialAd(INTER_ID, true, null, on("navigate"), fullScreenAdNotAvailable = on("notAvailable"))
        assertEquals(listOf("navigate", "shown", "navigate", "notAvailable"), events)
    }

    @Test
    fun adHelpersUnregisterWhenTheirActivityIsDestroyed() {
        // Reads Application's private callback list by reflection; the same list object is read
        // later, so it reflects additions and removals.
        val callbacks = Application::class.java.getDeclaredField("mActivityLifecycleCallbacks")
            .apply { isAccessible = true }.get(activity.application) as List<*>
        // A separate activity is used so that destroying it leaves the test's main activity alive.
        val screen = setUpActivity(AppCompatActivity::class.java)
        val before = callbacks.toSet()
        InterstitialAdUtils(screen.get(), "MainFragment")
        RewardAdUtils(screen.get(), "PromptFragment")
        RewardAdUtilsLoading(screen.get(), "PromptFragment")
        // Each helper registers exactly one lifecycle callback, and destroying their activity
        // removes all three.
        val helpers = callbacks - before
        assertEquals(3, helpers.size)
        screen.pause().stop().destroy()
        assertTrue(callbacks.none { it in helpers })
    }

    @Test
    fun waterfallFallsFromHighToLowAndReportsOnlyTheLastFailure() {
        val high = "ca-app-pub-3940256099942544/0000000001"
        val medium = "ca-app-pub-3940256099942544/0000000002"
        // With the high and medium units marked no-fill, the waterfall lands on the third unit,
        // INTER_ID. When every unit then fails, only one failure is logged, carrying the last
        // unit's code.
        MobileAds.noFillAdUnits += listOf(high, medium)
        val load3 = {
            InterstitialAdUtils(activity, "Splash").load3InterstitialAds(high, medium, INTER_ID, true, true, true,
                adLoaded = { events += "loaded" }, adFaileds = { code, _ -> events += code })
        }
        load3()
        idle()
        assertEquals(INTER_ID, AppUtils.mInterstitialAd!!.adUnitId)
        AppUtils.mInterstitialAd = null
        MobileAds.noFill = true
        load3()
        idle()
        assertEquals(listOf("loaded", "ad_3712_error_code_3"), events)
    }

    @Test
    fun premiumRemoteOffAndNoNetworkSkipAdsThroughValidate() {
        val utils = InterstitialAdUtils(activity, "MainFragment")
        // Remote off logs validate at once, and a normal load logs loaded. As premium, show
        // reports notAvailable and load reports validate. Offline, the banner and native loads
        // report validate as well.
        loadInter(utils, remote = false)
        loadInter(utils)
        idle()
        Ads.isPremiumUserr = true
        showInter(utils)
        loadInter(utils)
        // The premium flag is reset before the offline checks, so the banner and native validate
        // calls come from the missing network.
        Ads.isPremiumUserr = false
        setOnline(activity, false)
        BannerAdUtils(activity, "Splash").loadBanner(BANNER_ID, true, FrameLayout(activity),
            onAdFailedToLoads = { _, _ -> }, onAdLoaded = { _, _ -> }, onAdValidate = { events += "bannerValidate" })
        NativeAdUtils(activity.application, "Setting").loadNativeAd(NATIVE_ID, true, null, null, null, null, null, null, null,
            adLoaded = {}, adFailed = { _, _ -> }, adValidate = { events += "nativeValidate" })
        assertEquals(listOf("validate", "loaded", "notAvailable", "validate", "bannerValidate", "nativeValidate"), events)
    }

    @Test
    fun bannersOfEachSizeFillTheirContainer() {
        // Each banner kind loads into its own container. Indexing sizes[2] and sizes[3] relies on
        // the loaded callbacks arriving in call order.
        val utils = BannerAdUtils(activity, "SplashFragment").setShimmerShow(true)
        val containers = List(4) { FrameLayout(activity) }
        val sizes = mutableListOf<String>()
        val loaded = { view: AdView, _: String? -> sizes += view.adSize.toString() }
        utils.loadBanner(BANNER_ID, true, containers[0], onAdFailedToLoads = { _, _ -> }, onAdLoaded = loaded)
        utils.loadCollapsableBanner(BANNER_ID, true, containers[1], onAdFailedToLoads = { _, _ -> }, onAdLoaded = loaded)
        utils.loadRectangleBanner(BANNER_ID, true, containers[2], onAdFailedToLoads = { _, _ -> }, onAdLoaded = loaded)
        utils.loadLargeBanner(BANNER_ID, true, containers[3], onAdFailedToLoads = { _, _ -> }, onAdLoaded = loaded)
        idle()
        assertEquals("300x250", sizes[2])
        assertEquals("320x100", sizes[3])
        containers.forEach { assertTrue(it.getChildAt(0) is AdView) }
    }

    @Test
    fun nativeAdIsPreCachedThenShownInTheCallersViews() {
        // The first call passes no views, so the ad is only cached. The second call, with views,
        // gets the ad at once, before any idle(): it fills the headline and puts the ad root in
        // the container. After idle(), no exit ad is left cached.
        NativeAdUtils(activity.application, "SplashFragment").loadNativeAd(NATIVE_ID, true, null, null, null, null, null, null, null,
            adLoaded = { events += "cached" }, adFailed = { _, _ -> }, nativeAdType = NativeAdType.EXIT_SCREEN_AD)
        idle()
        val views = CustomNativeAddViewBinding.inflate(activity.layoutInflater)
        val container = FrameLayout(activity)
        NativeAdUtils(activity.application, "Exit").loadNativeAd(NATIVE_ID, true, container, views.root, views.adAppIcon,
            views.adHeadline, views.adBody, views.adCallToAction, null,
            adLoaded = { events += "shown" }, adFailed = { _, _ -> }, nativeAdType = NativeAdType.EXIT_SCREEN_AD)
        assertEquals(listOf("cached", "shown"), events)
        assertEquals("Test Ad", views.adHeadline.text.toString())
        assertSame(views.root, container.getChildAt(0))
        idle()
        assertNull(AppUtils.exitNativeAd)
    }

    @Test
    fun nativeCallToActionTextReachesAPlainButton() {
        val buttons = List(2) { Button(activity) }
        // The call-to-action is a plain Button outside the passed NativeAdView, and both
        // NativeAdUtils and NativeAdHome set its text.
        NativeAdUtils(activity.application, "Setting").loadNativeAd(NATIVE_ID, true, FrameLayout(activity), NativeAdView(activity),
            null, null, null, buttons[0], adLoaded = {}, adFailed = { _, _ -> })
        NativeAdHome(activity.application).loadNativeAd(NATIVE_ID, true, FrameLayout(activity), NativeAdView(activity),
            null, null, null, buttons[1], null)
        idle()
        buttons.forEach { assertEquals("Open", it.text.toString()) }
    }

    @Test
    fun perScreenNativeClassesPreCacheThenShow() {
        val app = activity.application
        // Each screen class pre-caches its own ad. After idle(), the loads below are served from
        // those caches at once, in call order.
        NativeAdIntro(app).preCacheNativeAd(NATIVE_ID, true)
        NativeAdHome(app).preCacheNativeAd(NATIVE_ID, true)
        NativeAdExit(app).preCacheNativeAd(NATIVE_ID, true)
        NativeAdPrivacy(app).preCacheNativeAd(NATIVE_ID, true)
        NativeAdLanguage(app).preCacheNativeAd(NATIVE_ID, true)
        idle()
        val bindings = List(5) { CustomNativeAddViewBinding.inflate(activity.layoutInflater) }
        // The bindings are consumed in the same order as the screens list.
        val b = bindings.iterator()
        b.next().let { NativeAdIntro(app).loadNativeAd(NATIVE_ID, true, FrameLayout(activity), it.root, it.adAppIcon, it.adHeadline, it.adBody, it.adCallToAction, null, adLoaded = { events += "intro" },
            adClicked = on("intro click"), adImpression = on("intro seen")) }
        b.next().let { NativeAdHome(app).loadNativeAd(NATIVE_ID, true, FrameLayout(activity), it.root, it.adAppIcon, it.adHeadline, it.adBody, it.adCallToAction, null, adLoaded = { events += "home" },
            adClicked = on("home click"), adImpression = on("home seen")) }
        b.next().let { NativeAdExit(app).loadNativeAd(NATIVE_ID, true, FrameLayout(activity), it.root, it.adAppIcon, it.adHeadline, it.adBody, it.adCallToAction, null, adLoaded = { events += "exit" },
            adClicked = on("exit click"), adImpression = on("exit seen")) }
        b.next().let { NativeAdPrivacy(app).loadNativeAd(NATIVE_ID, true, FrameLayout(activity), it.root, it.adAppIcon, it.adHeadline, it.adBody, it.adCallToAction, null, adLoaded = { events += "privacy" },
            adClicked = on("privacy click"), adImpression = on("privacy seen")) }
        b.next().let { NativeAdLanguage(app).loadNativeAd(NATIVE_ID, true, FrameLayout(activity), it.root, it.adAppIcon, it.adHeadline, it.adBody, it.adCallToAction, null, adLoaded = { events += "language" },
            adClicked = on("language click"), adImpression = on("language seen")) }
        val screens = listOf("intro", "home", "exit", "privacy", "language")
        assertEquals(screens, events)
        bindings.forEach { assertEquals("Test Ad", it.adHeadline.text.toString()) }
        // The pre-cached ads report their impression and click to the screen that shows them.
        events.clear()
        idle()
        // The preceding idle() delivers all five impressions; the clicks then add all five click
        // events.
        bindings.forEach { it.adCallToAction.performClick() }
        assertEquals(screens.map { "$it seen" } + screens.map { "$it click" }, events)
    }

    @Test
    fun perScreenNativeFailureReachesTheCallerWaitingOnAPreCache() {
        val app = activity.application
        // With no fill, every pre-cache fails, and each load made while its pre-cache was still
        // pending receives the failure through adFailed once idle() runs.
        MobileAds.noFill = true
        NativeAdIntro(app).preCacheNativeAd(NATIVE_ID, true)
        NativeAdHome(app).preCacheNativeAd(NATIVE_ID, true)
        NativeAdExit(app).preCacheNativeAd(NATIVE_ID, true)
        NativeAdPrivacy(app).preCacheNativeAd(NATIVE_ID, true)
        NativeAdLanguage(app).preCacheNativeAd(NATIVE_ID, true)
        val box = FrameLayout(activity)
        NativeAdIntro(app).loadNativeAd(NATIVE_ID, true, box, null, null, null, null, null, null, adFailed = on("intro"))
        NativeAdHome(app).loadNativeAd(NATIVE_ID, true, box, null, null, null, null, null, null, adFailed = on("home"))
        NativeAdExit(app).loadNativeAd(NATIVE_ID, true, box, null, null, null, null, null, null, adFailed = on("exit"))
        NativeAdPrivacy(app).loadNativeAd(NATIVE_ID, true, box, null, null, null, null, null, null, adFailed = on("privacy"))
        NativeAdLanguage(app).loadNativeAd(NATIVE_ID, true, box, null, null, null, null, null, null, adFailed = on("language"))
        idle()
        assertEquals(listOf("intro", "home", "exit", "privacy", "language"), events)
    }

    @Test
    fun rewardedAdsEarnTheirRewardWhenClosed() {
        // loadRewardAd returns the helper, so the show chains on it. The reward is logged only
        // after the close, and after shown. RewardAdUtilsLoading loads and shows in one call, and
        // it also rewards on close.
        val utils = RewardAdUtils(activity, "PromptFragment").loadRewardAd(REWARD_ID, true)
        idle()
        utils.showRewardAd({ events += "reward" }, rewardAdShow = { events += "shown" })
        idle()
        tapOnDialog("Close")
        RewardAdUtilsLoading(activity, "PromptFragment").loadRewardAd(REWARD_ID, true, { events += "reward2" },
            rewardAdLoaded = {}, rewardAdNotAvailable = { _, _ -> }, rewardAdAlreadyInLoading = { _, _ -> })
        idle()
        tapOnDialog("Close")
        assertEquals(listOf("shown", "reward", "reward2"), events)
    }

    @Test
    fun appOpenAdShowsWhenTheAppComesToTheForeground() {
        OpenAppAd.remoteValueNewLow = true
        val openAppAd = OpenAppAd(activity.application, null, null, OPEN_ID)
        startActivity(AppCompatActivity::class.java)
        // The first start loads the ad and the second shows it; closing the ad clears
        // AppUtils.appOpenAd.
        openAppAd.onStart()
        idle()
        openAppAd.onStart()
        idle()
        assertTrue(AppUtils.isShowingOpenAppAd)
        tapOnDialog("Close")
        assertNull(AppUtils.appOpenAd)
        // An ad cached more than four hours ago is replaced on the next start and shown on the one after.
        openAppAd.onStart()
        idle()
        // Zeroing loadTime by reflection ages the cached ad.
        OpenAppAd::class.java.getDeclaredField("loadTime").apply { isAccessible = true }.set(openAppAd, 0L)
        openAppAd.onStart()
        idle()
        openAppAd.onStart()
        idle()
        assertTrue(AppUtils.isShowingOpenAppAd)
        tapOnDialog("Close")
        // remoteValueNewLow sits on the companion and unregisterLifecycle on AppUtils, both
        // process-wide, so both are undone to keep them out of later tests.
        AppUtils.unregisterLifecycle?.invoke()
        OpenAppAd.remoteValueNewLow = false
    }

    @Test
    fun splashAppOpenAdLoadsShowsAndCompletes() {
        val splashAd = OpenAppAdForSplash(activity, true, OPEN_ID)
        // Showing from inside onOpenAdLoaded and closing the ad logs only complete, with no
        // validate or failure callback.
        splashAd.loadAd(object : OnOpenAdLoadedListener {
            override fun onOpenAdLoaded() {
                splashAd.showAdIfAvailable(activity, object : OnShowOpenAdCompleteListener {
                    override fun onShowAdComplete() { events += "complete" }
                }, object : OnOpenAdFailedToShowListener {
                    override fun onOpenAdFailedToShow() { events += "failedToShow" }
                })
            }
        }, object : OnOpenAdFailedToLoadListener {
            override fun onOpenAdFailed() { events += "failedToLoad" }
        }, object : OnOpenAdValidateListener {
            override fun onOpenAdValidate() { events += "validate" }
        })
        idle()
        tapOnDialog("Close")
        assertEquals(listOf("complete"), events)
    }

    @Test
    fun splashAppOpenAdAnswersACallerWhoseLoadIsSharedOrCached() {
        val splashAd = OpenAppAdForSplash(activity, true, OPEN_ID)
        fun load(name: String) = splashAd.loadAd(object : OnOpenAdLoadedListener {
            override fun onOpenAdLoaded() { events += name }
        }, object : OnOpenAdFailedToLoadListener {
            override fun onOpenAdFailed() { events += "failedToLoad" }
        }, object : OnOpenAdValidateListener {
            override fun onOpenAdValidate() { events += "validate" }
        })
        // With two loads before idle(), only the second listener is told, so a later caller
        // replaces an earlier caller's listener. Once the ad is cached, a load answers at once,
        // without idle().
        load("first")
        load("recreated")
        idle()
        load("cached")
        assertEquals(listOf("recreated", "cached"), events)
    }

    @Test
    fun splashNavigatesOnceThoughTheScreenPausesAndResumesAfterwards() {
        // The splash runs on its own activity controller so it can be paused and resumed. Offline,
        // it navigates, and the later pause and resume do not navigate again.
        val screen = setUpActivity(AppCompatActivity::class.java)
        setOnline(activity, false)
        SplashWithOpenApp(screen.get(), screen.get().lifecycle)
            .initial(adID = OPEN_ID, buildType = "release", buildFlavor = "appProd").start(on("navigate"))
        idle()
        screen.pause().resume()
        idle()
        assertEquals(listOf("navigate"), events)
    }
}
