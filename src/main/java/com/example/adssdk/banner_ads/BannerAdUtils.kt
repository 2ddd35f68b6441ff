/*
 * Loads banner ads in four formats (medium rectangle, adaptive, collapsible and large) into a
 * FrameLayout that the caller supplies, trying a high tier, then a medium tier, then a low tier.
 * Each format has a three-tier entry method, a two-tier entry method and a single low-tier loader.
 * A tier whose remote flag is false is skipped. A tier whose request fails hands the same keys,
 * flags and callbacks to the next method down. Only the low-tier loaders hide the container and
 * call the caller's failure lambda. The chained setters store names and shimmer settings in
 * fields, and each tier reads those fields when it starts, so the setters must run before a load
 * call.
 */
package com.example.adssdk.banner_ads

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.adssdk.Ads
import com.example.adssdk.callbacks.BannerAdCallbacks
import com.example.adssdk.constants.AppUtils
import com.example.adssdk.utils.AdTypes
import com.example.adssdk.utils.AdValidationType
import com.google.android.gms.ads.AdView
import com.quametor.sdk.databinding.ShimmerBannerLoadingBlackBinding
import com.quametor.sdk.databinding.ShimmerBannerLoadingWhiteBinding
import com.quametor.sdk.databinding.ShimmerRectangleLoadingBlackBinding
import com.quametor.sdk.databinding.ShimmerRectangleLoadingWhiteBinding

/**
 * Holds one activity plus per-instance settings. Each load method builds a fresh Ads().adsBanners
 * request for each tier it reaches, so one instance can fill several containers. All of them share
 * the name and shimmer settings in force when each request starts.
 */
class BannerAdUtils(val activity: Activity, screenName: String) {

    /**
     * Used as the android.util.Log tag by the callerName and validationScreenName getters.
     */
    val TAG = "BannerAdUtils"
    /**
     * Starts as the constructor's screenName. It is read through validationScreenName and sent as
     * the second argument of every adsBanners request, at every tier.
     */
    private var adValidationScreenName: String? = screenName
    /**
     * Also starts as screenName, so until setAdCallerName runs, the caller name and the validation
     * screen name are the same string. It is used only in the text of log messages.
     */
    private var adCallerName: String? = screenName

    /**
     * Visible inside the module but changed only through setShimmerShow. When true, each tier that
     * makes a request replaces the container's children with a shimmer layout before asking for
     * the ad.
     */
    internal var shimmerShow: Boolean = false
        private set
    /**
     * Only the exact string "dark" selects the black shimmer layouts. "light" and every other
     * value, including a misspelt or upper-case "Dark", fall through to the white layouts in each
     * when block.
     */
    private var shimmerTheme: String = "light"

    /**
     * Returns this so it can be chained before a load call, e.g. BannerAdUtils(activity,
     * "Home").setAdCallerName("HomeTop").load3Banners(...). The name then appears in the log text
     * of tiers that start afterwards.
     */
    fun setAdCallerName(name: String): BannerAdUtils {
        adCallerName = name
        return this
    }

    /**
     * Sets both shimmer fields in one call. The theme parameter defaults to "light", so calling
     * setShimmerShow(true) without a theme after an earlier dark setting switches back to the
     * white layouts.
     */
    fun setShimmerShow(show: Boolean, shimmerTheme: String = "light"): BannerAdUtils {
        this.shimmerShow = show
        this.shimmerTheme = shimmerTheme
        return this
    }

    /**
     * Writes an info line to Log on every read. A cascade that reaches three tiers in a method
     * family that puts the name in its messages therefore logs it once per tier. The fallback text
     * is returned only when adCallerName is null.
     */
    internal val callerName: String
        get() {
            if (adCallerName == null) {
                Log.w(TAG, "Ad caller Name not set")
            } else {
                Log.i(TAG, "Ad Caller Name $adCallerName ")
            }
            return adCallerName ?: "NO_CALLER_NAME_DEFINED"
        }

    /**
     * Chained setter. The new name reaches every adsBanners call that starts after it, including
     * fallback tiers of a cascade that is already running.
     */
    fun setAdValidationScreenName(name: String): BannerAdUtils {
        adValidationScreenName = name
        return this
    }

    /**
     * Private counterpart of callerName. It logs on each read and substitutes
     * "NO_SCREEN_NAME_PROVIDED" when the field is null. It is read once per adsBanners call, so
     * each tier picks up the current value.
     */
    private val validationScreenName: String
        get() {
            if (adValidationScreenName == null) {
                Log.w(TAG, "Ad validation screen Name not set")
            } else {
                Log.i(TAG, "Ad validation screen Name $adValidationScreenName ")
            }

            return adValidationScreenName ?: "NO_SCREEN_NAME_PROVIDED"
        }


