/*
 * Shows a paged history of deeds in a RecyclerView, with an optional loading row at the end while
 * the next page is fetched. The caller appends pages with addData and wraps each fetch in
 * addLoading and removeLoading. Those two methods add or drop an empty placeholder Ripple at the
 * tail of the same list and set loaderVisible. getItemViewType reads that flag and treats only the
 * last position as the loader row, so the placeholder and the flag must always change together. A
 * tap on a normal row sends that row's Ripple to the listener.
 */
package com.app.tripple.adapter.deeds

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.databinding.LayoutItemDeedHistoryBinding
import com.app.tripple.model.response.deeds.Ripple
import com.app.tripple.utility.AppUtils
import java.text.DecimalFormat

/**
 * The list passed in is the adapter's backing store, and addData, clearData and the loading
 * methods change it in place, so the caller shares every change.
 */
class DeedsHistoryAdapter(
    private val deeds: MutableList<Ripple>,
    private val listener: DeedsHistoryAdapterListener,
    context: Context
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type for deed rows; the loader row uses type 0.
     */
    private val normalViewType = 1
    /**
     * True from addLoading until removeLoading; while it is set, the last list entry is the
     * placeholder and not a real deed.
     */
    private var loaderVisible: Boolean = false
    override fun getItemCount(): Int = deeds.size
    /**
     * Type 1 inflates a deed row and type 0 inflates the shared loading layout; any other type
     * throws, though getItemViewType only ever returns these two.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == normalViewType) {
            val binding = LayoutItemDeedHistoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return NormalViewHolder(binding)
        } else if (viewType == 0) {
            return AppUtils.ProgressHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_loading, parent, false)
            )
        } else {
            throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Ids are just positions, so an item's id changes whenever items before it are inserted or
     * removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Appends after whatever is already in the list; if the loader placeholder is still present,
     * new items land after it, so removeLoading has to run first.
     */
    fun addData(listData: List<Ripple>) {
        deeds.addAll(listData)
        notifyDataSetChanged()
    }

    fun clearData() {
        deeds.clear()
        notifyDataSetChanged()
    }

    /**
     * Example: with 10 real deeds plus the placeholder the size is 11, and only position 10
     * returns 0; with the flag off, every position is a deed row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (loaderVisible) {
            if (position == deeds.size - 1) 0 else normalViewType
        } else {
            normalViewType
        }
    }

    /**
     * The placeholder is an empty Ripple appended at the end; only its insertion at the new last
     * index is animated.
     */
    fun addLoading() {
        loaderVisible = true
        val rippleModel = Ripple()
        deeds.add(rippleModel)
        notifyItemInserted(deeds.size - 1)
    }

    /**
     * function to remove the loading view.
     */
    fun removeLoading() {
        // The flag is cleared before removal, so a rebind triggered by the notify no longer treats
        // the last slot as a loader.
        loaderVisible = false
        try {
            // Removes whatever is last, on the assumption that it is the placeholder added by
            // addLoading; on an empty list the index is -1, the lookup throws, and the catch only
            // prints the trace.
            val position = deeds.size - 1
            val item = deeds[position]
            if (item != null) {
                deeds.removeAt(position)
                notifyItemRemoved(position)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun isLoaderVisible(): Boolean {
        return loaderVisible
    }

    /**
     * Binds one Ripple into a row, showing exactly one of four category panels and hiding the
     * other three.
     */
    class NormalViewHolder(private val binding: LayoutItemDeedHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun onBind(
            deeds: Ripple,
            viewClickListener: DeedsHistoryAdapterListener,
            lastPosition: Int
        ) {

            // The category picks the panel and the achievement string; any value other than the
            // three named ones falls through to the health panel.
            when (deeds.badges_category_type) {
                "CHARITY" -> {
                    binding.layoutProgressMemory.consMemoryDeed.visibility = View.GONE
                    binding.layoutProgressCharity.consCharityDeed.visibility = View.VISIBLE
                    binding.layoutProgressMentor.consMentorshipDeed.visibility = View.GONE
                    binding.layoutProgressHealth.consHealthDeed.visibility = View.GONE
                    // The bar and the progress indicator are hidden, so the row shows only the
                    // count and no progress.
                    binding.layoutProgressCharity.viewBar.visibility = View.GONE
                    // deed_count is shown in short form through kmFormatted; a null count sets
                    // null text, which leaves the view empty.
                    binding.layoutProgressCharity.textViewProgress.text =
                        deeds.deed_count?.toDouble()?.let {
                            with(AppUtils) { it.kmFormatted() }
                        }
                    binding.txtAchieved.text =
                        itemView.context.resources.getString(R.string.charity_deed_achieved)
                    binding.layoutProgressCharity.progressBar.visibility = View.INVISIBLE

                }

                "MENTORSHIP" -> {
                    binding.layoutProgressMemory.consMemoryDeed.visibility = View.GONE
                    binding.layoutProgressCharity.consCharityDeed.visibility = View.GONE
                    binding.layoutProgressMentor.consMentorshipDeed.visibility = View.VISIBLE
                    binding.layoutProgressHealth.consHealthDeed.visibility = View.GONE
                    binding.layoutProgressMentor.viewBar.visibility = View.GONE
                    binding.layoutProgressMentor.textViewProgress.text =
                        deeds.deed_count?.toDouble()?.let {
                            with(AppUtils) { it.kmFormatted() }
                        }
                    binding.txtAchieved.text =
                        itemView.context.resources.getString(R.string.mentor_deed_achieved)
                    binding.layoutProgressMentor.progressBar.visibility = View.INVISIBLE
                }

                "MEMORY" -> {
                    binding.layoutProgressMemory.consMemoryDeed.visibility = View.VISIBLE
                    binding.layoutProgressCharity.consCharityDeed.visibility = View.GONE
                    binding.layoutProgressMentor.consMentorshipDeed.visibility = View.GONE
                    binding.layoutProgressHealth.consHealthDeed.visibility = View.GONE
                    binding.layoutProgressMemory.viewBar.visibility = View.GONE
                    binding.layoutProgressMemory.textViewProgress.text =
                        deeds.deed_count?.toDouble()?.let {
                            with(AppUtils) { it.kmFormatted() }
                        }
                    binding.layoutProgressMemory.progressBar.visibility = View.INVISIBLE
                    binding.txtAchieved.text =
                        itemView.context.resources.getString(R.string.memory_deed_achieved)
                }

                else -> {
                    binding.layoutProgressMemory.consMemoryDeed.visibility = View.GONE
                    binding.layoutProgressCharity.consCharityDeed.visibility = View.GONE
                    binding.layoutProgressMentor.consMentorshipDeed.visibility = View.GONE
                    binding.layoutProgressHealth.consHealthDeed.visibility = View.VISIBLE
                    binding.layoutProgressHealth.viewBar.visibility = View.GONE
                    binding.layoutProgressHealth.textViewProgress.text =
                        deeds.deed_count?.toDouble()?.let {
                            with(AppUtils) { it.kmFormatted() }
                        }
                    binding.txtAchieved.text =
                        itemView.context.resources.getString(R.string.health_deed_achieved)
                    binding.layoutProgressHealth.progressBar.visibility = View.INVISIBLE
                }
            }


            binding.txtSubmitted.text = deeds.description
            // Uses modified_date when present, otherwise created_date, which must then be non-null
            // or the bind throws; the format gives 12-hour time, then month, day and year.
            binding.txtDate.text = AppUtils.getTimedMsgFormattedDate(
                deeds.modified_date ?: deeds.created_date!!,
                "hh:mm aa, MMM dd, yyyy"
            )

            // The listener is set again on every bind, so a recycled row reports the Ripple it
            // currently shows.
            itemView.setOnClickListener {
                viewClickListener.onHistoryItemClick(
                    deeds
                )
            }
        }

        companion object {
            const val defaultValue = 0
        }

        private val decimalFormat = DecimalFormat("0.##")
    }

    interface DeedsHistoryAdapterListener {
        fun onHistoryItemClick(deeds: Ripple)
    }

    /**
     * Uses the same type logic as creation; loader rows need nothing beyond their inflated layout,
     * and the last index is passed as lastPosition.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val viewType = getItemViewType(position)
        if (viewType == normalViewType) {
            (holder as NormalViewHolder).onBind(deeds[position], listener, deeds.size - 1)
        } else if (viewType == 0) {
            (holder as AppUtils.ProgressHolder)
        }
    }

}
