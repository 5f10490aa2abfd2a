/*
 * Opens VideoPlayerActivity for a post's video when the device is online, and shows an error toast
 * otherwise. The row's itemView context is used for the connectivity check, the Intent, the
 * activity start and the message string. The mode decides only the contentType extra.
 */
package app.click

import android.content.Intent
import android.view.View

import com.app.tripple.R
import com.app.tripple.adapter.PostRippleMediaAdapter
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.Connectivity
import com.app.tripple.view.activities.chat.VideoPlayerActivity

class VideoPlayClick (
    private val holder: PostRippleMediaAdapter.ViewHolder,
    private val url: String,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // Connectivity is checked on every tap, so a row that was bound while offline can
                // still play later.
                if (Connectivity.isConnected(holder.itemView.context)) {
                    val intent = Intent(holder.itemView.context, VideoPlayerActivity::class.java)
                    intent.putExtra("videoUrl", url)
                    // Mode 0 sends contentType 1, and every other mode sends 3, as in the else
                    // branch below.
                    intent.putExtra("contentType", 1)
                    holder.itemView.context.startActivity(intent)
                } else {
                    // When offline no activity starts; the tap ends with the toast alone.
                    AppUtils.toastError(holder.itemView.context, holder.itemView.context.getString(R.string.no_internet_connection))
                }
            }
            else -> {
                if (Connectivity.isConnected(holder.itemView.context)) {
                    val intent = Intent(holder.itemView.context, VideoPlayerActivity::class.java)
                    intent.putExtra("videoUrl", url)
                    intent.putExtra("contentType", 3)
                    holder.itemView.context.startActivity(intent)
                } else {
                    AppUtils.toastError(holder.itemView.context, holder.itemView.context.getString(R.string.no_internet_connection))
                }
            }
        }
    }
}
