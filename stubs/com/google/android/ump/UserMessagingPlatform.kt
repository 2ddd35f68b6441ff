// Stand-in for Google's User Messaging Platform (UMP) consent SDK: consent is not required unless
// `UserMessagingPlatform.consentRequired` is set (or the system property `ump.consentRequired` is "true"); then a
// plain consent form shows, and accepting it stores the TCF purpose consents and dismisses it.
package com.google.android.ump

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.preference.PreferenceManager

object UserMessagingPlatform {
    @JvmStatic
    var consentRequired: Boolean = System.getProperty("ump.consentRequired") == "true"

    private var consentInformation: ConsentInformation? = null

    @JvmStatic
    fun getConsentInformation(context: Context): ConsentInformation =
        consentInformation ?: ConsentInformation(context.applicationContext).also { consentInformation = it }

    @JvmStatic
    fun loadConsentForm(
        context: Context,
        onSuccess: OnConsentFormLoadSuccessListener,
        onFailure: OnConsentFormLoadFailureListener
    ) {
        val info = getConsentInformation(context)
        Handler(Looper.getMainLooper()).post {
            if (info.isConsentFormAvailable) onSuccess.onConsentFormLoadSuccess(ConsentForm(info))
            else onFailure.onConsentFormLoadFailure(FormError(3, "No consent form is available."))
        }
    }

    @JvmStatic
    fun showPrivacyOptionsForm(activity: Activity, listener: ConsentForm.OnConsentFormDismissedListener) {
        val info = getConsentInformation(activity)
        if (info.privacyOptionsRequirementStatus != ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
            listener.onConsentFormDismissed(FormError(3, "Privacy options form is not required."))
        } else {
            ConsentForm(info).show(activity, listener)
        }
    }

    fun interface OnConsentFormLoadSuccessListener {
        fun onConsentFormLoadSuccess(consentForm: ConsentForm)
    }

    fun interface OnConsentFormLoadFailureListener {
        fun onConsentFormLoadFailure(formError: FormError)
    }
}

class ConsentInformation internal constructor(private val context: Context) {
    var consentStatus: Int = ConsentStatus.UNKNOWN
        internal set
    var privacyOptionsRequirementStatus = PrivacyOptionsRequirementStatus.UNKNOWN
        private set
    val isConsentFormAvailable: Boolean
        get() = UserMessagingPlatform.consentRequired

    fun requestConsentInfoUpdate(
        activity: Activity,
        params: ConsentRequestParameters,
        onSuccess: OnConsentInfoUpdateSuccessListener,
        onFailure: OnConsentInfoUpdateFailureListener
    ) {
        // Neither the activity nor params is read, so debug geography, test device IDs and the
        // under-age tag change nothing here, whereas the real SDK applies them; the failure
        // listener is never called.
        val required = UserMessagingPlatform.consentRequired
        if (!required) consentStatus = ConsentStatus.NOT_REQUIRED
        else if (consentStatus != ConsentStatus.OBTAINED) consentStatus = ConsentStatus.REQUIRED
        privacyOptionsRequirementStatus =
            if (required) PrivacyOptionsRequirementStatus.REQUIRED else PrivacyOptionsRequirementStatus.NOT_REQUIRED
        Handler(Looper.getMainLooper()).post { onSuccess.onConsentInfoUpdateSuccess() }
    }

    fun canRequestAds() = consentStatus == ConsentStatus.OBTAINED || consentStatus == ConsentStatus.NOT_REQUIRED

    fun reset() {
        consentStatus = ConsentStatus.UNKNOWN
        privacyOptionsRequirementStatus = PrivacyOptionsRequirementStatus.UNKNOWN
        PreferenceManager.getDefaultSharedPreferences(context).edit().remove("IABTCF_PurposeConsents").apply()
    }

    object ConsentStatus {
        const val UNKNOWN = 0
        const val NOT_REQUIRED = 1
        const val REQUIRED = 2
        const val OBTAINED = 3
    }

    enum class PrivacyOptionsRequirementStatus { UNKNOWN, NOT_REQUIRED, REQUIRED }

    fun interface OnConsentInfoUpdateSuccessListener {
        fun onConsentInfoUpdateSuccess()
    }

    fun interface OnConsentInfoUpdateFailureListener {
        fun onConsentInfoUpdateFailure(formError: FormError)
    }
}

class ConsentForm internal constructor(private val info: ConsentInformation) {
    /** The dialog while the form is on screen. */
    var dialog: Dialog? = null
        private set

    fun show(activity: Activity, listener: OnConsentFormDismissedListener) {
        val dialog = Dialog(activity)
        val layout = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        layout.addView(TextView(activity).apply { text = "This app asks for your consent to use your data for ads." })
        layout.addView(Button(activity).apply {
            text = "Consent"
            setOnClickListener {
                // Only the purpose-consents key is written, whereas a consent given through the
                // real SDK also stores other IABTCF keys, such as IABTCF_TCString.
                PreferenceManager.getDefaultSharedPreferences(activity).edit()
                    .putString("IABTCF_PurposeConsents", "1111111111").apply()
                info.consentStatus = ConsentInformation.ConsentStatus.OBTAINED
                dialog.dismiss()
            }
        })
        dialog.setContentView(layout)
        dialog.setCancelable(false)
        dialog.setOnDismissListener {
            this.dialog = null
            listener.onConsentFormDismissed(null)
        }
        this.dialog = dialog
        dialog.show()
    }

    fun interface OnConsentFormDismissedListener {
        fun onConsentFormDismissed(formError: FormError?)
    }
}

class FormError(val errorCode: Int, val message: String)

class ConsentDebugSettings private constructor(val debugGeography: Int, val testDeviceHashedIds: List<String>) {
    class Builder(context: Context) {
        private var geography = DebugGeography.DEBUG_GEOGRAPHY_DISABLED
        private val ids = mutableListOf<String>()
        fun addTestDeviceHashedId(hashedId: String) = apply { ids += hashedId }
        fun setDebugGeography(debugGeography: Int) = apply { geography = debugGeography }
        fun build() = ConsentDebugSettings(geography, ids)
    }

    object DebugGeography {
        const val DEBUG_GEOGRAPHY_DISABLED = 0
        const val DEBUG_GEOGRAPHY_EEA = 1
        const val DEBUG_GEOGRAPHY_NOT_EEA = 2
    }
}

class ConsentRequestParameters private constructor(val tagForUnderAgeOfConsent: Boolean, val debugSettings: ConsentDebugSettings?) {
    class Builder {
        private var underAge = false
        private var debug: ConsentDebugSettings? = null
        fun setTagForUnderAgeOfConsent(tag: Boolean) = apply { underAge = tag }
        fun setConsentDebugSettings(settings: ConsentDebugSettings?) = apply { debug = settings }
        fun build() = ConsentRequestParameters(underAge, debug)
    }
}
