/*
 * Binds a cast-type notification row: it shows the trimmed message and sends delete taps, with the
 * row's current adapter position, to the NotificationInterface callback.
 */
package com.app.tripple.adapter.notification

import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.LayoutCastNotificationBinding
import com.app.tripple.model.response.notification.Notification

class CastNotificationHolder(private val binding: LayoutCastNotificationBinding) :
    RecyclerView.ViewHolder(binding.root) {


    fun bind(notification: Notification, callBack: NotificationInterface) {
        binding.rippleMsg.text = notification.message?.trim()

        binding.flDelete.setOnClickListener {
            callBack.notificationDelete(notification, adapterPosition)
        }

    }

}
