/*
 * Binds a standard notification row: an unread marker, an optional image from the first ripple
 * media item, the message with the sender's name in bold, the sender's avatar or the launcher
 * icon, and the formatted date. The name is split into first and last parts only to feed the
 * avatar. Delete taps go to the callback with the current adapter position.
 */
package com.app.tripple.adapter.notification

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.databinding.ItemNotificationBinding
import com.app.tripple.model.response.notification.Notification
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.ImageUtility

class NotificationViewHolder(private val binding: ItemNotificationBinding) :
    RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun bind(notification: Notification, callBack: NotificationInterface) {
        var firstName = ""
        var lastName = ""

        if (notification.is_read == "1") {
            binding.imgNotificationRead.visibility = View.GONE
        } else {
            binding.imgNotificationRead.visibility = View.VISIBLE
        }

        if (!notification.rippleMedia.isNullOrEmpty()) {
            binding.imgRipple.visibility = View.VISIBLE
            // Only the first media entry is shown; its mediaUrl is appended to a fixed base URL.
            val mediaUrl = "https://media-cdn.example/" + notification.rippleMedia!![0].mediaUrl

            ImageUtility.loadImage(mediaUrl,binding.imgRipple)
        } else {
            binding.imgRipple.visibility = View.GONE
        }

        if (!notification.name.isNullOrEmpty()) {
            binding.txtName.visibility = View.GONE
            binding.txtName.text = notification.name
            // Splits on spaces and keeps only the first two parts, e.g. "A B C" gives A and B; a
            // single word is used as both first and last name.
            if (notification.name!!.contains(" ")) {
                val splitedTxt = notification.name!!.split(" ")
                firstName = splitedTxt[0]
                lastName = splitedTxt[1]
            } else {
                firstName = notification.name!!
                lastName = notification.name!!
            }


            binding.tvNotificationTitle.text =
                if (notification.message != null && (notification.message!!.contains(notification.name!!))) {
                    // Bolds only the first occurrence of the name; e.g. the name "Alex" in "Alex
                    // liked your post" is bolded from index 0 to 4.
                    val startIndex = notification.message!!.indexOf(notification.name!!)
                    val endIndex = (startIndex + notification.name!!.length)
                    val spannable: Spannable = SpannableString(notification.message)
                    spannable.setSpan(
                        StyleSpan(Typeface.BOLD),
                        startIndex,
                        endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    spannable
                } else {
                    notification.message
                }

        } else {
            binding.txtName.visibility = View.GONE
            binding.tvNotificationTitle.text = notification.message
        }


        var imageLoadCheck = false
        notification.profile_pic?.let {
            if (it.isNotEmpty()) {
                imageLoadCheck = true
                // A missing sender falls back to user id 0; when the name was empty, firstName and
                // lastName stay empty strings.
                val userId = notification.payload_data?.sender ?: 0

                binding.imgUser.setImageValues(
                    it,
                    userId,
                    firstName,
                    lastName,
                    notification.is_deceased
                )
            }
        }
        if (!imageLoadCheck) {
            binding.imgUser.setImageResource(
                R.mipmap.ic_launcher_round
            )
        }
        // Tries the pattern with a literal T first and falls back to the space-separated one if
        // that call throws; am and pm markers are then uppercased.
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

        // This second check overrides the first one: only is_read "0" shows the marker, and any
        // other value leaves it INVISIBLE, which keeps its space in the layout.
        if (notification.is_read == "0") {
            binding.imgNotificationRead.visibility = View.VISIBLE
        } else {
            binding.imgNotificationRead.visibility = View.INVISIBLE
        }

        binding.flDelete.setOnClickListener {
            callBack.notificationDelete(notification, adapterPosition)
        }
    }
}
