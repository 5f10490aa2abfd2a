/*
 * Runnable that writes the given minutes and seconds into the fragment's tvTimer as
 * "minutes:seconds", formatting only the seconds with numberFormat, e.g. 3 and 7 give "3:07" when
 * that format pads to two digits.
 */
package com.app.tripple.view.fragment

import java.text.NumberFormat

class AudioTimerUpdater(
    private val fragment: AudioRecordingFragment,
    private val minutes: Int,
    private val numberFormat: NumberFormat,
    private val seconds: Int
) : Runnable {

    override fun run() {
        fragment.run {
            binding.tvTimer.text =
                minutes.toString() + ":" + numberFormat.format(
                    seconds
                )
        }
    }
}
