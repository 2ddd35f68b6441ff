/*
 * Loads the language list once, at construction, into LiveData for observers to read, and keeps no
 * selection state itself.
 */
package com.example.aiwallpaperui.fragment.languageFragment

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch

class LanguageViewModel @Inject constructor(
    private val application: Application,
    private val languageRepository: LanguageRepository

) : ViewModel() {

    val languageList= MutableLiveData<ArrayList<LanguageDataModel>>()

    init {
        getLanguageDataList()
    }

    private fun getLanguageDataList(){

        viewModelScope.launch {
            // postValue hands the list to the main thread later, so value can still be null right
            // after construction.
            languageList.postValue(languageRepository.getLanguageData())
        }
    }




}
