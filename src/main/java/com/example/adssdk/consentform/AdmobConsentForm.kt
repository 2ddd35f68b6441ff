/*
 * Runs the User Messaging Platform consent flow for an activity. A ConsentBuilder collects debug
 * and under-age settings and builds the form through the private constructor.
 * loadAndShowAdmobConsentForm requests a consent info update and stores the ConsentInformation in
 * a field. When a form is available it hands off to loadAndShowConsentForm, which loads the form
 * and shows it only while status is REQUIRED. Apart from a null activity, which only logs, each
 * outcome ends by invoking the caller's dismiss callback once. Companion helpers check whether
 * privacy options are required and show that form.
 */
package com.example.adssdk.consentform

import android.app.Activity
import android.util.Log
import com.example.adssdk.advert.firebaseAnalytics
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

class AdmobConsentForm private constructor(
    private val activity: Activity?,
    private val testID: String,
    private val debugGeography: Int,
    private val tagForUnderAge: Boolean,
    private val isDebugEnabled: Boolean
) {
    /**
     * Set by loadAndShowAdmobConsentForm and read later inside the form-load and show callbacks.
     * Until that first call it stays null, so status checks fall to the else branches.
     */
    private var consentInformation: ConsentInformation?=null
    companion object{
      val TAG = "AdmobConsentForm"

        /**
         * Returns a new builder on every call. Nothing is cached, so each built form keeps its own
         * consentInformation.
         */
        fun getInstance(activity: Activity?): ConsentBuilder {
            return ConsentBuilder(activity)
        }
        /**
         * True only when privacy options are REQUIRED. Any other status, or any thrown error,
         * yields false.
         */
        fun canShowPrivacyOptions(context: Activity): Boolean {
            return try {
                val consentInformation = UserMessagingPlatform.getConsentInformation(context)
                consentInformation.privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
            } catch (e: Throwable) {
                e.printStackTrace()
                false
            }
        }

        /**
         * The callback receives the FormError, or null when there is none, and the message is
         * logged either way. If the call itself throws, the callback also gets null, so the
         * argument alone can't tell a throw from success.
         */
        fun showPrivacyConsentForm(activity: Activity, callback: ((FormError?) -> Unit)? = null) {
            try {
                UserMessagingPlatform.showPrivacyOptionsForm(activity) { error ->
                    callback?.invoke(error)
                    Log.e(TAG, "error: ${error?.message}")
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                callback?.invoke(null)
            }
        }
    }

    /**
     * With a null activity this logs and returns without calling onFormDismiss. In every other
     * case onFormDismiss runs exactly once, whether directly or via loadAndShowConsentForm.
     */
    fun loadAndShowAdmobConsentForm(onFormDismiss: () -> Unit) {
        if (activity == null) {
            Log.e(TAG, "Provided Activity is null")
            return
        }

        // Debug settings, the test device ID and forced geography, are attached only when debug is
        // enabled. Under-age tagging applies in both branches.
        val requestParameters = if (isDebugEnabled) {
            val debugSettings = ConsentDebugSettings.Builder(activity)
                .addTestDeviceHashedId(testID)
                .setDebugGeography(debugGeography)
                .build()

            ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(tagForUnderAge)
                .setConsentDebugSettings(debugSettings)
                .build()
        } else {
            ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(tagForUnderAge)
                .build()
        }

        // Kept in the field so the later form callbacks can read the status this update produces.
        consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        consentInformation?.requestConsentInfoUpdate(
            activity,
            requestParameters,
            {
                // Logged on every successful update, before the availability check.
                firebaseAnalytics("GDPR_splash_consent_update", "GDPR_splash_consent_update-->Click")
                if (consentInformation?.isConsentFormAvailable == true) {
                    Log.i(TAG, "Consent Form Available")
                        firebaseAnalytics(
                            "GDPR_splash_consent_form_loaded",
                            "splash_consent_form_loaded"
                        )
                    loadAndShowConsentForm(onFormDismiss)
                } else {
                    Log.e(TAG, "Consent Form Not Available")
                    onFormDismiss.invoke()
                }
            },
            { error ->
                Log.e(TAG, "Consent Info Update Failure: ${error.message}")
                // A failed update is logged and treated like a dismissal, so the caller still
                // continues.
                onFormDismiss.invoke()
            })
    }

    /**
     * The null check lets activity smart-cast for the UMP calls. formDismiss is nullable, so with
     * no callback the flow just ends silently.
     */
    private fun loadAndShowConsentForm(formDismiss: (() -> Unit)? = null) {
        if (activity == null){
            return
        }
        UserMessagingPlatform.loadConsentForm(
            activity,
            { consentForm ->
                when (consentInformation?.consentStatus) {
                    ConsentInformation.ConsentStatus.REQUIRED -> {
                        Log.i(TAG, "Consent Form Required")
                        // After the form closes, the status is read again. The three named
                        // statuses each log their own analytics event before dismissing.
                        consentForm.show(this.activity) {
                            // Any other status after the form closes, e.g. still REQUIRED when
                            // the user backs out or the show fails, dismisses as well
                            when (consentInformation?.consentStatus) {
                                ConsentInformation.ConsentStatus.OBTAINED -> {
                                    Log.i(TAG, "User Provided Consent")
                    firebaseAnalytics("GDPR_splash_consent_state_obtained","GDPR_splash_consent_state_obtained-->Click")
                                    formDismiss?.invoke()
                                }
                                ConsentInformation.ConsentStatus.NOT_REQUIRED -> {
                                    Log.i(TAG, "Consent Not Required")

                                         firebaseAnalytics(
                                             "GDPR_splash_consent_state_no_require",
                                             "GDPR_splash_consent_state_no_require-->Click")
                                    formDismiss?.invoke()
                                }
                                ConsentInformation.ConsentStatus.UNKNOWN -> {
                                    Log.i(TAG, "Consent Status Unknown")
                                    firebaseAnalytics(
                                        "GDPR_splash_consent_state_unknown",
                                        "GDPR_splash_consent_state_unknown-->Click")
                                    formDismiss?.invoke()
                                }
                                else -> formDismiss?.invoke()
                            }
                        }
                    }
                    else -> {
                        // Any status other than REQUIRED, including null when the field was never
                        // set, skips the form and dismisses.
                        firebaseAnalytics(
                            "splash_activity_consent_state_null",
                            "splash_activity_consent_state_null-->Click")
                        Log.e(TAG, "loadConsentForm() -> Consent Form Not Required")
                        formDismiss?.invoke()
                    }
                }
            },
            { formError ->
                firebaseAnalytics(
                    "splash_activity_consent_state_error",
                    "splash_activity_consent_state_error-->Click")
                // The formError is not passed on, so the caller only sees a dismissal.
                formDismiss?.invoke()
            }
        )
    }



    /**
     * Defaults are debug off, under-age tagging off and EEA debug geography. build can be called
     * repeatedly, each time creating a new form from the current values.
     */
    class ConsentBuilder(private val activity: Activity?) {
        private var debugEnabled: Boolean=false
        private var tagForUnderAge: Boolean =false
        private var testDeviceID = ""
        private var debugGeography = ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA
        /**
         * Only used when debug is enabled; it is passed to addTestDeviceHashedId as given.
         */
        fun setTestDeviceID(testID: String): ConsentBuilder {
            this.testDeviceID = testID
            return this
        }

        /**
         * Expects a ConsentDebugSettings.DebugGeography constant, and takes effect only with debug
         * enabled.
         */
        fun setDebugGeography(debugGeography: Int): ConsentBuilder {
            this.debugGeography = debugGeography
            return this
        }
        fun setTagForUnderAgeConsent(value: Boolean): ConsentBuilder {
            this.tagForUnderAge = value
            return this
        }

        fun setDebugEnabled(value: Boolean): ConsentBuilder {
            this.debugEnabled = value
            return this
        }
        fun build(): AdmobConsentForm {
            return AdmobConsentForm(
                activity = activity,
                testID = testDeviceID,
                debugGeography = debugGeography,
                tagForUnderAge = tagForUnderAge,
                isDebugEnabled = debugEnabled
            )
        }

    }
}