    /**
     * Entry point of the medium-rectangle cascade. With remoteConfigHigh true it requests
     * adsKeyHigh and, if that fails, runs load2RectangleBanners with the medium and low arguments.
     * With remoteConfigHigh false it goes straight to load2RectangleBanners. Example: high=false,
     * medium=true, low=true requests adsKeyMedium first, then adsKey if that fails. The method
     * returns this at once; results arrive later through the lambdas.
     */
    fun load3RectangleBanners(
        adsKeyHigh: String,
        adsKeyMedium: String,
        adsKey: String,
        remoteConfigHigh: Boolean,
        remoteConfigMedium: Boolean,
        remoteConfig: Boolean,
        adsView: FrameLayout,
        onAdClicked: (() -> Unit)? = null,
        onAdFailedToLoads: (String?, String?) -> Unit,
        onAdImpression: (() -> Unit)? = null,
        onAdLoaded: (AdView, String?) -> Unit,
        onAdOpened: (() -> Unit)? = null,
        onAdValidate: (() -> Unit)? = null
    ): BannerAdUtils {
        // Only the high flag is tested here. remoteConfigMedium and remoteConfig travel on
        // unchanged to the fallback method, which makes its own decisions.
        if (remoteConfigHigh) {

            AppUtils.logeAds("rectangle3Banner req high for $callerName")
            // Made visible before the request so the shimmer or the ad can show. This matters when
            // the same container was set to GONE by an earlier low-tier failure.
            adsView.visibility = View.VISIBLE
            if (shimmerShow) {
                // The rectangle-shaped shimmer bindings are used here, because this family asks
                // for MEDIUM_RECTANGLE. The adaptive, collapsible and large families inflate the
                // banner-shaped bindings instead.
                val binding = when (shimmerTheme) {
                    "light" -> ShimmerRectangleLoadingWhiteBinding.inflate(activity.layoutInflater)
                    "dark" ->  ShimmerRectangleLoadingBlackBinding.inflate(activity.layoutInflater)
                    else -> ShimmerRectangleLoadingWhiteBinding.inflate(activity.layoutInflater)
                }

                // Clearing first leaves exactly one placeholder in the container. Each later tier
                // inflates and adds a new one, and without the clear, fallbacks would stack
                // several shimmer views.
                adsView.removeAllViews()
                adsView.addView(binding.root)
            }

            // A new Ads object is created for each request. The arguments are: activity,
            // validation screen name, tier, container, format string, key and that tier's remote
            // flag. No shimmerLayout argument is given at this tier; only the low-tier loaders
            // pass one.
            Ads().adsBanners(
                activity,
                validationScreenName,
                AdValidationType.BANNER_AD_HIGH,
                adsView,
                AdTypes.MEDIUM_RECTANGLE.toString(),
                adsKeyHigh,
                remoteConfigHigh
            )
                .loadBanner(
                    object : BannerAdCallbacks {
                        // Each forwarder calls the matching optional lambda with a safe call, so a
                        // null lambda turns that event into a no-op.
                        override fun onAdClicked() {
                            onAdClicked?.invoke()
                        }

                        // High tier failed, fall back to the medium and low tiers
                        override fun onAdFailedToLoad(adError: String, errorMessage: String) {
                            // The caller's lambdas are passed down unchanged, so the same
                            // onAdLoaded gets the ad whichever tier succeeds. adError and
                            // errorMessage from this tier are discarded; the caller's failure
                            // lambda hears only the low tier's error.
                            load2RectangleBanners(
                                adsKeyMedium = adsKeyMedium,
                                adsKey = adsKey,
                                remoteConfigMedium = remoteConfigMedium,
                                remoteConfig = remoteConfig,
                                adsView = adsView,
                                onAdClicked = onAdClicked,
                                onAdFailedToLoads = onAdFailedToLoads,
                                onAdImpression = onAdImpression,
                                onAdLoaded = onAdLoaded,
                                onAdOpened = onAdOpened,
                                onAdValidate = onAdValidate
                            )
                        }

                        override fun onAdImpression() {
                            onAdImpression?.invoke()
                        }

                        // heightInPixels arrives as a String and is passed straight to the
                        // caller's onAdLoaded, which declares it nullable. No parsing or
                        // conversion happens here.
                        override fun onAdLoaded(adView: AdView, heightInPixels: String) {
                            onAdLoaded.invoke(adView, heightInPixels)
                        }

                        override fun onAdOpened() {
                            onAdOpened?.invoke()
                        }

                        override fun onAdValidate() {
                            onAdValidate?.invoke()
                        }
                    }
                )

        } else {
            // No request is made in this branch. The container is still set visible, and the next
            // method will either set it visible again or, after a final failure, set it GONE.
            adsView.visibility = View.VISIBLE
            AppUtils.logeAds("rectangle3Banner high false req mid for $callerName")
            // The high tier is skipped entirely: no shimmer and no adsKeyHigh request. The medium
            // and low arguments continue down the cascade.
            load2RectangleBanners(
                adsKeyMedium = adsKeyMedium,
                adsKey = adsKey,
                remoteConfigMedium = remoteConfigMedium,
                remoteConfig = remoteConfig,
                adsView = adsView,
                onAdClicked = onAdClicked,
                onAdFailedToLoads = onAdFailedToLoads,
                onAdImpression = onAdImpression,
                onAdLoaded = onAdLoaded,
                onAdOpened = onAdOpened,
                onAdValidate = onAdValidate
            )
        }

        // Returned before any load result exists, so a caller must not treat the return value as a
        // sign of success.
        return this
    }

    /**
     * Medium and low part of the rectangle cascade. load3RectangleBanners calls it, and callers
     * can also use it directly when there is no high-tier key. With remoteConfigMedium false it
     * goes straight to loadRectangleBanner, so medium=false and low=true ends in a single adsKey
     * request.
     */
    fun load2RectangleBanners(
        adsKeyMedium: String,
        adsKey: String,
        remoteConfigMedium: Boolean,
        remoteConfig: Boolean,
        adsView: FrameLayout,
        onAdClicked: (() -> Unit)? = null,
        onAdFailedToLoads: (String?, String?) -> Unit,
        onAdImpression: (() -> Unit)? = null,
        onAdLoaded: (AdView, String?) -> Unit,
        onAdOpened: (() -> Unit)? = null,
        onAdValidate: (() -> Unit)? = null
    ): BannerAdUtils {

        // This decides whether adsKeyMedium is ever requested. The low tier's remoteConfig is not
        // tested here; it is only passed on.
        if (remoteConfigMedium) {

            // Logs with callerName, which writes its own Log line on each read.
            AppUtils.logeAds("rectangle2Banner mid req from func for $callerName")
            // Set visible again so a container hidden by an earlier failed cascade shows the
            // placeholder for this tier.
            adsView.visibility = View.VISIBLE
            if (shimmerShow) {
                val binding = when (shimmerTheme) {
                    "light" -> ShimmerRectangleLoadingWhiteBinding.inflate(activity.layoutInflater)
                    "dark" ->  ShimmerRectangleLoadingBlackBinding.inflate(activity.layoutInflater)
                    else -> ShimmerRectangleLoadingWhiteBinding.inflate(activity.layoutInflater)
                }

                // Removes the previous tier's shimmer, or any view left from an earlier load,
                // before the fresh placeholder is added.
                adsView.removeAllViews()
                adsView.addView(binding.root)
            }
            // Requested with BANNER_AD_MEDIUM and adsKeyMedium. Apart from the tier and the key,
            // this call matches the high-tier request.
            Ads().adsBanners(
                activity,
                validationScreenName,
                AdValidationType.BANNER_AD_MEDIUM,
                adsView,
                AdTypes.MEDIUM_RECTANGLE.toString(),
                adsKeyMedium,
                remoteConfigMedium
            )
                .loadBanner(
                    object : BannerAdCallbacks {
                        override fun onAdClicked() {
                            onAdClicked?.invoke()
                        }

                        // Medium tier failed, fall back to the low tier
                        override fun onAdFailedToLoad(adError: String, errorMessage: String) {
                            // The medium tier's error is discarded and the low tier runs with the
                            // same container and lambdas. The shimmerLayout argument is left at
                            // its default here.
                            loadRectangleBanner(
                                adsKey = adsKey,
                                remoteConfig = remoteConfig,
                                adsView = adsView,
                                onAdClicked = onAdClicked,
                                onAdFailedToLoads = onAdFailedToLoads,
                                onAdImpression = onAdImpression,
                                onAdLoaded = onAdLoaded,
                                onAdOpened = onAdOpened,
                                onAdValidate = onAdValidate
                            )
                        }

                        // Impressions, clicks, opens and validation events from this tier go to
                        // the same optional caller lambdas as the other tiers.
                        override fun onAdImpression() {
                            onAdImpression?.invoke()
                        }

                        override fun onAdLoaded(adView: AdView, heightInPixels: String) {
                            onAdLoaded.invoke(adView, heightInPixels)
                        }

                        override fun onAdOpened() {
                            onAdOpened?.invoke()
                        }

                        override fun onAdValidate() {
                            onAdValidate?.invoke()
                        }
                    }
                )
        } else {
            // Runs when the medium tier is switched off by its flag. The whole cascade then makes
            // one request, at the low tier.
            AppUtils.logeAds("rectangle2Banner mid req remote false req low Banner for $callerName")
            // The container is set visible before falling through, so the low tier starts from a
            // shown container.
            adsView.visibility = View.VISIBLE
            loadRectangleBanner(
                adsKey = adsKey,
                remoteConfig = remoteConfig,
                adsView = adsView,
                onAdClicked = onAdClicked,
                onAdFailedToLoads = onAdFailedToLoads,
                onAdImpression = onAdImpression,
                onAdLoaded = onAdLoaded,
                onAdOpened = onAdOpened,
                onAdValidate = onAdValidate
            )
        }

        // The builder is returned straight away, whether the medium tier was requested or skipped.
        return this
    }


