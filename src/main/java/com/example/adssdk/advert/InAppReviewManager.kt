/*
 * Requests Play in-app review info and, on success, launches the review flow on the held activity,
 * passing the launch Task to callback. On failure, errorCode gets only the exception message.
 */
package com.example.adssdk.advert

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

class InAppReviewManager(private val activity: Activity) {

    private var appReviewManager: ReviewManager? = ReviewManagerFactory.create(activity)


    fun giveReview(
        callback: (Task<Void>?) -> Unit,
        errorCode: (String) -> Unit
    ) {
        val task: Task<ReviewInfo>? = appReviewManager?.requestReviewFlow()
        task?.addOnCompleteListener { request ->
            if (request.isSuccessful) {
                val reviewInfo = request.result
                val flow = appReviewManager?.launchReviewFlow(activity, reviewInfo)
                // flow is null only when appReviewManager is null, which the callback must allow
                // for.
                callback.invoke(flow)
            } else {
                val error = request.exception
                // If the exception or its message is null, neither callback is invoked.
                error?.message?.let { errorCode.invoke(it) }
            }
        }
    }

}
