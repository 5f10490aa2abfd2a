/*
 * Routes clicks on the deeds screen by an integer kind: 0 goes back, 1 opens the deed history
 * screen, and any other value launches a share chooser for a plain-text message.
 */
package app.deeds.ui

import android.content.Intent
import android.view.View
import com.app.tripple.R
import com.app.tripple.view.activities.deeds.DeedHistoryActivity
import com.app.tripple.view.activities.deeds.DeedsActivity

class DeedsClickListener(val activity: DeedsActivity, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                activity.onBackPressed()
            }
            1 -> {
                activity.startActivity(
                    Intent(
                        activity,
                        DeedHistoryActivity::class.java
                    )
                )
            }
            else -> {
                // ACTION_SEND with type text/plain lets any app that accepts plain text appear in
                // the chooser; the subject and body are fixed strings, and the chooser title comes
                // from share_frnd_family.
                val sendIntent = Intent(Intent.ACTION_SEND)
                sendIntent.type = "text/plain"
                val shareBodyText = "Here is the share content body"
                sendIntent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    "Send To"
                )
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareBodyText)
                activity.startActivity(
                    Intent.createChooser(sendIntent, activity.getString(R.string.share_frnd_family))
                )
            }
        }
    }
}