    /**
     * Last tier of the rectangle cascade and the only rectangle method that can hide the container
     * or call onAdFailedToLoads. It does not test remoteConfig itself: the request is always made
     * and the flag is handed to adsBanners. shimmerLayout defaults to null and the upper tiers
     * never set it.
     */
    fun loadRectangleBanner(
        adsKey: String,
        remoteConfig: Boolean,
        adsView: FrameLayout,
        shimmerLayout: ConstraintLayout? = null,
        onAdClicked: (() -> Unit)? = null,
        onAdFailedToLoads: (String?, String?) -> Unit,
        onAdImpression: (() -> Unit)? = null,
        onAdLoaded: (AdView, String?) -> Unit,
        onAdOpened: (() -> Unit)? = null,
        onAdValidate: (() -> Unit)? = null
    ): BannerAdUtils {

        // Unlike the adaptive, collapsible and large loaders, this log line includes callerName.
        AppUtils.logeAds("rectangleBanner low req  Banner for $callerName")
        adsView.visibility = View.VISIBLE
        // Shows the rectangle shimmer only when enabled. Otherwise any existing children of the
        // container stay in place while the request runs.
        if (shimmerShow) {
            val binding = when (shimmerTheme) {
                "light" -> ShimmerRectangleLoadingWhiteBinding.inflate(activity.layoutInflater)
                "dark" ->  ShimmerRectangleLoadingBlackBinding.inflate(activity.layoutInflater)
                else -> ShimmerRectangleLoadingWhiteBinding.inflate(activity.layoutInflater)
            }
            adsView.removeAllViews()
            adsView.addView(binding.root)
        }
        // Same request shape as the upper tiers, with BANNER_AD_LOW, adsKey and the optional
        // shimmerLayout added as the eighth argument.
        Ads().adsBanners(
            activity,
            validationScreenName,
            AdValidationType.BANNER_AD_LOW,
            adsView,
            AdTypes.MEDIUM_RECTANGLE.toString(),
            adsKey,
            remoteConfig,
            shimmerLayout
        )
            .loadBanner(
                object : BannerAdCallbacks {
                    override fun onAdClicked() {
                        onAdClicked?.invoke()
                    }

                    override fun onAdFailedToLoad(adError: String, errorMessage: String) {
                        // Hidden only after the final tier fails. The caller's lambda then gets
                        // this last request's error code and message. Failures from the high or
                        // medium tiers never reach it directly.
                        adsView.visibility = View.GONE
                        onAdFailedToLoads(adError, errorMessage)
                    }

                    override fun onAdImpression() {
                        onAdImpression?.invoke()
                    }

                    // Success at this tier is reported through the same lambda as success at a
                    // higher tier. The caller cannot tell from the signature which tier won.
                    override fun onAdLoaded(adView: AdView, heightInPixels: String) {
                        onAdLoaded.invoke(adView, heightInPixels)
                    }

                    override fun onAdOpened() {
                        onAdOpened?.invoke()
                    }

                    override fun onAdValidate() {
                        onAdValidate?.invoke()
                    }
                }
            )


        // Returned at once, so chained calls after loadRectangleBanner run before the ad result
        // arrives.
        return this
    }

