/*
 * Shows, inside an activity's onCreate, how the two rewarded-ad helpers are called: each call
 * builds a new helper from the activity and a fixed tag string, passes an empty string first and
 * callbacks that do nothing, and ignores every result.
 */
package com.example.adssdk.howtouse

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.example.adssdk.rewarded_ads.RewardAdUtils
import com.example.adssdk.rewarded_ads.withLoadingDialog.RewardAdUtilsLoading

class RewardedHowToUse : AppCompatActivity() {
    /**
     * Runs on every creation of the activity, recreation included, because savedInstanceState is
     * never checked, so all three calls repeat each time.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Example 1: RewardAdUtils
        RewardAdUtils(this, "RewardedHowToUse").loadRewardAd(
            "", false,
            { _, msg, _ -> },
        )

        // Showing uses its own RewardAdUtils instance
        RewardAdUtils(this, "RewardedHowToUse").showRewardAd(
            { },
            { },
            { },
            { },
            { },
            { },
            { },
        )

        // example 2: RewardAdUtilsLoading.loadRewardAd
        RewardAdUtilsLoading(
            this, "RewardedHowToUse",
        ).loadRewardAd(
            "", false,
            {},
            {},
            {},
            {},
            {},
            {},
            { _ -> },
            { _, _ -> },
            { _, _ -> },
            null, false, null,
        )

    }
}
