/*
 * Forwards taps on a deceased-connection notification row to the callback. It reads the holder's
 * current absolute adapter position at click time rather than storing one.
 */
package app.click.notification

import android.view.View
import com.app.tripple.adapter.notification.DeceasedConnectionNotificationHolder
import com.app.tripple.adapter.notification.NotificationInterface
import com.app.tripple.model.response.notification.Notification

internal class DeceasedClickListener(
    private val callBack: NotificationInterface,
    private val notification: Notification,
    private val holder: DeceasedConnectionNotificationHolder,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            // Action 0 passes false and action 1 passes true as the confirmation flag; any other
            // action deletes the notification instead.
            0 -> {
                callBack.deceasedConfirmationNotification(notification, holder.absoluteAdapterPosition, false)
            }
            
            1 -> {
                callBack.deceasedConfirmationNotification(notification, holder.absoluteAdapterPosition, true)
            }
            
            else -> {
                callBack.notificationDelete(notification, holder.absoluteAdapterPosition)
            }
        }
    }
}