    /**
     * Entry point of the adaptive cascade, using the banner-shaped shimmer and AdTypes.Adaptive.
     * Tiers fall through as in the rectangle family: high with adsKeyHigh if remoteConfigHigh,
     * otherwise or on failure load2Banners, then loadBanner.
     */
    fun load3Banners(
        adsKeyHigh: String,
        adsKeyMedium: String,
        adsKey: String,
        remoteConfigHigh: Boolean,
        remoteConfigMedium: Boolean,
        remoteConfig: Boolean,
        adsView: FrameLayout,
        onAdClicked: (() -> Unit)? = null,
        onAdFailedToLoads: (String?, String?) -> Unit,
        onAdImpression: (() -> Unit)? = null,
        onAdLoaded: (AdView, String?) -> Unit,
        onAdOpened: (() -> Unit)? = null,
        onAdValidate: (() -> Unit)? = null
    ): BannerAdUtils {
        // If the activity is destroyed or finishing, the whole body is skipped: no visibility
        // change, no request and no callback. The builder is still returned, so the caller gets no
        // signal that nothing was loaded.
        if (!activity.isDestroyed && !activity.isFinishing) {
            if (remoteConfigHigh) {

                // Logged only when the high tier is actually requested.
                AppUtils.logeAds("simple3Banner high req for $callerName")
                adsView.visibility = View.VISIBLE
                // Banner-shaped placeholders match the strip layout of this family; the theme
                // selection works as in the rectangle family.
                if (shimmerShow) {
                    val binding = when (shimmerTheme) {
                        "light" -> ShimmerBannerLoadingWhiteBinding.inflate(activity.layoutInflater)
                        "dark" ->  ShimmerBannerLoadingBlackBinding.inflate(activity.layoutInflater)
                        else -> ShimmerBannerLoadingWhiteBinding.inflate(activity.layoutInflater)
                    }

                    // Clears the container before adding the placeholder, so that a repeat call or
                    // a later tier does not stack views.
                    adsView.removeAllViews()
                    adsView.addView(binding.root)
                }

                // Requests the Adaptive format for the high tier. The type is passed as the enum
                // constant's toString text, not as the enum itself.
                Ads().adsBanners(
                    activity,
                    validationScreenName,
                    AdValidationType.BANNER_AD_HIGH,
                    adsView,
                    AdTypes.Adaptive.toString(),
                    adsKeyHigh,
                    remoteConfigHigh
                )
                    .loadBanner(
                        object : BannerAdCallbacks {
                            override fun onAdClicked() {
                                onAdClicked?.invoke()
                            }

                            // High tier failed, fall back to the medium and low tiers
                            override fun onAdFailedToLoad(adError: String, errorMessage: String) {
                                // Falls to load2Banners, which checks the activity state again. If
                                // the activity began finishing while this request was pending, the
                                // cascade stops there silently.
                                load2Banners(
                                    adsKeyMedium = adsKeyMedium,
                                    adsKey = adsKey,
                                    remoteConfigMedium = remoteConfigMedium,
                                    remoteConfig = remoteConfig,
                                    adsView = adsView,
                                    onAdClicked = onAdClicked,
                                    onAdFailedToLoads = onAdFailedToLoads,
                                    onAdImpression = onAdImpression,
                                    onAdLoaded = onAdLoaded,
                                    onAdOpened = onAdOpened,
                                    onAdValidate = onAdValidate
                                )
                            }

                            override fun onAdImpression() {
                                onAdImpression?.invoke()
                            }

                            // Passes the loaded AdView and its height text to the caller
                            // unchanged.
                            override fun onAdLoaded(adView: AdView, heightInPixels: String) {
                                onAdLoaded.invoke(adView, heightInPixels)
                            }

                            override fun onAdOpened() {
                                onAdOpened?.invoke()
                            }

                            override fun onAdValidate() {
                                onAdValidate?.invoke()
                            }
                        }
                    )
            } else {
                // The high tier is disabled by its flag, so no adsKeyHigh request is made before
                // the medium and low tiers.
                AppUtils.logeAds("simple3Banner high req  onAdLoaded for $callerName")
                adsView.visibility = View.VISIBLE
                // Same lambdas and keys as the failure path, so skipping a tier and failing a tier
                // lead to the same next step.
                load2Banners(
                    adsKeyMedium = adsKeyMedium,
                    adsKey = adsKey,
                    remoteConfigMedium = remoteConfigMedium,
                    remoteConfig = remoteConfig,
                    adsView = adsView,
                    onAdClicked = onAdClicked,
                    onAdFailedToLoads = onAdFailedToLoads,
                    onAdImpression = onAdImpression,
                    onAdLoaded = onAdLoaded,
                    onAdOpened = onAdOpened,
                    onAdValidate = onAdValidate
                )
            }
        }

        // The builder is returned even when the lifecycle check skipped all work.
        return this
    }

    /**
     * Medium and low part of the adaptive cascade. The activity check runs again here because this
     * method is also reached asynchronously from a failed high-tier request.
     */
    fun load2Banners(
        adsKeyMedium: String,
        adsKey: String,
        remoteConfigMedium: Boolean,
        remoteConfig: Boolean,
        adsView: FrameLayout,
        onAdClicked: (() -> Unit)? = null,
        onAdFailedToLoads: (String?, String?) -> Unit,
        onAdImpression: (() -> Unit)? = null,
        onAdLoaded: (AdView, String?) -> Unit,
        onAdOpened: (() -> Unit)? = null,
        onAdValidate: (() -> Unit)? = null
    ): BannerAdUtils {
        // If the activity is destroyed or finishing, nothing further happens and onAdFailedToLoads
        // is never called for this cascade.
        if (!activity.isDestroyed && !activity.isFinishing) {
            // Only the medium flag is tested; remoteConfig is forwarded to loadBanner untouched.
            if (remoteConfigMedium) {

                AppUtils.logeAds("simple2Banner mid req  for $callerName")
                adsView.visibility = View.VISIBLE
                if (shimmerShow) {
                    val binding = when (shimmerTheme) {
                        "light" -> ShimmerBannerLoadingWhiteBinding.inflate(activity.layoutInflater)
                        "dark" ->  ShimmerBannerLoadingBlackBinding.inflate(activity.layoutInflater)
                        else -> ShimmerBannerLoadingWhiteBinding.inflate(activity.layoutInflater)
                    }

                    adsView.removeAllViews()
                    adsView.addView(binding.root)
                }

                // Medium-tier adaptive request with adsKeyMedium and BANNER_AD_MEDIUM.
                Ads().adsBanners(
                    activity,
                    validationScreenName,
                    AdValidationType.BANNER_AD_MEDIUM,
                    adsView,
                    AdTypes.Adaptive.toString(),
                    adsKeyMedium,
                    remoteConfigMedium
                )
                    .loadBanner(
                        object : BannerAdCallbacks {
                            override fun onAdClicked() {
                                onAdClicked?.invoke()
                            }

                            // Medium tier failed, fall back to the low tier
                            override fun onAdFailedToLoad(adError: String, errorMessage: String) {
                                // Falls to loadBanner, whose failure lambda parameter is declared
                                // (String, String). The nullable-typed lambda passed in is
                                // accepted because Kotlin function types are contravariant in
                                // their parameters.
                                loadBanner(
                                    adsKey = adsKey,
                                    remoteConfig = remoteConfig,
                                    adsView = adsView,
                                    onAdClicked = onAdClicked,
                                    onAdFailedToLoads = onAdFailedToLoads,
                                    onAdImpression = onAdImpression,
                                    onAdLoaded = onAdLoaded,
                                    onAdOpened = onAdOpened,
                                    onAdValidate = onAdValidate
                                )
                            }

                            override fun onAdImpression() {
                                onAdImpression?.invoke()
                            }

                            override fun onAdLoaded(adView: AdView, heightInPixels: String) {
                                onAdLoaded.invoke(adView, heightInPixels)
                            }

                            override fun onAdOpened() {
                                onAdOpened?.invoke()
                            }

                            override fun onAdValidate() {
                                onAdValidate?.invoke()
                            }
                        }
                    )
            } else {
                adsView.visibility = View.VISIBLE
                // Unlike its siblings, this message does not include callerName, so the Log line
                // from the getter is not produced here.
                AppUtils.logeAds("simple2Banner mid req  remote false  req SimpleBanner Low ")
                // The direct path to the low tier when the medium tier is switched off.
                loadBanner(
                    adsKey = adsKey,
                    remoteConfig = remoteConfig,
                    adsView = adsView,
                    onAdClicked = onAdClicked,
                    onAdFailedToLoads = onAdFailedToLoads,
                    onAdImpression = onAdImpression,
                    onAdLoaded = onAdLoaded,
                    onAdOpened = onAdOpened,
                    onAdValidate = onAdValidate
                )
            }
        }

        // Returned whether or not a request was made.
        return this
    }

