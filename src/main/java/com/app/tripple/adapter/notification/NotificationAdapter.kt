/*
 * Drives a paged notification list with four content row kinds plus a loading row. Each row's kind
 * comes from the notification's type string, and onCreateViewHolder and onBindViewHolder both
 * switch on the same integer codes. Paging works by appending a blank Notification as the loader
 * placeholder in addLoading, calling removeLoading and then letting addData append the next page.
 * Content holders report deletes and confirmations to callBack, while taps on whole rows go
 * through NotificationClickListener with the adapter and the bound position.
 */
package com.app.tripple.adapter.notification

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.click.notification.NotificationClickListener
import com.app.tripple.R
import com.app.tripple.databinding.ItemDeceaseConnectionConfirmationBinding
import com.app.tripple.databinding.ItemNotificationBinding
import com.app.tripple.databinding.LayoutCastNotificationBinding
import com.app.tripple.databinding.NotificationRecyclerBinding
import com.app.tripple.model.response.notification.Notification
import com.app.tripple.utility.AppUtils

class NotificationAdapter(
    internal val notificationList: MutableList<Notification>,
    internal val callBack: NotificationInterface
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type codes shared by getItemViewType, onCreateViewHolder and onBindViewHolder; the code
     * 0 in notificationFor marks the loading row.
     */
    private val normalViewType = 1
    private val deceasedViewType = 2
    private val rippleViewType = 3
    private val castViewType = 4
    private val notificationFor = 0
    /**
     * Set by addLoading and cleared by removeLoading; getItemViewType relies on it to treat the
     * last position as the loading row.
     */
    var isLoaderVisible = false
        private set

    override fun getItemCount(): Int {
        return notificationList.size
    }

    /**
     * While the loader is showing, only the last position is the loading row; e.g. with 11 items,
     * position 10 gets 0 and positions 0 to 9 are classified by type.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isLoaderVisible) {
            if (position == notificationList.size - 1) {
                notificationFor
            } else {
                setViewTyoe(position)
            }
        } else {
            setViewTyoe(position)
        }
    }

    /**
     * Maps type "20" or "21" to the deceased-confirmation row, "16" to the ripple row, "24" to the
     * cast row and anything else to the normal row. The isNotEmpty check covers only the empty
     * list; every other position is indexed directly.
     */
    private fun setViewTyoe(position: Int): Int {
        return if (notificationList.isNotEmpty()) {
            val notification = notificationList[position]
            when (notification.type) {
                "20", "21" -> {
                    deceasedViewType
                }
                "16" -> {
                    rippleViewType
                }
                "24" -> {
                    castViewType
                }
                else -> {
                    normalViewType
                }
            }
        } else {
            normalViewType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each branch casts holder to the class that onCreateViewHolder builds for the same code;
        // the loading row needs no binding.
        when (getItemViewType(position)) {
            notificationFor -> {
                (holder as AppUtils.ProgressHolder)
            }
            rippleViewType -> {
                (holder as RipplePostNotificationHolder).bind(
                    notificationList[position],
                    callBack
                )

                // The third argument tells NotificationClickListener which kind of row was tapped:
                // 0 for ripple, 1 for cast, 2 for normal. Deceased rows get no row click listener.
                holder.itemView.setOnClickListener(NotificationClickListener(this, position, 0))
            }
            castViewType -> {
                (holder as CastNotificationHolder).bind(
                    notificationList[position],
                    callBack
                )

                holder.itemView.setOnClickListener(NotificationClickListener(this, position, 1))
            }
            deceasedViewType -> {
                (holder as DeceasedConnectionNotificationHolder).bind(
                    notificationList[position],
                    callBack
                )
            }
            normalViewType -> {
                (holder as NotificationViewHolder).bind(notificationList[position], callBack)

                holder.itemView.setOnClickListener(NotificationClickListener(this, position, 2))
            }
            else -> {
                (holder as NotificationViewHolder).bind(notificationList[position], callBack)

                holder.itemView.setOnClickListener(NotificationClickListener(this, position, 2))
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            notificationFor -> {
                AppUtils.ProgressHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_loading, parent, false)
                )
            }
            rippleViewType -> {
                val binding = NotificationRecyclerBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                RipplePostNotificationHolder(binding)
            }
            castViewType -> {
                val binding = LayoutCastNotificationBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                CastNotificationHolder(binding)
            }
            deceasedViewType -> {
                val binding = ItemDeceaseConnectionConfirmationBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                DeceasedConnectionNotificationHolder(binding)
            }
            normalViewType -> {
                val binding = ItemNotificationBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                NotificationViewHolder(binding)
            }
            else -> {
                val binding = ItemNotificationBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                NotificationViewHolder(binding)
            }
        }
    }

    /**
     * Appends a page and redraws every row; a loading placeholder still present would stay ahead
     * of the new items, so removeLoading should run first.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addData(listData: List<Notification>) {
        this.notificationList.addAll(listData)
        notifyDataSetChanged()
    }

    /**
     * removeLoading removes the last item only when its id is 0, so this blank Notification is
     * expected to carry id 0.
     */
    fun addLoading() {
        isLoaderVisible = true
        val notification = Notification()
        notificationList.add(notification)
        notifyItemInserted(notificationList.size - 1)
    }

    /**
     * Clears the flag even when nothing is removed; on an empty list the index is -1, and the
     * resulting exception is caught and printed.
     */
    fun removeLoading() {
        isLoaderVisible = false
        try {
            val position = notificationList.size - 1
            val item: Notification = notificationList[position]
            if (item.id == 0) {
                notificationList.removeAt(position)
                notifyItemRemoved(position)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    fun clearData() {
        notificationList.clear()
        notifyDataSetChanged()
    }

    /**
     * Removal is by position. The rows from position onward are rebound so that the positions
     * captured by their click listeners shift down; e.g. removing index 3 of 10 leaves 9 items and
     * rebinds indices 3 to 8.
     */
    fun removeItem(id: Int, position: Int) {
        if (notificationList.size > position) {

            try {
                notificationList.removeAt(position)
                notifyItemRemoved(position)
                notifyItemRangeChanged(position, notificationList.size)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Sets is_read to "1", which NotificationViewHolder uses to hide the unread marker, and
     * rebinds only that row.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateChangeReadStatusOfParticular(position: Int) {
        if (notificationList.size > position) {
            try {
                notificationList[position].is_read = "1"
                notifyItemChanged(position)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Same removal as removeItem, except that the rebind count is itemCount read after the
     * removal.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun deleteNotificationOfParticularIndex(position: Int) {
        if (notificationList.size > position) {

            try {
                notificationList.removeAt(position)
                notifyItemRemoved(position)
                notifyItemRangeChanged(position, itemCount)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


}
