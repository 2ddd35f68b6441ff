/*
 * Builds a screen from HowToUseLayoutBinding and sends four banner ad requests through
 * BannerAdUtils: a standard banner, a collapsible one, a rectangle one, and a collapsible one with
 * a light shimmer set first by a chained setShimmerShow call. Every request passes adsKey as an
 * empty string, remoteConfig as false and empty handlers for all six callbacks. Each request uses
 * its own BannerAdUtils instance, built from this activity and the tag "BannerHowToUse".
 */
package com.example.adssdk.howtouse

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.example.adssdk.banner_ads.BannerAdUtils
import com.quametor.sdk.databinding.HowToUseLayoutBinding

class BannerHowToUse : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before any ad call, because each request takes
        // binding.frameLayout as its adsView.
        val binding = HowToUseLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)


        //to show normal banner ad
        val bannerAd = BannerAdUtils(this, "BannerHowToUse")

        // onAdFailedToLoads and onAdLoaded each take two arguments, which these handlers ignore
        // with underscores; the other handlers are written without parameters.
        bannerAd.loadBanner(
            adsKey = "",
            remoteConfig = false,
            adsView = binding.frameLayout,
            onAdClicked = {

            },
            onAdFailedToLoads = {_, _ ->

            },
            onAdImpression = {

            },
            onAdLoaded = { _, _ ->

            },
            onAdOpened = {

            },
            onAdValidate = {

            }
        )


        //To show collapsable Banner
        val collapsBanner = BannerAdUtils(this, "BannerHowToUse")

        collapsBanner.loadCollapsableBanner(
            adsKey = "",
            remoteConfig = false,
            adsView = binding.frameLayout,
            onAdClicked = {

            },
            onAdFailedToLoads = {_, _ ->

            },
            onAdImpression = {

            },
            onAdLoaded = {_, _ ->

            },
            onAdOpened = {

            },
            onAdValidate = {

            }
        )

        //To show rectangular Banner
        val rectBanner = BannerAdUtils(this,"BannerHowToUse")

        // Like the calls above and the shimmer call below, this one passes binding.frameLayout, so
        // all four requests share one container.
        rectBanner.loadRectangleBanner(
            adsKey = "",
            remoteConfig = false,
            adsView = binding.frameLayout,
            onAdClicked = {

            },
            onAdFailedToLoads = {_, _ ->

            },
            onAdImpression = {

            },
            onAdLoaded = {_, _ ->

            },
            onAdOpened = {

            },
            onAdValidate = {

            }
        )
        //To show shimmer effect
        BannerAdUtils(this,"BannerHowToUse").setShimmerShow(
            show = true,
            shimmerTheme = "light"
        ).loadCollapsableBanner(

            adsKey = "",
            remoteConfig = false,
            adsView = binding.frameLayout,
            onAdClicked = {

            },
            onAdFailedToLoads = {_, _ ->

            },
            onAdImpression = {

            },
            onAdLoaded = {_, _ ->

            },
            onAdOpened = {

            },
            onAdValidate = {

            }
        )

    }
}
