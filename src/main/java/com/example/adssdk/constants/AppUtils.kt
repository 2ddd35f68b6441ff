/*
 * Gathers process-wide ad state and helpers in one singleton. Cached ad objects, loading and
 * showing flags, and banner views with their listeners are mutable fields, so every caller reads
 * and writes the same values. checkAdIdValidity compares an ad id against the build type (through
 * isDebug and the getTestIds list) and against the layout "ca-app-pub-", 16 digits, a slash, then
 * 10 digits; it either throws or logs, depending on Ads.throwExceptions. The other helpers answer
 * small questions: network reachability, adaptive banner size, response-time labels, the Firebase
 * installation token, unit conversion and whether a package is installed.
 */
package com.example.adssdk.constants

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.DisplayMetrics
import android.util.Log
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.adssdk.Ads
import com.example.adssdk.callbacks.BannerAdCallbacks
import com.example.adssdk.utils.AdValidationType
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.installations.FirebaseInstallations
import java.util.Date

/**
 * The lint suppression covers every member, including the ConnectivityManager queries in
 * isNetworkAvailable, which need the network state permission to be declared.
 */
@SuppressLint("MissingPermission")
object AppUtils {

    private const val TAG: String = "AdsSdk"
    const val validationTAG: String = "AdValidation"
    const val TestOpenAdAndNative: String = "TestOpenAdAndNative"
    /**
     * Within this object the value is used only as a plain prefix (contains and removePrefix),
     * never compiled as a regular expression.
     */
    const val adIdStartRegex: String = "ca-app-pub-"

    /**
     * An id containing oldOpenAdId fails the first check in checkAdIdValidity even though
     * getTestIds lists it. In a debug build it therefore passes the test-id check but is still
     * reported.
     */
    private const val newOpenAdId: String = "ca-app-pub-3940256099942544/9257395921"
    private const val oldOpenAdId: String = "ca-app-pub-3940256099942544/3419835294"


    var isOpenAppEnabled: Boolean = true

    /**
     * In Kotlin source "\\d" becomes \d. The pattern's length adds up to 11 + 16 + 1 + 10 = 38,
     * the same length that checkAdIdValidity requires.
     */
    val regexPattern: String = "${adIdStartRegex}\\d{16}/\\d{10}"
    var shouldShowAd: Boolean = true
    var defaultAdRespondTime: String = ""
    var preCacheAdRespondTime: String = ""
    var exitAdRespondTime: String = ""


    /**
     * The NewInstance fields mirror the plain ones, so two interstitials and their last impression
     * times are tracked separately.
     */
    var mInterstitialAd: InterstitialAd? = null
    var mInterstitialAdNewInstance: InterstitialAd? = null

    var saveLastImpressionInterstitialTime: Date? = null
    var saveLastImpressionInterstitialNewInstanceTime: Date? = null

    /**
     * Every flag starts false and no code in this object changes it. Its meaning rests on callers
     * setting and clearing it around each load or show.
     */
    var isShowingInterAd: Boolean = false
    var isShowingRewardedAd: Boolean = false
    var isShowingOpenAppAd: Boolean = false
    var isOpenAdNotShow: Boolean = false
    var isAdLoading: Boolean = false
    var isAdLoadingNewInstance: Boolean = false
    var rewardIsLoading: Boolean = false
    var isOpenAppAdLoading: Boolean = false
    var unregisterLifecycle: (() -> Unit)? = null

    /**
     * Each banner kind keeps a set of four values: its AdView, a shimmer placeholder, the
     * container and the callbacks. The internal members are visible only inside this module.
     */
    var isAdaptiveAdLoading: Boolean = false
    var adViewAdaptive: AdView? = null
    internal var adaptiveShimmerLayoutView: ConstraintLayout? = null
    internal var adaptiveframeLayoutView: ViewGroup? = null
    internal var adaptiveAdViewListener: BannerAdCallbacks? = null

    var isBannerCollapseAdLoading: Boolean = false
    var collapseAbleAdView: AdView? = null
    internal var collapsibleShimmerLayoutView: ConstraintLayout? = null
    internal var collapsibleframeLayoutView: ViewGroup? = null
    internal var collapsibleAdViewListener: BannerAdCallbacks? = null

    var isMediumAdLoading: Boolean = false
    var mediumRectangleAd: AdView? = null
    internal var mediumShimmerLayoutView: ConstraintLayout? = null
    internal var mediumframeLayoutView: ViewGroup? = null
    internal var mediumAdViewListener: BannerAdCallbacks? = null

    var isBannerAdLoading: Boolean = false
    var simpleBannerAd: AdView? = null

