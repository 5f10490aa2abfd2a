/*
 * Maps a checked frequency radio button on AddTimeMessageActivity2 to a numeric ownerId, passing
 * only that choice to setFrequencyChecks. Uncheck events are ignored.
 */
package app.timedmessage.listeners

import android.widget.CompoundButton
import com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.timed.AddTimeMessageActivity2

class TimeOptionCheckListener(private val activity: AddTimeMessageActivity2, private val variant: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        when (variant) {
            0 -> {
                if (isChecked) {
                    // The ownerId codes do not follow variant order: once is 0, weekly 1, monthly
                    // 2 and yearly 3.
                    activity.ownerId = 0
                    activity.setFrequencyChecks(rbOnce = true)
                }
            }

            1 -> {
                if (isChecked) {
                    activity.ownerId = 2
                    activity.setFrequencyChecks(rbMonthly = true)
                }
            }

            2 -> {
                if (isChecked) {
                    activity.ownerId = 1
                    activity.setFrequencyChecks(rbWeekly = true)
                }
            }

            else -> {
                if (isChecked) {
                    activity.ownerId = 3
                    // Any variant above 2 falls through to yearly.
                    activity.setFrequencyChecks(rbYearly = true)
                }
            }
        }
    }
}
