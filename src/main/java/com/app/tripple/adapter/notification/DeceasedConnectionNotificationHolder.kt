/*
 * Binds a row that asks the user to confirm that a connection is deceased, showing the message and
 * the formatted creation date and making the confirmation bar visible. Ignore and Accept both call
 * deceasedConfirmationNotification and differ only in the accept flag; the delete button calls
 * notificationDelete.
 */
package com.app.tripple.adapter.notification

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.ItemDeceaseConnectionConfirmationBinding
import com.app.tripple.model.response.notification.Notification
import com.app.tripple.utility.AppUtils

class DeceasedConnectionNotificationHolder(private val binding: ItemDeceaseConnectionConfirmationBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(notification: Notification, callBack: NotificationInterface) {
        binding.tvNotificationMessage.text = notification.message
        // The pattern with a literal T is tried first; if that call throws, the space-separated
        // pattern is used, and an exception there propagates out of bind. Lowercase am and pm
        // markers are then uppercased.
        try {
            binding.tvNotificationDate.text = AppUtils.getDateTimeDate(
                notification.created_date,
                "yyyy-MM-dd'T'HH:mm:ss"
            ).replace("am", "AM").replace("pm", "PM")
        } catch (e: Exception) {
            binding.tvNotificationDate.text = AppUtils.getDateTimeDate(
                notification.created_date,
                "yyyy-MM-dd HH:mm:ss"
            ).replace("am", "AM").replace("pm", "PM")
        }

        binding.llConfirmation.visibility = View.VISIBLE

        binding.tvIgnore.setOnClickListener {
            callBack.deceasedConfirmationNotification(notification, adapterPosition, false)
        }
        binding.tvAccept.setOnClickListener {
            callBack.deceasedConfirmationNotification(notification, adapterPosition, true)
        }

        binding.flDelete.setOnClickListener {
            callBack.notificationDelete(notification, adapterPosition)
        }


    }

}