    var isLargeAdLoading: Boolean = false
    var LargeBannerAd: AdView? = null
    internal var largeframeLayoutView: ViewGroup? = null
    internal var largeShimmerLayoutView: ConstraintLayout? = null
    internal var largeAdViewListener: BannerAdCallbacks? = null

    var appOpenAd: AppOpenAd? = null
    var defaultNativeAd: NativeAd? = null
    var preCacheNativeAd: NativeAd? = null
    var exitNativeAd: NativeAd? = null
    /**
     * Read and written only through setOpenAdWillShow and willOpenAdShow.
     */
    private var openAdWillShow: Boolean = false

    var isDefaultNativeLoading: Boolean = false
    var isPreCacheNativeLoading: Boolean = false
    var isExitNativeLoading: Boolean = false

    var isOpenNative: Boolean = false

    /**
     * One list instance, which getTestIds reuses.
     */
    private val testAddArray = ArrayList<String>()

    fun setOpenAdWillShow(value: Boolean) {
        openAdWillShow = value
    }

    fun willOpenAdShow(): Boolean {
        return openAdWillShow
    }

    /**
     * Clears and refills the shared list on each call, so it always holds exactly these ten ids
     * and returns the same instance. A caller that keeps the reference sees the list rebuilt on
     * the next call.
     */
    private fun getTestIds(): ArrayList<String> {
        testAddArray.clear()
        testAddArray.add(newOpenAdId)
        testAddArray.add(oldOpenAdId)

        testAddArray.add("ca-app-pub-3940256099942544/6300978111")
        testAddArray.add("ca-app-pub-3940256099942544/1033173712")
        testAddArray.add("ca-app-pub-3940256099942544/8691691433")
        testAddArray.add("ca-app-pub-3940256099942544/5224354917")

        testAddArray.add("ca-app-pub-3940256099942544/5354046379")
        testAddArray.add("ca-app-pub-3940256099942544/2247696110")
        testAddArray.add("ca-app-pub-3940256099942544/1044960115")
        testAddArray.add("ca-app-pub-3940256099942544/2014213617")
        return testAddArray
    }

    /**
     * Missing build info counts as debug: if either Ads.buildTypee or Ads.buildFlavorr is null,
     * the result is true. Comparisons are exact and case-sensitive. For example, "release" with
     * "appProd" matches none of the three pairs and gives false, and so does any other flavor
     * name.
     */
    fun isDebug(): Boolean {

        return if (Ads.buildTypee == null || Ads.buildFlavorr == null) {
            true
        } else {

            val debugDev = Ads.buildTypee == "debug" && Ads.buildFlavorr == "appDev"
            val releaseDev = Ads.buildTypee == "release" && Ads.buildFlavorr == "appDev"
            val debugProd = Ads.buildTypee == "debug" && Ads.buildFlavorr == "appProd"

            debugDev || releaseDev || debugProd
        }
    }


