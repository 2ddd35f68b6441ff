/*
 * Helpers that start system intents from an Activity or Context (share sheets, email, browser and
 * store pages), show one reused Toast, and apply a saved language code to resources. Most
 * launchers wrap startActivity in try/catch, so a missing handler is printed, and some of them
 * also report it through toast with R.string.no_launcher. The language path runs from
 * updateLanguage, which reads the code stored under KEY_LANGUAGE in PurchasePrefs, into setLocale
 * and createLocaleConfiguration. getLanguageData supplies the codes a picker can offer.
 */
package com.example.aiwallpaperui.utlis

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.LocaleList
import android.widget.Toast
import com.example.adssdk.open_app_ad.OpenAppAdState
import com.example.aiwallpaperui.R
import com.example.aiwallpaperui.fragment.languageFragment.LanguageDataModel
import java.util.ArrayList
import java.util.Locale

/**
 * Holds one shared Toast so a new message cancels the one still showing instead of queueing behind
 * it; it is made with the application context, so it keeps no activity.
 */
private var toast: Toast? = null

/**
 * Both this function and the extension below compile to a static toast(Activity, String) in the
 * same file class, so this one gets a different JVM name to avoid the clash.
 */
@JvmName("toastIn")
fun toast(activity: Activity, message: String) = activity.toast(message)

/**
 * Shows nothing once the activity is finishing or destroyed. Any previous toast is cancelled
 * before the new one is made, so rapid calls replace the message instead of stacking. Exceptions
 * are printed and swallowed.
 */
fun Activity.toast(message: String) {
    try {
        if (!isDestroyed && !isFinishing) {
            if (null == toast) {
                toast?.cancel()
                toast = Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT)
                // Liveness is checked again just before show.
                if (!isDestroyed && !isFinishing) {
                    toast?.show()
                }
            } else {
                toast?.cancel()
                toast = Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT)
                if (!isDestroyed && !isFinishing)
                    toast?.show()
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Only Resources.NotFoundException is caught here, so other exceptions from startActivity reach
 * the caller.
 */
fun Context.shareAll(text: String?) {
    try {
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra(Intent.EXTRA_TEXT, text)
            putExtra(Intent.EXTRA_SUBJECT, "")

        }
        startActivity(Intent.createChooser(sendIntent, "Share via"))
    } catch (e: Resources.NotFoundException) {
        e.printStackTrace()
    }
}

fun Activity.shareApp() {
    try {
        val shareAppIntent = Intent(Intent.ACTION_SEND)
        shareAppIntent.type = "text/plain"
        shareAppIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
        // trimIndent drops the blank first and last lines of the literal, so the text ends at the
        // store link built from this app's packageName.
        shareAppIntent.putExtra(
            Intent.EXTRA_TEXT,
            "\n                \nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=$packageName\n                ".trimIndent()
        )
        startActivity(Intent.createChooser(shareAppIntent, "choose one"))
    } catch (e: Exception) {
        e.printStackTrace()
        toast(getString(R.string.no_launcher))
    }
}

fun Activity.feedBackWithEmail(title: String, message: String, emailId: String) {
    try {
        // ACTION_SENDTO with a bare mailto: URI limits the handlers to email apps, and the
        // recipient comes from EXTRA_EMAIL. Failures are only printed, without a toast.
        val i = Intent(Intent.ACTION_SENDTO)
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        i.data = Uri.parse("mailto:")
        i.putExtra(Intent.EXTRA_EMAIL, arrayOf(emailId))
        i.putExtra(Intent.EXTRA_SUBJECT, title)
        i.putExtra(Intent.EXTRA_TEXT, message)
        startActivity(i)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Activity.launchUrl(url: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: Exception) {
        e.printStackTrace()
        toast(getString(R.string.no_launcher))
    }
}

/**
 * Failures are only printed, without a toast.
 */
fun Activity.loadRestoreSubscription() {
    try {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/account/subscriptions?product=%s&$packageName=%s")
            )
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Activity.moreApps() {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.more_app_link))))
        // These two lines run only if startActivity did not throw.
        AppConstants.moreAppsTapped = true
        OpenAppAdState().disabled("SettingsFragment")
    } catch (e: Exception) {
        e.printStackTrace()
        toast(getString(R.string.no_launcher))
    }
}

/**
 * getPackageInfo throws NameNotFoundException for an unknown package, and that is turned into
 * false.
 */
