/*
 * Applies a date picked in a DatePickerDialog to a calendar, a fragment and a TextView. The
 * fragment-taking constructor fixes mode 1. Modes 0 and 1 need target to be
 * FragmentCreateCommunity, and other modes need an Activity and delegate to AppUtils.setDate2.
 * Picker months are zero-based and go straight into Calendar.MONTH.
 */
package app.charity.callbacks

import android.app.Activity
import android.app.DatePickerDialog
import android.widget.DatePicker
import android.widget.TextView
import com.app.tripple.R
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.fragment.charitymodule.communities.FragmentCreateCommunity
import java.util.Calendar

class CommunityDateSetListener: DatePickerDialog.OnDateSetListener {
    /**
     * Mode 0, mode 1 and every other value each take their own branch in onDateSet.
     */
    val mode: Int
    val calendar: Calendar
    val textView: TextView
    /**
     * The target is cast per mode when a date is set, so a mismatched target fails only at that
     * moment.
     */
    val target: Any
    val dateFormat: String

    // Constructor with an explicit mode
    constructor(calendar: Calendar, target: Any, textView: TextView, dateFormat: String, mode: Int) {
        this.mode = mode
        this.calendar = calendar
        this.target = target
        this.textView = textView
        this.dateFormat = dateFormat
    }

    // Constructor for mode 1
    constructor(calendar: Calendar, textView: TextView, community: FragmentCreateCommunity, dateFormat: String) {
        this.mode = 1
        this.calendar = calendar
        this.textView = textView
        this.target = community
        this.dateFormat = dateFormat
    }

    override fun onDateSet(
        view: DatePicker,
        year: Int,
        month: Int,
        day: Int
    ) {
        when (mode) {
            0 -> {
                // Mode 0: always updates the end date of the fragment
                val communityFragment = target as FragmentCreateCommunity
                // This listener's calendar is updated before it is formatted into the label, and
                // setEndDate gets the raw picker values.
                calendar[Calendar.YEAR] = year
                calendar[Calendar.MONTH] = month
                calendar[Calendar.DAY_OF_MONTH] = day
                communityFragment.setEndDate(year, month, day)

                val date1 = calendar.time
                textView.text = AppUtils.getDateString(dateFormat, date1)
            }

            1 -> {
                // Mode 1: end date field updates the end date, any other field the fragment's calendar
                val communityFragment = target as FragmentCreateCommunity
                calendar[Calendar.YEAR] = year
                calendar[Calendar.MONTH] = month
                calendar[Calendar.DAY_OF_MONTH] = day
                // The branch is chosen by view id, so one listener serves both the end-date field
                // and any other date field.
                if(textView.id == R.id.tv_date_end) {
                    communityFragment.setEndDate(year, month, day)
                }
                else
                {
                    val mCalendar = communityFragment.calendar
                    mCalendar[Calendar.YEAR] = year
                    mCalendar[Calendar.MONTH] = month
                    mCalendar[Calendar.DAY_OF_MONTH] = day
                }

                // The label is formatted from this listener's calendar, not from the fragment's.
                val date1 = calendar.time
                textView.text = AppUtils.getDateString(dateFormat, date1)
            }

            else -> {
                // The picker view and raw values are handed over unchanged, and target must be an
                // Activity.
                AppUtils.setDate2(calendar, target as Activity, textView, dateFormat, view, year, month, day)
            }
        }
    }
}
