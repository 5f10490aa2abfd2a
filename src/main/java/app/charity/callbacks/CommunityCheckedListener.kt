/*
 * Drives the community form from compound buttons. Modes 0 to 3 are frequency radios, and each
 * one, when checked, stores frequencyType equal to its mode and syncs the radios through
 * setFrequencyRadios. Each also clears the end date and shows the end-date field only for types 1
 * to 3. Any other mode is a recipient switch that sets privacy level, proof requirement and
 * recipient state. Every active path ends with updatePostButton(isFormValid()) after its fields
 * change, so the button reflects the new state.
 */
package app.charity.callbacks

import android.view.View
import android.widget.CompoundButton
import com.app.tripple.view.fragment.charitymodule.communities.FragmentCreateCommunity

class CommunityCheckedListener(val community: FragmentCreateCommunity, val mode: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (mode) {
            0 -> { // frequency type 0, end date hidden
                // Uncheck events are ignored, so only the newly checked radio's listener writes
                // state.
                if (isChecked) {
                    community.frequencyType = 0
                    community.setFrequencyRadios(once = true)
                    // Both the label and the stored value are cleared, so an end date picked under
                    // one frequency never carries over to another.
                    community.binding.tvDateEnd.text = ""
                    community.endDate = ""
                    // Type 0 is the only frequency that hides the end-date field.
                    community.binding.tvDateEnd.visibility = View.GONE
                    community.updatePostButton(community.isFormValid())
                }
            }

            1 -> { // frequency type 1
                if (isChecked) {
                    community.frequencyType = 1
                    community.setFrequencyRadios(weekly = true)
                    community.binding.tvDateEnd.text = ""
                    community.endDate = ""
                    community.binding.tvDateEnd.visibility = View.VISIBLE
                    community.updatePostButton(community.isFormValid())
                }
            }

            2 -> { // frequency type 2
                if (isChecked) {
                    community.frequencyType = 2
                    community.setFrequencyRadios(monthly = true)
                    community.binding.tvDateEnd.text = ""
                    community.endDate = ""
                    community.binding.tvDateEnd.visibility = View.VISIBLE
                    community.updatePostButton(community.isFormValid())
                }
            }

            3 -> { // frequency type 3
                if (isChecked) {
                    community.frequencyType = 3
                    community.setFrequencyRadios(yearly = true)
                    community.binding.tvDateEnd.text = ""
                    community.endDate = ""
                    community.binding.tvDateEnd.visibility = View.VISIBLE
                    community.updatePostButton(community.isFormValid())
                }
            }

            else -> { // recipient switch
                // When switched on, the privacy level becomes "0" and the recipient views are
                // shown. Proof is turned off by deselecting the checkbox and setting proofRequired
                // to 0.
                if (isChecked) {
                    community.privacyLevel = "0"
                    community.binding.tvRecipient.visibility = View.VISIBLE
                    community.binding.rvConnections.visibility = View.VISIBLE
                    community.binding.tvConfirmationCheckbox.isSelected = false
                    community.proofRequired = 0
                    community.binding.tvConfirmationCheckbox.visibility = View.VISIBLE
                } else {

                    // When switched off, the privacy level becomes "1" and proof is turned on.
                    // Chosen recipients and recipientType are also discarded.
                    community.privacyLevel = "1"
                    community.binding.tvRecipient.visibility = View.GONE
                    community.binding.tvConfirmationCheckbox.visibility = View.VISIBLE
                    community.binding.tvConfirmationCheckbox.isSelected = true
                    community.proofRequired = 1
                    community.binding.rvConnections.visibility = View.GONE
                    community.recipients.clear()
                    community.recipientType = ""
                }
                // This runs in both switch states after the fields change, so the recipient label
                // matches the new privacy level.
                community.updateRecipientText()
                community.updatePostButton(community.isFormValid())
            }
        }
    }
}
