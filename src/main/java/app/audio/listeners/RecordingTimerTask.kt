/*
 * Refreshes the recording timer display on each run. The minutes and seconds are fixed when the
 * task is built, while timeInSecond is a shared counter read at run time.
 */
package app.audio.listeners

import com.app.tripple.view.activities.audio.AudioRecordingActivity
import java.text.NumberFormat
import kotlin.jvm.internal.Ref

class RecordingTimerTask(
    private val timeInSecond: Ref.IntRef,
    private val activity: AudioRecordingActivity,
    private val minutes: Int,
    private val numberFormat: NumberFormat,
    private val seconds: Int
) : Runnable {
    override fun run() {
        // Once past the first second, the record controls disabled by RecordingClickListener
        // become clickable again.
        if (timeInSecond.element > 1) {
            activity.binding.imgTapToRecord.isEnabled = true
            activity.binding.imgTapToRecord.isClickable = true
            activity.binding.layoutRippleBackground.isEnabled = true
            activity.binding.layoutRippleBackground.isClickable = true
        }
        // If numberFormat pads to two digits, minutes 1 and seconds 5 show 1:05.
        activity.binding.tvTimer.text = minutes.toString() + ":" + numberFormat.format(seconds)
        // Recording stops automatically after 120 seconds
        if (timeInSecond.element == 120) {
            activity.binding.tvTimer.text = "0:00"
            activity.setUpToggleAudioView(false)
        }
    }
}
