/*
 * Keeps the injected Application privately and exposes no state or methods.
 */
package com.example.aiwallpaperui.fragment.premuimFragment

import android.app.Application
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class PremiumViewModel @Inject constructor(
    private val application: Application,
    ) : ViewModel() {
}
