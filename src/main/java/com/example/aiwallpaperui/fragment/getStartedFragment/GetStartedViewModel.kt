/*
 * Empty ViewModel that holds only the injected Application and exposes no state or methods.
 */
package com.example.aiwallpaperui.fragment.getStartedFragment

import android.app.Application
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class GetStartedViewModel @Inject constructor(private val application: Application):ViewModel() {
}
