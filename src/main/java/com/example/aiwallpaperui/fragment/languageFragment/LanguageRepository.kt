/*
 * Supplies a fixed list of eight languages written in code, each pairing a display name with a
 * short locale tag, and all entries reuse one flag drawable.
 */
package com.example.aiwallpaperui.fragment.languageFragment

import com.example.aiwallpaperui.R
import javax.inject.Inject

class LanguageRepository @Inject constructor() {

    /**
     * Only the first entry has isLanguageSelected true; the third argument holds a drawable id
     * here, which LanguageAdapter overwrites with the saved position on each bind.
     */
    fun getLanguageData(): ArrayList<LanguageDataModel> {

        val data = ArrayList<LanguageDataModel>()
        data.add(LanguageDataModel(R.drawable.germany, "English (UK)",R.drawable.ic_select, true,"en"))
        data.add(LanguageDataModel(R.drawable.germany, "Spanish",R.drawable.ic_un_select, false,"es"))
        data.add(LanguageDataModel(R.drawable.germany, "Arabic",R.drawable.ic_un_select, false,"ar"))
        data.add(LanguageDataModel(R.drawable.germany, "Japanese",R.drawable.ic_un_select, false,"ja"))
        data.add(LanguageDataModel(R.drawable.germany, "French",R.drawable.ic_un_select, false,"fr"))
        data.add(LanguageDataModel(R.drawable.germany, "Turkish",R.drawable.ic_un_select, false,"tr"))
        data.add(LanguageDataModel(R.drawable.germany, "India",R.drawable.ic_un_select, false,"hi"))
        data.add(LanguageDataModel(R.drawable.germany, "Indonesia",R.drawable.ic_un_select, false,"in"))


        return data
    }
}
