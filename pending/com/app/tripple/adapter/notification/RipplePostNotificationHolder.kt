package com.app.tripple.adapter.notification

import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.NotificationRecyclerBinding
import com.app.tripple.model.response.notification.Notification

class RipplePostNotificationHolder(val binding: NotificationRecyclerBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        notification: Notification, callBack: NotificationInterface
    ) {
        binding.rippleMsg.text = notification.message
        // Rebinding replaces the listener, so a recycled row always reports the notification it
        // currently shows.
        binding.flDelete.setOnClickListener {
            callBack.notificationDelete(notification, absoluteAdapterPosition)
        }
    }
}