    /**
     * Last tier of the adaptive cascade. It repeats the activity check, makes one request with
     * adsKey and whatever remoteConfig it was given, and on failure hides the container before
     * calling the caller's failure lambda. Its lambda types are non-null, unlike the
     * nullable-typed parameters of the tiered methods.
     */
    fun loadBanner(
        adsKey: String,
        remoteConfig: Boolean,
        adsView: FrameLayout,
        shimmerLayout: ConstraintLayout? = null,
        onAdClicked: (() -> Unit)? = null,
        onAdFailedToLoads: (String, String) -> Unit,
        onAdImpression: (() -> Unit)? = null,
        onAdLoaded: (AdView, String) -> Unit,
        onAdOpened: (() -> Unit)? = null,
        onAdValidate: (() -> Unit)? = null
    ): BannerAdUtils {

        // A direct caller gets no callback at all when the activity is destroyed or finishing.
        if (!activity.isDestroyed && !activity.isFinishing) {
            AppUtils.logeAds("simple1Banner low req  remote true  ")
            adsView.visibility = View.VISIBLE
            // The shimmer is added only when enabled. With it off, the container keeps its
            // existing children until the ad result arrives.
            if (shimmerShow) {
                val binding = when (shimmerTheme) {
                    "light" -> ShimmerBannerLoadingWhiteBinding.inflate(activity.layoutInflater)
                    "dark" -> ShimmerBannerLoadingBlackBinding.inflate(activity.layoutInflater)
                    else -> ShimmerBannerLoadingWhiteBinding.inflate(activity.layoutInflater)
                }

                // removeAllViews comes before addView, so the container never holds an old view
                // and the placeholder at the same time.
                adsView.removeAllViews()
                adsView.addView(binding.root)

            }

            // The only adaptive request that carries shimmerLayout; the upper tiers rely on its
            // default.
            Ads().adsBanners(
                activity,
                validationScreenName,
                AdValidationType.BANNER_AD_LOW,
                adsView,
                AdTypes.Adaptive.toString(),
                adsKey,
                remoteConfig,
                shimmerLayout
            )
                .loadBanner(
                    object : BannerAdCallbacks {
                        override fun onAdClicked() {
                            onAdClicked?.invoke()
                        }

                        override fun onAdFailedToLoad(adError: String, errorMessage: String) {
                            // Set GONE before the caller's lambda runs, so the lambda sees the
                            // container already hidden and can make it visible again if it wants.
                            adsView.visibility = View.GONE
                            onAdFailedToLoads(adError, errorMessage)
                        }

                        override fun onAdImpression() {
                            onAdImpression?.invoke()
                        }

                        override fun onAdLoaded(adView: AdView, heightInPixels: String) {
                            onAdLoaded.invoke(adView, heightInPixels)
                        }

                        override fun onAdOpened() {
                            onAdOpened?.invoke()
                        }

                        override fun onAdValidate() {
                            onAdValidate?.invoke()
                        }
                    }
                )
        }

        // The builder returns immediately; success or failure is reported only through the
        // lambdas.
        return this
    }

    /**
     * Entry point of the collapsible cascade, using AdTypes.Collapse and the banner-shaped
     * shimmer. Its flow matches load3Banners: a lifecycle check, an optional high request, then
     * load2CollapsableBanners on skip or failure.
     */
    fun load3CollapsableBanners(
        adsKeyHigh: String,
        adsKeyMedium: String,
        adsKey: String,
        remoteConfigHigh: Boolean,
        remoteConfigMedium: Boolean,
        remoteConfig: Boolean,
        adsView: FrameLayout,
        onAdClicked: (() -> Unit)? = null,
        onAdFailedToLoads: (String?, String?) -> Unit,
        onAdImpression: (() -> Unit)? = null,
        onAdLoaded: (AdView, String?) -> Unit,
        onAdOpened: (() -> Unit)? = null,
        onAdValidate: (() -> Unit)? = null
    ): BannerAdUtils {

        // When the activity is destroyed or finishing, no tier runs and no lambda is called.
        if (!activity.isDestroyed && !activity.isFinishing) {
            if (remoteConfigHigh) {

                AppUtils.logeAds("collapsible3Banner high req   ")
                adsView.visibility = View.VISIBLE
                // Placeholder selection matches the adaptive family; only the format string sent
                // to adsBanners differs.
                if (shimmerShow) {
                    val binding = when (shimmerTheme) {
                        "light" -> ShimmerBannerLoadingWhiteBinding.inflate(activity.layoutInflater)
                        "dark" -> ShimmerBannerLoadingBlackBinding.inflate(activity.layoutInflater)
                        else -> ShimmerBannerLoadingWhiteBinding.inflate(activity.layoutInflater)
                    }

                    adsView.removeAllViews()
                    adsView.addView(binding.root)
                }

                // High-tier collapsible request using adsKeyHigh and the high remote flag.
                Ads().adsBanners(
                    activity,
                    validationScreenName,
                    AdValidationType.BANNER_AD_HIGH,
                    adsView,
                    AdTypes.Collapse.toString(),
                    adsKeyHigh,
                    remoteConfigHigh
                )
                    .loadBanner(
                        object : BannerAdCallbacks {
                            override fun onAdClicked() {
                                onAdClicked?.invoke()
                            }

                            // High tier failed, fall back to the medium and low tiers
                            override fun onAdFailedToLoad(adError: String, errorMessage: String) {
                                // The high tier's error is discarded; the same keys and lambdas
                                // move to the medium method.
                                load2CollapsableBanners(
                                    adsKeyMedium = adsKeyMedium,
                                    adsKey = adsKey,
                                    remoteConfigMedium = remoteConfigMedium,
                                    remoteConfig = remoteConfig,
                                    adsView = adsView,
                                    onAdClicked = onAdClicked,
                                    onAdFailedToLoads = onAdFailedToLoads,
                                    onAdImpression = onAdImpression,
                                    onAdLoaded = onAdLoaded,
                                    onAdOpened = onAdOpened,
                                    onAdValidate = onAdValidate
                                )
                            }

                            override fun onAdImpression() {
                                onAdImpression?.invoke()
                            }

                            // Forwards the loaded AdView and the height text exactly as received.
                            override fun onAdLoaded(adView: AdView, heightInPixels: String) {
                                onAdLoaded.invoke(adView, heightInPixels)
                            }

                            override fun onAdOpened() {
                                onAdOpened?.invoke()
                            }

                            override fun onAdValidate() {
                                onAdValidate?.invoke()
                            }
                        }
                    )
            } else {
                // Unlike the other skip branches in the file, this branch does not log before
                // falling through.
                adsView.visibility = View.VISIBLE
                // Skipping the high tier leads to the same medium call as failing it.
                load2CollapsableBanners(
                    adsKeyMedium = adsKeyMedium,
                    adsKey = adsKey,
                    remoteConfigMedium = remoteConfigMedium,
                    remoteConfig = remoteConfig,
                    adsView = adsView,
                    onAdClicked = onAdClicked,
                    onAdFailedToLoads = onAdFailedToLoads,
                    onAdImpression = onAdImpression,
                    onAdLoaded = onAdLoaded,
                    onAdOpened = onAdOpened,
                    onAdValidate = onAdValidate
                )
            }
        }

        // Returned at once, including when the lifecycle guard skipped the body.
        return this
    }

