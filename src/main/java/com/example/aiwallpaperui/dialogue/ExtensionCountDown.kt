/*
 * Counts down the shared totalTimeMain in one-second ticks, starting as soon as the timer is
 * constructed. Each tick stores the remaining time, so a later instance resumes from that value.
 * When the countdown finishes, it resets the time to 30000 ms and calls onReady.
 */
package com.example.aiwallpaperui.dialogue

import android.os.CountDownTimer
import com.example.aiwallpaperui.adsData.timerRunning
import com.example.aiwallpaperui.adsData.totalTimeMain

   class ExtensionCountDown(private val onReady: (() -> Unit)? = null) :
        CountDownTimer(totalTimeMain, 1000) {
        init {
            start()
            timerRunning = true
        }

        override fun onTick(millisUntilFinished: Long) {
            totalTimeMain =  millisUntilFinished
            val seconds = millisUntilFinished / 1000
        }

        override fun onFinish() {
            totalTimeMain = 30000L
            onReady?.invoke()
        }

        fun stopTimer(){
            timerRunning = false
            cancel()
        }

    }