fun Context.isPackageInstalled(packageName: String): Boolean {
    return try {
        packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

fun Activity.rateUs() {
    try {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
            )
        )
    } catch (e: Exception) {
        e.printStackTrace()
        toast(getString(R.string.no_launcher))
    }
}

/**
 * A non-null code also becomes the process default Locale. A null code leaves Locale.getDefault()
 * unchanged and passes null into the configuration. updateConfiguration changes this context's
 * resources in place.
 */
fun setLocale(context: Context, languageCode: String?) {
    val locale: Locale?
    if (languageCode != null) {
        locale = Locale(languageCode)
        Locale.setDefault(locale)
    } else {
        locale = null
    }
    val resources = context.resources
    val config = resources.configuration
    config.setLocale(locale)
    resources.updateConfiguration(config, resources.displayMetrics)
}

/**
 * Works on a copy of the configuration, so the locale reaches only the returned Context and not
 * context.resources. Both branches also change the process-wide default: the LocaleList default on
 * API 24 exactly, and Locale.setDefault on every other version.
 */
fun createLocaleConfiguration(context: Context, language: String?): Context {
    val locale = Locale(language)
    val resources = context.resources
    val configuration = Configuration(resources.configuration)
    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
        val localeList = LocaleList(locale)
        LocaleList.setDefault(localeList)
        configuration.setLocales(localeList)
        configuration.setLayoutDirection(locale)
    } else {
        configuration.setLocale(locale)
        configuration.setLayoutDirection(configuration.locale)
        Locale.setDefault(locale)
    }
    return context.createConfigurationContext(configuration)
}

/**
 * Falls back to "en" when nothing is stored. For example, a stored "fr" switches the resources to
 * French and returns "fr".
 */
fun Context.updateLanguage(): String {
    val localePrefs = PurchasePrefs(this)
    val language = localePrefs.getStringLang("KEY_LANGUAGE")
    setLocale(this@updateLanguage, language)
    language?.let { createLocaleConfiguration(this, it) }
    return language ?: "en"
}

/**
 * Builds a new list of eight entries on every call, so callers can change selection flags without
 * affecting later calls. English comes first and is the only entry marked selected with ic_select.
 * The countryTag values are the language codes setLocale expects.
 */
fun getLanguageData(context: Context): ArrayList<LanguageDataModel> {
    val languageList = ArrayList<LanguageDataModel>()
    languageList.add(
        LanguageDataModel(
            iconFlag = R.drawable.english,
            languageName = context.getString(R.string.english),
            icSelected = R.drawable.ic_select,
            isLanguageSelected = true,
            countryTag = "en"
        )
    )
    languageList.add(
        LanguageDataModel(
            iconFlag = R.drawable.germany,
            languageName = context.getString(R.string.spanish),
            icSelected = R.drawable.ic_un_select,
            isLanguageSelected = false,
            countryTag = "es"
        )
    )
    languageList.add(
        LanguageDataModel(
            iconFlag = R.drawable.saudi_arabia_flag,
            languageName = context.getString(R.string.arabic),
            icSelected = R.drawable.ic_un_select,
            isLanguageSelected = false,
            countryTag = "ar"
        )
    )
    languageList.add(
        LanguageDataModel(
            iconFlag = R.drawable.china_flag,
            languageName = context.getString(R.string.japanese),
            icSelected = R.drawable.ic_un_select,
            isLanguageSelected = false,
            countryTag = "ja"
        )
    )
    languageList.add(
        LanguageDataModel(
            iconFlag = R.drawable.france_flag,
            languageName = context.getString(R.string.french),
            icSelected = R.drawable.ic_un_select,
            isLanguageSelected = false,
            countryTag = "fr"
        )
    )
    languageList.add(
        LanguageDataModel(
            iconFlag = R.drawable.turkey_flag,
            languageName = context.getString(R.string.turkish),
            icSelected = R.drawable.ic_un_select,
            isLanguageSelected = false,
            countryTag = "tr"
        )
    )
    languageList.add(
        LanguageDataModel(
            iconFlag = R.drawable.india_flag,
            languageName = context.getString(R.string.india),
            icSelected = R.drawable.ic_un_select,
            isLanguageSelected = false,
            countryTag = "hi"
        )
    )
    languageList.add(
        LanguageDataModel(
            iconFlag = R.drawable.indonesia_flag,
            languageName = context.getString(R.string.indonesia),
            icSelected = R.drawable.ic_un_select,
            isLanguageSelected = false,
            countryTag = "in"
        )
    )
    return languageList
}
