package com.example.aiwallpaperui.fragment.promptFragment

import android.app.Application
import android.content.SharedPreferences
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.aiwallpaperui.adsData.AdsConstants
import com.example.aiwallpaperui.data.remote.datamodels.PaidPostBody
import com.example.aiwallpaperui.data.remote.datamodels.TextToImageProcessingResponse
import com.example.aiwallpaperui.di.repositories.TextToImagePaidProcessingRepository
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
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

/**
 * Same free-tries logic and preference keys as PromptViewPaidModel, so counts and timestamps
 * written by one model are seen by the other.
 */
class PromptViewPaidProcessingModel @Inject constructor(
    private val application: Application,
    private val pref: SharedPreferences,
    private val textToImagePaidProcessingRepository: TextToImagePaidProcessingRepository) :ViewModel() {
    private var job: Job? = null
    internal val progress = ObservableField<Boolean>()
    internal val _txtToPaidProcessingImage =
        MutableLiveData<Event<Resource<TextToImageProcessingResponse>>>()


    val txtToPaidProcessingImage: MutableLiveData<Event<Resource<TextToImageProcessingResponse>>>
        get() = _txtToPaidProcessingImage

    fun paidProcessingTextToImage(id:Int,body: PaidPostBody) {
        // Each call cancels and replaces the stored job, so only the newest can post a result.
        job?.cancel()
        job = viewModelScope.launch {
            // The wait runs inside the launched job, so cancelJob during the delay stops the
            // request before it is sent.
            delay(AdsConstants.paidRetryTimer.toLong())
            textToImagePaidProcessingRepository.getPaidProcessingImage(id,body)
                .flowOn(Dispatchers.IO)
                .catch {
                    _txtToPaidProcessingImage.value = Event(Resource.Error(it.message ?: "An unknown error occurred."))
                    progress.set(false)
                }.collect {
                    _txtToPaidProcessingImage.value = Event(it)
                    progress.set(false)
                }
        }
    }


    fun cancelJob() {
        // Clearing the value before cancelling keeps a re-attaching observer from replaying the
        // last Event.
        _txtToPaidProcessingImage.value = null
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
            // window count as expired.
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
        // Reading resets the stored counter to 0 whenever the window has expired.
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
        // From the third try on, each call restamps the time, so the 24-hour wait restarts at the
        // latest try. Example: the third try at 12:00 opens the window at 12:00 the next day.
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
