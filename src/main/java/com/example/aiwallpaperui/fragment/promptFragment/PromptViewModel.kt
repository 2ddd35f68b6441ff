/*
 * Runs text-to-image requests for the prompt screen and tracks a daily allowance of free tries in
 * SharedPreferences. txtToImage collects the repository flow on IO and posts each result, wrapped
 * in Event, to LiveData, and cancelJob stops the latest request. Free tries share two keys:
 * updateFreeTries increments the count and stamps the time, and getFreeTries zeroes the count once
 * 24 hours pass after the stamp.
 */
package com.example.aiwallpaperui.fragment.promptFragment

import android.app.Application
import android.content.SharedPreferences
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.aiwallpaperui.data.remote.datamodels.PostBody
import com.example.aiwallpaperui.data.remote.datamodels.TextToImageResponse
import com.example.aiwallpaperui.di.repositories.TextToImageRepository
import com.example.aiwallpaperui.utlis.Event
import com.example.aiwallpaperui.utlis.Resource
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class PromptViewModel @Inject constructor(
    private val application: Application,
    private val pref: SharedPreferences,
    private val textToImageRepository: TextToImageRepository
) : ViewModel() {

    /**
     * Only ever set to false here, after a result or an error; setting it true is left to callers.
     */
    internal val progress =ObservableField<Boolean>()
    private val _txtToImage = MutableLiveData<Event<Resource<TextToImageResponse>>>()
    val txtToImage: MutableLiveData<Event<Resource<TextToImageResponse>>> get() = _txtToImage
    /**
     * Holds only the latest launch, so cancelJob stops just that one.
     */
    private var job: Job? = null
    /**
     * Shared by saving and parsing so both use the same pattern, which keeps seconds.
     */
    private val dateFormat by lazy { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()) }

    fun txtToImage(body: PostBody) {
        // Flow errors only clear progress, so observers get no event for a failure.
        job = viewModelScope.launch {
            textToImageRepository.getImage(body)
                .flowOn(Dispatchers.IO) // Ensure the call is performed on a background thread
                .catch { e ->
                    progress.set(false)
                }
                .collect { response ->
                    _txtToImage.value = Event(response)
                    progress.set(false)
                }
        }
    }
    fun cancelJob(){
        // Observers receive null before the cancel and must accept it.
        _txtToImage.value = null
        job?.cancel()
    }
    /** free tries count */
    private fun saveCurrentTime() {
        val currentTime = Calendar.getInstance().time
        val formattedTime = dateFormat.format(currentTime)
        pref.edit().putString("LAST_TIME_KEY", formattedTime).apply()
    }
    private fun is24HoursPassed(): Boolean {
        val lastTimeString = pref.getString("LAST_TIME_KEY", null)
        return if (lastTimeString != null) {
            val lastTime: Date? = try { dateFormat.parse(lastTimeString) } catch (e: ParseException) { null }
            val currentTime = Calendar.getInstance().time
            // An unparseable stamp counts from epoch zero, so the window reads as expired.
            val diffInMillis = currentTime.time - (lastTime?.time ?: 0L)
            // toHours truncates: 23h59m gives 23, so false.
            TimeUnit.MILLISECONDS.toHours(diffInMillis) >= 24
        } else {
            true // No time saved yet
        }
    }
    fun getFreeTries(): Int {
        return if (is24HoursPassed()) {
            pref.edit().putInt("FREE_TRIES_USED", 0).apply()
            0
        } else {
            pref.getInt("FREE_TRIES_USED", 0)
        }
    }
    fun updateFreeTries() {
        val freeTriesUsed = pref.getInt("FREE_TRIES_USED", 0)+1
        if (freeTriesUsed == 1) {
            // Save the current time when the first try is used
            saveCurrentTime()
        }
        // Restamps on third and later tries: first at 09:00, third at 14:00 moves the window start
        // to 14:00, so getFreeTries returns 3 until 14:00 the next day.
        if (freeTriesUsed >= 3) {
            saveCurrentTime()
            pref.edit().putInt("FREE_TRIES_USED", freeTriesUsed).apply()
        } else {
            pref.edit().putInt("FREE_TRIES_USED", freeTriesUsed).apply()
        }
    }
    fun resetFreeTries() {
        pref.edit().putInt("FREE_TRIES_USED", 0).apply()
    }
}
