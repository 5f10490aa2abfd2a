/*
 * Shows or hides the recipient widgets when a privacy switch is toggled. The action code names the
 * concrete screen, and the base activity is cast to it. This means a code paired with the wrong
 * activity throws a ClassCastException. Code 0 serves album creation, 1 serves fundraiser creation
 * and also records a sharing code, and any other value serves album editing.
 */
package com.app.tripple.view.activities

import android.view.View
import android.widget.CompoundButton
import com.app.tripple.R
import com.app.tripple.view.base.BaseActivity

class RecipientToggleListener(private val activity: BaseActivity<*>, private val action: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (action) {
            0 -> {
                val activity = activity as AlbumActivity
                if (isChecked) {
                    activity.viewBinding.tvRecipients.visibility = View.VISIBLE
                    activity.viewBinding.rvConnections.visibility = View.VISIBLE
                } else {
                    activity.viewBinding.tvRecipients.visibility = View.GONE
                    activity.viewBinding.rvConnections.visibility = View.GONE
                }
            }
            1 -> {
                val activity = activity as CreateFundraiserActivity
                // Checked maps to "0" and unchecked to "1". This is the same encoding the album
                // listener uses for its privacy field.
                activity.sharingCode = if (isChecked) "0" else "1"
                activity.binding.tvRecipient.visibility = if (isChecked) View.VISIBLE else View.GONE
            }
            else -> {
                val activity = activity as EditAlbumActivity
                if (isChecked) {
                    activity.binding.tvRecipients.visibility = View.VISIBLE
                    activity.binding.rvConnections.visibility = View.VISIBLE
                } else {
                    activity.binding.tvRecipients.visibility = View.GONE
                    // When the switch is turned off, the label is reset to the default prompt
                    // before updateRecipientsText runs.
                    activity.binding.tvRecipients.text = activity.getString(R.string.choose_recipient_s)
                    activity.binding.rvConnections.visibility = View.GONE
                }
                // This runs for both states, after any reset above, so the label is refreshed
                // every time the switch changes.
                activity.updateRecipientsText()
            }
        }
    }
}