    /**
     * Medium and low part of the collapsible cascade, with its own activity check because it can
     * be reached from an asynchronous failure callback.
     */
    fun load2CollapsableBanners(
        adsKeyMedium: String,
        adsKey: String,
        remoteConfigMedium: Boolean,
        remoteConfig: Boolean,
        adsView: FrameLayout,
        onAdClicked: (() -> Unit)? = null,
        onAdFailedToLoads: (String?, String?) -> Unit,
        onAdImpression: (() -> Unit)? = null,
        onAdLoaded: (AdView, String?) -> Unit,
        onAdOpened: (() -> Unit)? = null,
        onAdValidate: (() -> Unit)? = null
    ): BannerAdUtils {

        if (!activity.isDestroyed && !activity.isFinishing) {
            // remoteConfigMedium alone decides whether adsKeyMedium is requested. With it false,
            // only the low tier runs.
            if (remoteConfigMedium) {

                AppUtils.logeAds("collapsible2Banner mid req    ")
                adsView.visibility = View.VISIBLE
                if (shimmerShow) {
                    val binding = when (shimmerTheme) {
                        "light" -> ShimmerBannerLoadingWhiteBinding.inflate(activity.layoutInflater)
                        "dark" -> ShimmerBannerLoadingBlackBinding.inflate(activity.layoutInflater)
                        else -> ShimmerBannerLoadingWhiteBinding.inflate(activity.layoutInflater)
                    }

                    // Clears the previous tier's placeholder before adding this tier's one.
                    adsView.removeAllViews()
                    adsView.addView(binding.root)
                }

                // Medium-tier collapsible request with BANNER_AD_MEDIUM.
                Ads().adsBanners(
                    activity,
                    validationScreenName,
                    AdValidationType.BANNER_AD_MEDIUM,
                    adsView,
                    AdTypes.Collapse.toString(),
                    adsKeyMedium,
                    remoteConfigMedium
                )
                    .loadBanner(
                        object : BannerAdCallbacks {
                            override fun onAdClicked() {
                                onAdClicked?.invoke()
                            }

                            // Medium tier failed, fall back to the low tier
                            override fun onAdFailedToLoad(adError: String, errorMessage: String) {
                                // Falls to the final collapsible loader without passing
                                // shimmerLayout.
                                loadCollapsableBanner(
                                    adsKey = adsKey,
                                    remoteConfig = remoteConfig,
                                    adsView = adsView,
                                    onAdClicked = onAdClicked,
                                    onAdFailedToLoads = onAdFailedToLoads,
                                    onAdImpression = onAdImpression,
                                    onAdLoaded = onAdLoaded,
                                    onAdOpened = onAdOpened,
                                    onAdValidate = onAdValidate
                                )
                            }

                            override fun onAdImpression() {
                                onAdImpression?.invoke()
                            }

                            override fun onAdLoaded(adView: AdView, heightInPixels: String) {
                                onAdLoaded.invoke(adView, heightInPixels)
                            }

                            override fun onAdOpened() {
                                onAdOpened?.invoke()
                            }

                            override fun onAdValidate() {
                                onAdValidate?.invoke()
                            }
                        }
                    )
            } else {
                // Logged when the medium tier is switched off and the cascade goes straight to the
                // low tier.
                AppUtils.logeAds("collapsible2Banner mid req  remote false  req Collapsible Low ")
                adsView.visibility = View.VISIBLE
                loadCollapsableBanner(
                    adsKey = adsKey,
                    remoteConfig = remoteConfig,
                    adsView = adsView,
                    onAdClicked = onAdClicked,
                    onAdFailedToLoads = onAdFailedToLoads,
                    onAdImpression = onAdImpression,
                    onAdLoaded = onAdLoaded,
                    onAdOpened = onAdOpened,
                    onAdValidate = onAdValidate
                )
            }
        }

        // The builder is returned whichever branch ran.
        return this
    }

