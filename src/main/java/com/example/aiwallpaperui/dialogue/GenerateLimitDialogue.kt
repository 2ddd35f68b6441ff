/*
 * Shows a dialog that counts down to 24 hours after a time stored in SharedPreferences under
 * "LAST_TIME_KEY", writing hours, minutes and seconds into six digit views once a second. show()
 * reads and parses the stored time, adds a day and starts a CountDownTimer for the milliseconds
 * left. Dismissing the dialog cancels that timer. After onCreate, the upgrade button loops a
 * Lottie animation and calls onClick when tapped.
 */
package com.example.aiwallpaperui.dialogue

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.WindowManager
import com.airbnb.lottie.LottieDrawable
import com.example.aiwallpaperui.databinding.LimitDialogueBinding
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class GenerateLimitDialogue(activity: Activity, private val pref: SharedPreferences,private val onClick: () -> Unit) : Dialog(activity) {

    private var countDownTimer: CountDownTimer? = null

    private var activity : Activity = activity
    private val inflater: LayoutInflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    internal val binding: LimitDialogueBinding = LimitDialogueBinding.inflate(inflater)
    /**
     * The pattern has to match how the stored time string was written; a string in any other shape
     * fails to parse and no countdown starts.
     */
    private val dateFormat by lazy {
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        // Stops the ticks so the timer no longer writes into the digit views after the dialog has
        // closed.
        setOnDismissListener {
            countDownTimer?.cancel()
        }

        binding.icClose.setOnClickListener {
            dismiss()
        }

        binding.btnUpgrade.setOnClickListener {
           dismiss()
        }

        val animationView = binding.btnUpgrade
            animationView.apply {
                repeatMode = LottieDrawable.RESTART
                repeatCount = LottieDrawable.INFINITE

                playAnimation()
                // This replaces the dismissing listener set above, so a tap on the upgrade button
                // runs onClick and leaves closing the dialog to that callback.
                setOnClickListener {
                    onClick()
                }
            }
    }

    override fun show() {
        super.show()

            // With no stored time, or one that does not parse, the dialog shows without a
            // countdown; the digit views keep their layout values.
            val lastDateString = pref.getString("LAST_TIME_KEY", null)

            if (lastDateString != null) {
                val lastDate = Calendar.getInstance()
                // The elvis return covers both a ParseException and a null result from parse,
                // leaving show() without a timer.
                lastDate.time = try { dateFormat.parse(lastDateString) } catch (e: ParseException) { null } ?: return

                // apply changes lastDate itself, so nextDate is the same Calendar. For example, a
                // stored 10:00:00 with the clock now at 15:30:00 the same day gives 10:00:00 the
                // next day and 66,600,000 ms remaining.
                val nextDate = lastDate.apply { add(Calendar.HOUR_OF_DAY, 24) }
                val timeRemaining = nextDate.timeInMillis - Calendar.getInstance().timeInMillis

                startCountdownTimer(timeRemaining)
            }
    }


    private fun startCountdownTimer(milliseconds: Long) {
        countDownTimer = object : CountDownTimer(milliseconds, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // With 66,600,000 ms left, hours is 18, minutes 1110 % 60 = 30 and seconds 66600 %
                // 60 = 0, giving "18", "30" and "00". Each value is below 100, so every string has
                // exactly two characters for the index reads below.
                val hours = String.format("%02d", (millisUntilFinished / (1000 * 60 * 60)) % 24)
                val minutes = String.format("%02d", (millisUntilFinished / (1000 * 60)) % 60)
                val seconds = String.format("%02d", (millisUntilFinished / 1000) % 60)


                binding.firstDigit.text = hours[0].toString()
                binding.secondDigit.text = hours[1].toString()
                binding.thirdDigit.text = minutes[0].toString()
                binding.fourthDigit.text = minutes[1].toString()
                binding.fifthDigit.text = seconds[0].toString()
                binding.sixthDigit.text = seconds[1].toString()
            }

            // Nothing runs at the end, so the digits keep whatever the last tick wrote.
            override fun onFinish() {
            }
        }.start()
    }

}
