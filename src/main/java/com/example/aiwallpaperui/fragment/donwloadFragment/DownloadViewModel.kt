package com.example.aiwallpaperui.fragment.donwloadFragment

import android.app.Application
import androidx.lifecycle.ViewModel
import javax.inject.Inject

/**
 * Holds the injected Application; the tabs read their data from MainViewModel.
 */
class DownloadViewModel @Inject constructor(
    private val application: Application,
) : ViewModel() {
}
