/*
 * Empty injectable ViewModel with no dependencies, state or methods.
 */
package com.example.aiwallpaperui.fragment.homeFragment

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class HomeViewModel @Inject constructor():ViewModel() {

}