    /**
     * Runs independent checks in a fixed order and returns nothing. With throwing on, the first
     * failure stops the method. With it off, each failure is logged under validationTAG and
     * checking continues, so one bad id can log several messages.
     */
    fun checkAdIdValidity(screenName: String, adType: AdValidationType, adId: String) {

        if (adId.contains(oldOpenAdId)) {
            val exception =
                IllegalArgumentException("Ad unit doesn't match format. Use this Test Ad id for Open App Ad in Debug Mode: $newOpenAdId")
            if (Ads.throwExceptions) {
                throw exception
            } else {
                Log.e(validationTAG, exception.message.toString())
            }
        }


        // In a debug build the id must be in the test list; in any other build it must not be. For
        // example, a listed id in a release/appProd build gives the production-ids message.
        if (isDebug() && !getTestIds().contains(adId)) {
            val exception = IllegalArgumentException("Please set ${adType.name} test ids for $screenName in app dev portion in gradle")
            if (Ads.throwExceptions) {
                throw exception
            } else {
                Log.e(validationTAG, exception.message.toString())
            }
        } else if (!isDebug() && getTestIds().contains(adId)) {
            val exception = IllegalArgumentException("Please set ${adType.name} production ids for $screenName in release version in gradle")
            if (Ads.throwExceptions) {
                throw exception
            } else {
                Log.e(validationTAG, exception.message.toString())
            }
        }

        // An empty id also fails the prefix and length checks that follow, so with logging it
        // produces at least three messages.
        if (adId.isEmpty()) {
            val exception = IllegalArgumentException("${adType.name} id is Empty in $screenName")
            if (Ads.throwExceptions) {
                throw exception
            } else {
                Log.e(validationTAG, exception.message.toString())
            }
        }
        if (!adId.contains(adIdStartRegex)) {
            val exception =
                IllegalArgumentException("${adType.name} Ad id should start with $adIdStartRegex in $screenName")
            if (Ads.throwExceptions) {
                throw exception
            } else {
                Log.e(validationTAG, exception.message.toString())
            }
        }
        // Only a length of exactly 38 passes. An id with 9 digits after the slash is 37 long, so
        // it is reported here and again by the after-slash length check.
        if (adId.length < 38 || adId.length > 38) {
            val exception =
                IllegalArgumentException("${adType.name} id characters length:${adId.length} while required length is 38 in ${screenName}")
            if (Ads.throwExceptions) {
                throw exception
            } else {
                Log.e(validationTAG, exception.message.toString())
            }
        }
        // removePrefix strips only a leading prefix. split cuts at every slash, so the per-part
        // checks below run only when exactly one slash remains.
        val idConverted = adId.removePrefix(adIdStartRegex).split("/")
        if (idConverted.size == 2) {
            // One message is produced per non-digit character. When logging, a first part
            // containing "ab" yields two messages.
            for (index in idConverted[0].indices) {
                if (!(idConverted[0][index].isDigit())) {
                    val exception =
                        IllegalArgumentException("${adType.name} id Invalid Character found before Forward Slash in $screenName")
                    if (Ads.throwExceptions) {
                        throw exception
                    } else {
                        Log.e(validationTAG, exception.message.toString())
                    }
                }
            }
            // Length is checked apart from the digit loop, so a 16-character part containing
            // letters fails the loop but passes here.
            if (idConverted[0].length > 16) {
                val exception =
                    IllegalArgumentException("${adType.name} id Digits Before Forward Slash Greater Then 16 while required length is 16 in $screenName")
                if (Ads.throwExceptions) {
                    throw exception
                } else {
                    Log.e(validationTAG, exception.message.toString())
                }
            } else if (idConverted[0].length < 16) {
                val exception =
                    IllegalArgumentException("${adType.name} id Digits Before Forward Slash Less Then 16 while required length is 16 in $screenName")
                if (Ads.throwExceptions) {
                    throw exception
                } else {
                    Log.e(validationTAG, exception.message.toString())
                }
            }
            for (index in idConverted[1].indices) {
                if (!(idConverted[1][index].isDigit())) {
                    val exception =
                        IllegalArgumentException("${adType.name} id Invalid Character Found After Forward Slash in $screenName")
                    if (Ads.throwExceptions) {
                        throw exception
                    } else {
                        Log.e(validationTAG, exception.message.toString())
                    }
                }
            }
            // Applies the same exact-length rule to the part after the slash, which must be 10
            // characters.
            if (idConverted[1].length > 10) {
                val exception =
                    IllegalArgumentException("${adType.name} id Digits After Forward Slash Greater Then 10 while required length is 10 in $screenName")
                if (Ads.throwExceptions) {
                    throw exception
                } else {
                    Log.e(validationTAG, exception.message.toString())
                }

            } else if (idConverted[1].length < 10) {
                val exception =
                    IllegalArgumentException("${adType.name} id Digits After Forward Slash Less Then 10 while required length is 10 in $screenName")
                if (Ads.throwExceptions) {
                    throw exception
                } else {
                    Log.e(validationTAG, exception.message.toString())
                }
            }
        }
    }

