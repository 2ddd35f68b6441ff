/*
 * Describes one language row with a flag drawable, display name, locale tag and two mutable
 * selection fields.
 */
package com.example.aiwallpaperui.fragment.languageFragment

data class LanguageDataModel(
    val iconFlag: Int,
    val languageName: String,
    var icSelected: Int,
    var isLanguageSelected:Boolean,
    val countryTag:String
)
