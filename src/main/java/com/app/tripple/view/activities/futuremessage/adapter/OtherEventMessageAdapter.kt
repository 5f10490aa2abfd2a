/*
 * Shows a paged list of events in a RecyclerView, with an optional loading row at the end.
 * addLoading appends an empty EventList as a placeholder and sets loaderVisible. While that flag
 * is set, getItemViewType maps the last position to the progress holder. removeLoading clears the
 * flag and drops the last entry. The placeholder is only recognised while it is the last entry, so
 * removeLoading has to run before addData appends the next page. Tapping an event row passes the
 * event id and a CreatedBy built from its first creator to the listener.
 */
package com.app.tripple.view.activities.futuremessage.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.databinding.LayoutEventItemBinding
import com.app.tripple.model.response.EventList
import com.app.tripple.model.response.profile.CreatedBy
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.CustomOverlayImageSmallView

class OtherEventMessageAdapter(
    private val eventList: MutableList<EventList>, private val viewClickListener: OtherEventMessageAdapterListener, context: Context
) :

    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * These values are returned by getItemViewType and matched in onCreateViewHolder and
         * onBindViewHolder.
         */
        private const val normalViewType = 1
        private const val progressViewType = 0
    }

    private var loaderVisible = false

    /**
     * Each id is the row's position, so an event's id shifts whenever rows before it are added or
     * removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int = eventList.size

    override fun getItemViewType(position: Int): Int {
        // While the loader is visible its row is the placeholder that addLoading appends at the
        // last list position.
        return if (loaderVisible) if (position == eventList.size - 1) progressViewType else normalViewType
        else normalViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            normalViewType -> (holder as NormalViewHolder).onBind(eventList[position], viewClickListener)
            // The progress row shows a fixed layout, so it only needs the cast and has nothing to
            // bind.
            progressViewType -> (holder as AppUtils.ProgressHolder)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            normalViewType -> NormalViewHolder(
                LayoutEventItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            progressViewType -> AppUtils.ProgressHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_loading, parent, false)
            )

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    fun addData(listData: List<EventList>) {
        eventList.addAll(listData)
        // Every position from 0 is reported as changed, not just the appended ones. For example,
        // 10 events plus 5 new ones gives a changed range of 15 rows starting at 0.
        notifyItemRangeChanged(0, eventList.size)
    }

    fun addLoading() {
        loaderVisible = true
        // An empty placeholder is appended as the loader row, after the last event.
        eventList.add(EventList())
        // The placeholder's index is the old size. With 20 events, for example, it is inserted at
        // position 20.
        notifyItemInserted(eventList.size - 1)
    }

    fun removeLoading() {
        loaderVisible = false
        // This removes the last entry of eventList, the placeholder addLoading appended. On an
        // empty list the index is -1, and the exception is caught and printed, leaving
        // loaderVisible false.
        val position = eventList.size - 1
        try {
            if (eventList[position] != null) {
                eventList.removeAt(position)
                notifyItemRemoved(position)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * This reports the flag that addLoading sets and removeLoading clears.
     */
    fun isLoaderVisible() = loaderVisible


    interface OtherEventMessageAdapterListener {
        fun onEventClick(id: Int, createdBy: CreatedBy)
    }

    class NormalViewHolder(val binding: LayoutEventItemBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun onBind(eventList: EventList, viewClickListener: OtherEventMessageAdapterListener) {

            // Only the first creator is read. A null created_by list gives null values here, but
            // an empty list throws from get(0).
            binding.imgProfile.setImageValues(
                eventList?.created_by?.get(0)?.profile_pic ?: "",

                eventList?.created_by?.get(0)?.user_id,
                eventList?.created_by?.get(0)?.first_name,
                eventList?.created_by?.get(0)?.last_name,
                eventList?.created_by?.get(0)?.is_deceased
            )

            // The title is the open_on string, two spaces, then the event name in single quotes.
            // For example, an event named Trip gives "<open_on>  'Trip'".
            binding.txtTitle.text = binding.txtTitle.context.getString(R.string.open_on) + "  '" + eventList.event + "'"
            // StringBuilder appends a null name as the text "null". For example, a set first name
            // with a null last name gives "From <first> null".
            binding.txtName.text =
                StringBuilder("From ").append(eventList?.created_by?.get(0)?.first_name).append(' ')
                    .append(eventList?.created_by?.get(0)?.last_name).toString()
            // A missing created_date is passed to AppUtils as an empty string, and the result uses
            // the pattern shown.
            binding.tvMessageTime.text = "Created: " + AppUtils.getTimedMsgFormattedDate(eventList.created_date ?: "", "hh:mm aa, MMM dd, yyyy")
            val firstName = eventList?.created_by?.get(0)?.first_name
            val lastName = eventList?.created_by?.get(0)?.last_name
            // The CreatedBy is built once per bind, outside the click handler. Missing values
            // default to 0 for the id and to empty strings for the text fields.
            val createdBy = CreatedBy(
                eventList?.created_by?.get(0)?.user_id ?: 0,
                eventList?.created_by?.get(0)?.username ?: "",
                eventList?.created_by?.get(0)?.last_name ?: "",
                eventList?.created_by?.get(0)?.first_name ?: "",
                eventList?.created_by?.get(0)?.is_deceased ?: ""
            )

            // Each bind replaces the listener on the recycled row, so a click always reports the
            // event bound last. A null event id is reported as 0.
            itemView.setOnClickListener {
                viewClickListener.onEventClick(eventList.id ?: 0, createdBy)
            }

        }
    }
}
