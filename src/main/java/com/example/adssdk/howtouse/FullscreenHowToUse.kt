/*
 * Shows, in one activity's onCreate, four ways to run an interstitial through InterstitialAdUtils.
 * It can pre-cache with loadInterstitialAd, or show with showInterstitialAd chained to
 * setReloadAd(true). It can also load then show with loadAdShowInterstitialAd, or show after a
 * dialog with showDialogBeforeInterstitialAd. Each call builds a new InterstitialAdUtils bound to
 * this activity and the same screen name, and passes InterstitialAdType.DEFAULT_AD as the type.
 */
package com.example.adssdk.howtouse

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.example.adssdk.intertesialAds.InterstitialAdType
import com.example.adssdk.intertesialAds.InterstitialAdUtils
import com.quametor.sdk.databinding.HowToUseLayoutBinding

class FullscreenHowToUse : AppCompatActivity() {
    /**
     * Nullable because it can only be built from layoutInflater inside onCreate, so it stays null
     * until then.
     */
    private var binding: HowToUseLayoutBinding? = null
    /**
     * Every callback below is an empty lambda, so no ad outcome triggers navigation or any state
     * change here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HowToUseLayoutBinding.inflate(layoutInflater)
        // The layout's root becomes the screen before any of the ad calls below is made.
        setContentView(binding?.root)

        // To pre cache a interstitial ad, call this method
        InterstitialAdUtils(
            activity = this,
            screenName = "FullScreenHowToUse"
        ).loadInterstitialAd(
            "",
            false,
            {},
            {},
            { error, responseTime -> },
            {},
            InterstitialAdType.DEFAULT_AD
        )

        // To preload and show a interstitial ad, call this method
        InterstitialAdUtils(
            activity = this,
            screenName = "FullScreenHowToUse"
        ).showInterstitialAd(
            "",
            false,
            {},
            {},
            {},
            {},
            InterstitialAdType.DEFAULT_AD
        ).setReloadAd(true)


        // To load and show a interstitial ad, call this method
        InterstitialAdUtils(
            activity = this,
            screenName = "FullScreenHowToUse"
        ).loadAdShowInterstitialAd(
            adsKey = "",
            remoteConfig = false,
            readyToNavigate = {},
            fullScreenAdShow = {},
            fullScreenAdFailedToShow = {},
            fullScreenAdNotAvailable = {},
            fullScreenAdDismissed = {},
            adType = InterstitialAdType.DEFAULT_AD
        )


        // To show a on click interstitial ad, call this method
        InterstitialAdUtils(
            activity = this,
            screenName = "FullScreenHowToUse"
        ).showDialogBeforeInterstitialAd(
            adsKey = "",
            remoteConfig = false,
            dialogBinding = null,
            readyToNavigate = {},
            dialogTitle = null,
            dialogFullscreenEnable = false,
            delays = null,
            fullScreenAdShow = {},
            fullScreenAdDismissed = {},
            fullScreenAdNotAvailable = {},
            fullScreenAdFailedToShow = {},
            adType = InterstitialAdType.DEFAULT_AD,
        )
    }

}