    /**
     * Final collapsible tier. It requests adsKey with AdTypes.Collapse and BANNER_AD_LOW, passes
     * the optional shimmerLayout, and is the only collapsible method that hides the container or
     * calls onAdFailedToLoads.
     */
    fun loadCollapsableBanner(
        adsKey: String,
        remoteConfig: Boolean,
        adsView: FrameLayout,
        shimmerLayout: ConstraintLayout? = null,
        onAdClicked: (() -> Unit)? = null,
        onAdFailedToLoads: (String?, String?) -> Unit,
        onAdImpression: (() -> Unit)? = null,
        onAdLoaded: (AdView, String?) -> Unit,
        onAdOpened: (() -> Unit)? = null,
        onAdValidate: (() -> Unit)? = null
    ): BannerAdUtils {

        // The lifecycle check is repeated so a late fallback after the activity began finishing
        // makes no request.
        if (!activity.isDestroyed && !activity.isFinishing) {
            AppUtils.logeAds("collapsible1Banner low req  remote true  ")
            adsView.visibility = View.VISIBLE
            if (shimmerShow) {
                val binding = when (shimmerTheme) {
                    "light" -> ShimmerBannerLoadingWhiteBinding.inflate(activity.layoutInflater)
                    "dark" -> ShimmerBannerLoadingBlackBinding.inflate(activity.layoutInflater)
                    else -> ShimmerBannerLoadingWhiteBinding.inflate(activity.layoutInflater)
                }

                adsView.removeAllViews()
                adsView.addView(binding.root)
            }

            // remoteConfig is not tested before this call; its value is handed to adsBanners.
            Ads().adsBanners(
                activity,
                validationScreenName,
                AdValidationType.BANNER_AD_LOW,
                adsView,
                AdTypes.Collapse.toString(),
                adsKey,
                remoteConfig,
                shimmerLayout
            )
                .loadBanner(
                    object : BannerAdCallbacks {
                        override fun onAdClicked() {
                            onAdClicked?.invoke()
                        }

                        override fun onAdFailedToLoad(adError: String, errorMessage: String) {
                            // Hides the container, then reports the last tier's error. This is the
                            // single point where a collapsible cascade tells the caller that it
                            // failed.
                            adsView.visibility = View.GONE
                            onAdFailedToLoads(adError, errorMessage)
                        }

                        override fun onAdImpression() {
                            onAdImpression?.invoke()
                        }

                        override fun onAdLoaded(adView: AdView, heightInPixels: String) {
                            onAdLoaded.invoke(adView, heightInPixels)
                        }

                        override fun onAdOpened() {
                            onAdOpened?.invoke()
                        }

                        override fun onAdValidate() {
                            onAdValidate?.invoke()
                        }
                    }
                )
        }

        // Returned before the request completes.
        return this
    }

    /**
     * Entry point of the large-banner cascade, using AdTypes.LARGE_BANNER and the banner-shaped
     * shimmer. Example: high=true and medium=true with both failing leads to three requests
     * (adsKeyHigh, adsKeyMedium, adsKey), and only the third failure reaches onAdFailedToLoads.
     */
    fun load3LargeBanners(
        adsKeyHigh: String,
        adsKeyMedium: String,
        adsKey: String,
        remoteConfigHigh: Boolean,
        remoteConfigMedium: Boolean,
        remoteConfig: Boolean,
        adsView: FrameLayout,
        onAdClicked: (() -> Unit)? = null,
        onAdFailedToLoads: (String?, String?) -> Unit,
        onAdImpression: (() -> Unit)? = null,
        onAdLoaded: (AdView, String?) -> Unit,
        onAdOpened: (() -> Unit)? = null,
        onAdValidate: (() -> Unit)? = null
    ): BannerAdUtils {

        // When the activity is destroyed or finishing, nothing is requested and no lambda fires.
        if (!activity.isDestroyed && !activity.isFinishing) {
            if (remoteConfigHigh) {

                AppUtils.logeAds("smart3Banner high req   ")
                adsView.visibility = View.VISIBLE
                if (shimmerShow) {
                    val binding = when (shimmerTheme) {
                        "light" -> ShimmerBannerLoadingWhiteBinding.inflate(activity.layoutInflater)
                        "dark" -> ShimmerBannerLoadingBlackBinding.inflate(activity.layoutInflater)
                        else -> ShimmerBannerLoadingWhiteBinding.inflate(activity.layoutInflater)
                    }

                    // Replaces whatever the container held with one fresh placeholder.
                    adsView.removeAllViews()
                    adsView.addView(binding.root)
                }

                // High-tier large-banner request with adsKeyHigh.
                Ads().adsBanners(
                    activity,
                    validationScreenName,
                    AdValidationType.BANNER_AD_HIGH,
                    adsView,
                    AdTypes.LARGE_BANNER.toString(),
                    adsKeyHigh,
                    remoteConfigHigh
                )
                    .loadBanner(
                        object : BannerAdCallbacks {
                            override fun onAdClicked() {
                                onAdClicked?.invoke()
                            }

                            // High tier failed, fall back to the medium and low tiers
                            override fun onAdFailedToLoad(adError: String, errorMessage: String) {
                                // The high tier's error is dropped; the medium method continues
                                // with the same lambdas.
                                load2LargeBanners(
                                    adsKeyMedium = adsKeyMedium,
                                    adsKey = adsKey,
                                    remoteConfigMedium = remoteConfigMedium,
                                    remoteConfig = remoteConfig,
                                    adsView = adsView,
                                    onAdClicked = onAdClicked,
                                    onAdFailedToLoads = onAdFailedToLoads,
                                    onAdImpression = onAdImpression,
                                    onAdLoaded = onAdLoaded,
                                    onAdOpened = onAdOpened,
                                    onAdValidate = onAdValidate
                                )
                            }

                            override fun onAdImpression() {
                                onAdImpression?.invoke()
                            }

                            override fun onAdLoaded(adView: AdView, heightInPixels: String) {
                                onAdLoaded.invoke(adView, heightInPixels)
                            }

                            override fun onAdOpened() {
                                onAdOpened?.invoke()
                            }

                            override fun onAdValidate() {
                                onAdValidate?.invoke()
                            }
                        }
                    )
            } else {
                // Skip path when the high flag is false. It is set visible without logging, then
                // moves to the medium tier.
                adsView.visibility = View.VISIBLE
                load2LargeBanners(
                    adsKeyMedium = adsKeyMedium,
                    adsKey = adsKey,
                    remoteConfigMedium = remoteConfigMedium,
                    remoteConfig = remoteConfig,
                    adsView = adsView,
                    onAdClicked = onAdClicked,
                    onAdFailedToLoads = onAdFailedToLoads,
                    onAdImpression = onAdImpression,
                    onAdLoaded = onAdLoaded,
                    onAdOpened = onAdOpened,
                    onAdValidate = onAdValidate
                )
            }
        }

        // The builder is returned whether or not the guard allowed any work.
        return this
    }