    /**
     * The catch turns any exception thrown by Log.e into a printed stack trace, as happens when
     * android.util.Log is unavailable in plain JVM unit tests.
     */
    internal fun logeAds(message: String) {
        try {
            Log.e("TESTING_ADS", message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null context gives false. On Q and above, only cellular, Wi-Fi or Ethernet transports
     * count. Null capabilities or any other transport give false, and a matching transport does
     * not prove that the internet is reachable.
     */
    fun isNetworkAvailable(context: Context?): Boolean {
        context?.let {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val network = connectivityManager.activeNetwork
                val capabilities = connectivityManager.getNetworkCapabilities(network)
                capabilities?.let {
                    when {
                        it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> return true
                        it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> return true
                        it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> return true
                    }
                }
            } else {
                // Below Q the deprecated NetworkInfo is used, and any connected active network
                // counts whatever its type.
                @Suppress("DEPRECATION") val networkInfo = connectivityManager.activeNetworkInfo
                @Suppress("DEPRECATION") if (networkInfo != null && networkInfo.isConnected) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Converts a width in pixels to dp for an anchored adaptive banner. For example, a 1080 px
     * width at density 2.75 gives 392 dp after truncation.
     */
    @Suppress("DEPRECATION")
    fun adSize(context: Activity, view: ViewGroup): AdSize {
        val display = context.windowManager.defaultDisplay

        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val density = outMetrics.density

        // Before layout view.width is 0, so the method falls back to the full display width. That
        // can be wider than the container ends up being.
        var adWidthPixels = view.width.toFloat()

        if (adWidthPixels == 0f) adWidthPixels = outMetrics.widthPixels.toFloat()

        val adWidth = (adWidthPixels / density).toInt()

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
    }

    // Returns (height, width) as the view is laid out when this is called
    fun getHeightAndWidth(view: ViewGroup): Pair<Int, Int> {
        var viewWidth = view.width
        var viewHeight = view.height
        val viewTreeObserver = view.viewTreeObserver
        if (viewTreeObserver.isAlive) {
            viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    viewHeight = view.height
                    viewWidth = view.width
                    // The listener stays registered through every layout pass until it sees a
                    // non-zero height.
                    if (viewHeight != 0) {
                        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }

                }
            })
        }
        // The listener runs later on the UI thread, so a view not laid out yet gives (0, 0).
        return Pair(viewHeight, viewWidth)
    }


    /**
     * Returns 3 in debug builds and 60 otherwise; the unit depends on the caller.
     */
    fun getFetchInterval() = if (isDebug()) 3L else 60L

    /**
     * Example: a request made 4500 ms ago with adIdLast4 "1234" and status "loaded" gives
     * "ad_1234_loaded_time_4_seconds".
     */
    fun getAdLoadResponseTime(loadReqMillis: Long, adIdLast4: String, status: String): String {
        var adRespond = "ad_${adIdLast4}_${status}_time"
        val differenceInMillis = System.currentTimeMillis() - loadReqMillis
        adRespond += diffInSeconds(differenceInMillis)
        return adRespond
    }

    private fun diffInSeconds(timeDifferenceMillis: Long): String {

        // A loadReqMillis later than now makes seconds negative. That falls outside 0..120 and is
        // also reported as "_2_Minute".
        val seconds = (timeDifferenceMillis / 1000)

        // Whole seconds are truncated. A response over 120 seconds is reported as "_2_Minute". For
        // example, 4500 ms gives "_4_seconds", and 800 ms gives "_0_seconds".
        return if (seconds in 0..120) "_${seconds}_seconds" else  "_2_Minute"
    }


    /**
     * Requests the installation auth token through getToken, forcing a refresh by default, and
     * passes the token string to onSuccess.
     */
    fun getFirebaseInstallationID(
        onSuccess: (String) -> Unit,
        onFailure: ((Exception) -> Unit)? = null,
        forceRefresh: Boolean = true
    ) {
        FirebaseInstallations.getInstance().getToken(forceRefresh)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // Logs only whether a result exists, never the token itself.
                    Log.e("Installations", "Installation auth token received: " + (task.result != null))
                    // If the task succeeds but the result is null, any exception goes to
                    // onFailure. When onFailure is null or there is no exception, neither callback
                    // runs, so a caller cannot count on one of them firing.
                    task.result?.let { token ->
                        onSuccess.invoke(token.token)
                    } ?: task.exception?.let { exception ->
                        if (onFailure != null) {
                            onFailure.invoke(exception)
                        }
                    }
                } else {
                    Log.e("Installations", "Unable to get Installation auth token")
                    task.exception?.let { exception ->
                        if (onFailure != null) {
                            onFailure.invoke(exception)
                        }
                    }
                }
            }

    }

    /**
     * densityDpi / 160 gives the scale factor in float arithmetic. For example, 100 px at 320 dpi
     * is 100 / 2 = 50 dp.
     */
    fun pxToDp(px: Float, context: Context): Float {
        return px / (context.resources.displayMetrics.densityDpi / 160f)
    }

    /**
     * Strips whole days, hours and minutes by successive remainders and returns only the seconds
     * left within the last minute. For example, 3,725,000 ms gives 0 days, 1 hour and 2 minutes,
     * and returns 5. A negative difference keeps its sign through the remainders.
     */
    fun printDifference(startDate: Date, endDate: Date): Long {
        //milliseconds
        var different = endDate.time - startDate.time
        println("startDate : $startDate")
        println("endDate : $endDate")
        println("different : $different")
        val secondsInMilli: Long = 1000
        val minutesInMilli = secondsInMilli * 60
        val hoursInMilli = minutesInMilli * 60
        val daysInMilli = hoursInMilli * 24

        val elapsedDays = different / daysInMilli
        different %= daysInMilli
        val elapsedHours = different / hoursInMilli
        different %= hoursInMilli
        val elapsedMinutes = different / minutesInMilli
        different %= minutesInMilli
        val elapsedSeconds = different / secondsInMilli
        return elapsedSeconds
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package cannot be found for this app.
     * That case prints the trace and returns false; any other exception propagates.
     */
    fun isAppInstalled(context: Context, packageName: String): Boolean {
        return try {
            context.packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            false
        }
    }
}
