/*
 * Finishes MediaViewActivity from a click. Variant 0 acts as Back, and any other variant returns
 * the activity's mediaData under DEFAULT_MEDIA_FILE_DATA with RESULT_OK.
 */
package app.audio.listeners

import android.app.Activity
import android.content.Intent
import android.view.View
import com.app.tripple.view.activities.audio.MediaViewActivity

class MediaViewClickListener(private val activity: MediaViewActivity, private val variant: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (variant) {
            0 -> {
                activity.onBackPressed()
            }

            else -> {
                val data = Intent()
                data.putExtra("DEFAULT_MEDIA_FILE_DATA", activity.mediaData)
                activity.setResult(Activity.RESULT_OK, data)
                activity.finish()
            }
        }
    }
}
