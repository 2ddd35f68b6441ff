package com.example.aiwallpaperui.fragment.promptFragment

import android.app.Application
import android.content.SharedPreferences
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.aiwallpaperui.data.remote.datamodels.PaidPostBody
import com.example.aiwallpaperui.data.remote.datamodels.TextToImagePaidResponse
import com.example.aiwallpaperui.di.repositories.TextToImagePaidRepository
import com.example.aiwallpaperui.utlis.Event
import com.example.aiwallpaperui.utlis.Resource
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

/**
 * Keeps a free-tries counter and a last-try timestamp in SharedPreferences beside the paid image
 * request; both keys are shared with PromptViewPaidProcessingModel, so either model's updates are
 * seen by the other.
 */
class PromptViewPaidModel @Inject constructor(
    private val application: Application,
    private val pref: SharedPreferences,
    private val textToImagePaidRepository: TextToImagePaidRepository) :ViewModel() {
    private var job: Job? = null
    internal val progress = ObservableField<Boolean>()
    internal val _txtToPaidImage =
        MutableLiveData<Event<Resource<TextToImagePaidResponse>>>()


    val txtToPaidImage: MutableLiveData<Event<Resource<TextToImagePaidResponse>>>
        get() = _txtToPaidImage

    fun paidTxtToImage(body:PaidPostBody) {
        job = viewModelScope.launch {
            textToImagePaidRepository.getPaidImage(body)
                .flowOn(Dispatchers.IO)
                .catch {
                    // A failed flow only clears progress; no Resource is posted, so observers get
                    // no error event.
                    progress.set(false)
                }.collect {
                    _txtToPaidImage.value = Event(it)
                    progress.set(false)
                }
        }
    }


    fun cancelJob() {
        // Clearing the value before cancelling keeps a re-attaching observer from replaying the
        // last Event.
        _txtToPaidImage.value = null
        job?.cancel()
    }


    // Format of the stored timestamp used for the free tries window
    private val dateFormat: SimpleDateFormat by lazy {
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    }

    private fun saveCurrentTime() {
        val currentTime = Calendar.getInstance().time
        val formattedTime = dateFormat.format(currentTime)
        pref.edit().putString("LAST_TIME_KEY", formattedTime).apply()
    }

    private fun is24HoursPassed(): Boolean {
        val lastTimeString = pref.getString("LAST_TIME_KEY", null)
        if (lastTimeString != null) {
            val lastTime = try { dateFormat.parse(lastTimeString) } catch (e: ParseException) { null }
            val currentTime = Calendar.getInstance().time
            // A stored string that fails to parse falls back to epoch 0, which makes the
            // window count as expired. Example: last try at 10:00, now 09:59 next day gives 23
            // hours, so still false.
            val diff = currentTime.time - (lastTime?.time ?: 0)
            // toHours truncates, so 23h59m counts as 23 and the window stays closed until a full
            // 24 hours.
            val hoursPassed = TimeUnit.MILLISECONDS.toHours(diff)
            return hoursPassed >= 24
        }
        return true // If no timestamp is found, assume more than 24 hours have passed.
    }

    // Function to get the current number of free tries used
    fun getFreeTries(): Int {
        // Reading the counter has a side effect: once the window has expired it is zeroed in
        // preferences, not only reported as 0.
        val is24HrsPassed = is24HoursPassed()
        if (is24HrsPassed) {
            // Reset the free tries counter if 24 hours have passed
            pref.edit().putInt("FREE_TRIES_USED", 0).apply()
            return 0
        }
        return pref.getInt("FREE_TRIES_USED", 0)
    }

    // Function to update the free tries counter
    fun updateFreeTries() {
        val currentTry = pref.getInt("FREE_TRIES_USED", 0) + 1
        if (currentTry == 1) {
            // Save the time for the first try
            saveCurrentTime()
        }
        // Each try from the third on restamps the time, so the 24-hour wait is measured from the
        // latest try. The counter keeps rising past 3, with no upper bound here.
        if (currentTry >= 3) {
            // Save the current time again once 3 tries are reached
            saveCurrentTime()
            pref.edit().putInt("FREE_TRIES_USED", currentTry).apply()
        }
        else{
            pref.edit().putInt("FREE_TRIES_USED", currentTry).apply()
        }
    }

    // Function to reset the free tries counter
    fun resetFreeTries() {
        pref.edit().putInt("FREE_TRIES_USED", 0).apply()
    }

}
