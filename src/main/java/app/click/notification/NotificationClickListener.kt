/*
 * Forwards a tap on a notification row to the adapter's callback, passing the item at the position
 * captured at construction and a type string chosen by action.
 */
package app.click.notification

import android.view.View
import com.app.tripple.adapter.notification.NotificationAdapter

internal class NotificationClickListener(
    private val adapter: NotificationAdapter,
    private val position: Int,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // Actions 0 and 1 send "ripplePost" and "cast" respectively.
                adapter.callBack.notificationClick(adapter.notificationList[position], position, "ripplePost")
            }
            
            1 -> {
                adapter.callBack.notificationClick(adapter.notificationList[position], position, "cast")
            }
            
            // Action 2 and every unmatched action both send "notification".
            2 -> {
                adapter.callBack.notificationClick(adapter.notificationList[position], position, "notification")
            }
            
            else -> {
                adapter.callBack.notificationClick(adapter.notificationList[position], position, "notification")
            }
        }
    }
}
