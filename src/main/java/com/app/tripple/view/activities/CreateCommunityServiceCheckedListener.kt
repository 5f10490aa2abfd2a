/*
 * Reacts to checkbox toggles on the community service form, with checkedCase choosing which
 * control this instance serves. Cases 0 to 3 are mutually exclusive frequency options: each writes
 * its index into the activity, passes setFrequencyChecked a flag set with only its own position
 * true, discards any chosen end date and shows or hides the end-date field. Any other case is the
 * recipients toggle. Every path ends by passing isFormValid to updatePostButtonState, so the post
 * button tracks the current form state.
 */
package com.app.tripple.view.activities

import android.view.View
import android.widget.CompoundButton

class CreateCommunityServiceCheckedListener(
    private val activity: CreateCommunityServiceActivity,
    private val checkedCase: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (checkedCase) {
            0 -> {
                // Only the checked transition acts; an option being unchecked leaves the state
                // alone, and the option that becomes checked does its own update.
                if (isChecked) {
                    activity.recipientTypeIndex = 0
                    activity.setFrequencyChecked(true, false, false, false)
                    // The end date is cleared in both the label and the field, so a date picked
                    // under a different frequency cannot carry over; option 0 then hides the field
                    // entirely while options 1 to 3 show it.
                    activity.binding.tvDateEnd.text = ""
                    activity.endDate = ""
                    activity.binding.tvDateEnd.visibility = View.GONE
                    activity.updatePostButtonState(activity.isFormValid())
                }
            }

            1 -> {
                if (isChecked) {
                    activity.recipientTypeIndex = 1
                    activity.setFrequencyChecked(false, true, false, false)
                    activity.binding.tvDateEnd.text = ""
                    activity.endDate = ""
                    activity.binding.tvDateEnd.visibility = View.VISIBLE
                    activity.updatePostButtonState(activity.isFormValid())
                }
            }

            2 -> {
                if (isChecked) {
                    activity.recipientTypeIndex = 2
                    activity.setFrequencyChecked(false, false, true, false)
                    activity.binding.tvDateEnd.text = ""
                    activity.endDate = ""
                    activity.binding.tvDateEnd.visibility = View.VISIBLE
                    activity.updatePostButtonState(activity.isFormValid())
                }
            }

            3 -> {
                if (isChecked) {
                    activity.recipientTypeIndex = 3
                    activity.setFrequencyChecked(false, false, false, true)
                    activity.binding.tvDateEnd.text = ""
                    activity.endDate = ""
                    activity.binding.tvDateEnd.visibility = View.VISIBLE
                    activity.updatePostButtonState(activity.isFormValid())
                }
            }

            else -> {
                // Checked means recipients are chosen: frequency becomes "0", the recipient list
                // is shown and proofRequired is 0. Unchecked reverses this with frequency "1" and
                // proofRequired 1, and empties selectedRecipients and recipientType so no hidden
                // selection remains.
                if (isChecked) {
                    activity.frequency = "0"
                    activity.binding.tvRecipient.visibility = View.VISIBLE
                    activity.binding.rvConnections.visibility = View.VISIBLE
                    activity.binding.tvConfirmationCheckbox.isSelected = false
                    activity.proofRequired = 0
                    activity.binding.tvConfirmationCheckbox.visibility = View.VISIBLE

                } else {
                    activity.frequency = "1"
                    activity.binding.tvRecipient.visibility = View.GONE
                    activity.binding.tvConfirmationCheckbox.visibility = View.VISIBLE
                    activity.binding.tvConfirmationCheckbox.isSelected = true
                    activity.proofRequired = 1
                    activity.binding.rvConnections.visibility = View.GONE
                    activity.selectedRecipients.clear() // clear all previously selected
                    activity.recipientType = ""
                }
                // Runs for both states, after any clearing above, so the label and button reflect
                // the current list.
                activity.updateRecipientLabel()
                activity.updatePostButtonState(activity.isFormValid())
            }
        }
    }
}