    /**
     * Medium and low part of the large-banner cascade. It checks the activity again because it is
     * reached asynchronously after a failed high-tier request.
     */
    fun load2LargeBanners(
        adsKeyMedium: String,
        adsKey: String,
        remoteConfigMedium: Boolean,
        remoteConfig: Boolean,
        adsView: FrameLayout,
        onAdClicked: (() -> Unit)? = null,
        onAdFailedToLoads: (String?, String?) -> Unit,
        onAdImpression: (() -> Unit)? = null,
        onAdLoaded: (AdView, String?) -> Unit,
        onAdOpened: (() -> Unit)? = null,
        onAdValidate: (() -> Unit)? = null
    ): BannerAdUtils {

        if (!activity.isDestroyed && !activity.isFinishing) {
            // With the medium flag false, control passes straight to loadLargeBanner without a
            // medium request.
            if (remoteConfigMedium) {

                AppUtils.logeAds("Large2Banner mid req    ")
                adsView.visibility = View.VISIBLE
                if (shimmerShow) {
                    val binding = when (shimmerTheme) {
                        "light" -> ShimmerBannerLoadingWhiteBinding.inflate(activity.layoutInflater)
                        "dark" -> ShimmerBannerLoadingBlackBinding.inflate(activity.layoutInflater)
                        else -> ShimmerBannerLoadingWhiteBinding.inflate(activity.layoutInflater)
                    }

                    // The container is cleared before each tier's placeholder is added.
                    adsView.removeAllViews()
                    adsView.addView(binding.root)
                }

                // Medium-tier large-banner request with BANNER_AD_MEDIUM and adsKeyMedium.
                Ads().adsBanners(
                    activity,
                    validationScreenName,
                    AdValidationType.BANNER_AD_MEDIUM,
                    adsView,
                    AdTypes.LARGE_BANNER.toString(),
                    adsKeyMedium,
                    remoteConfigMedium
                )
                    .loadBanner(
                        object : BannerAdCallbacks {
                            override fun onAdClicked() {
                                onAdClicked?.invoke()
                            }

                            // Medium tier failed, fall back to the low tier
                            override fun onAdFailedToLoad(adError: String, errorMessage: String) {
                                // The medium tier's error is discarded and the low tier runs next.
                                loadLargeBanner(
                                    adsKey = adsKey,
                                    remoteConfig = remoteConfig,
                                    adsView = adsView,
                                    onAdClicked = onAdClicked,
                                    onAdFailedToLoads = onAdFailedToLoads,
                                    onAdImpression = onAdImpression,
                                    onAdLoaded = onAdLoaded,
                                    onAdOpened = onAdOpened,
                                    onAdValidate = onAdValidate
                                )
                            }

                            override fun onAdImpression() {
                                onAdImpression?.invoke()
                            }

                            override fun onAdLoaded(adView: AdView, heightInPixels: String) {
                                onAdLoaded.invoke(adView, heightInPixels)
                            }

                            override fun onAdOpened() {
                                onAdOpened?.invoke()
                            }

                            override fun onAdValidate() {
                                onAdValidate?.invoke()
                            }
                        }
                    )
            } else {
                // Runs only when the medium flag is false. The whole large cascade then makes at
                // most the low-tier request.
                AppUtils.logeAds("Large2Banner mid req  remote false  req Collapsible Low ")
                adsView.visibility = View.VISIBLE
                loadLargeBanner(
                    adsKey = adsKey,
                    remoteConfig = remoteConfig,
                    adsView = adsView,
                    onAdClicked = onAdClicked,
                    onAdFailedToLoads = onAdFailedToLoads,
                    onAdImpression = onAdImpression,
                    onAdLoaded = onAdLoaded,
                    onAdOpened = onAdOpened,
                    onAdValidate = onAdValidate
                )
            }
        }

        // Returned straight away; results arrive through the lambdas.
        return this
    }

    /**
     * Final large-banner tier. It repeats the lifecycle check, requests adsKey with BANNER_AD_LOW
     * and the optional shimmerLayout, and on failure hides the container before calling
     * onAdFailedToLoads.
     */
    fun loadLargeBanner(
        adsKey: String,
        remoteConfig: Boolean,
        adsView: FrameLayout,
        shimmerLayout: ConstraintLayout? = null,
        onAdClicked: (() -> Unit)? = null,
        onAdFailedToLoads: (String?, String?) -> Unit,
        onAdImpression: (() -> Unit)? = null,
        onAdLoaded: (AdView, String?) -> Unit,
        onAdOpened: (() -> Unit)? = null,
        onAdValidate: (() -> Unit)? = null
    ): BannerAdUtils {

        // If the activity is destroyed or finishing, a pending cascade ends here without telling
        // the caller.
        if (!activity.isDestroyed && !activity.isFinishing) {
            AppUtils.logeAds("Large1Banner low req  remote true  ")
            adsView.visibility = View.VISIBLE
            if (shimmerShow) {
                val binding = when (shimmerTheme) {
                    "light" -> ShimmerBannerLoadingWhiteBinding.inflate(activity.layoutInflater)
                    "dark" -> ShimmerBannerLoadingBlackBinding.inflate(activity.layoutInflater)
                    else -> ShimmerBannerLoadingWhiteBinding.inflate(activity.layoutInflater)
                }

                adsView.removeAllViews()
                adsView.addView(binding.root)
            }

            // shimmerLayout is passed only at this tier; the upper large-banner tiers leave it
            // out.
            Ads().adsBanners(
                activity,
                validationScreenName,
                AdValidationType.BANNER_AD_LOW,
                adsView,
                AdTypes.LARGE_BANNER.toString(),
                adsKey,
                remoteConfig,
                shimmerLayout
            )
                .loadBanner(
                    object : BannerAdCallbacks {
                        override fun onAdClicked() {
                            onAdClicked?.invoke()
                        }

                        override fun onAdFailedToLoad(adError: String, errorMessage: String) {
                            // The container is hidden first so the caller's failure lambda runs
                            // against the final layout state.
                            adsView.visibility = View.GONE
                            onAdFailedToLoads(adError, errorMessage)
                        }

                        override fun onAdImpression() {
                            onAdImpression?.invoke()
                        }

                        override fun onAdLoaded(adView: AdView, heightInPixels: String) {
                            onAdLoaded.invoke(adView, heightInPixels)
                        }

                        override fun onAdOpened() {
                            onAdOpened?.invoke()
                        }

                        override fun onAdValidate() {
                            onAdValidate?.invoke()
                        }
                    }
                )
        }

        // Returned immediately, matching every other loader, so calls can be chained on the
        // builder.
        return this
    }


}
