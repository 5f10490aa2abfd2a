/*
 * Shows a paged list of badge achievements, with an optional loading row at the end. Callers
 * append pages with addData, show a spinner with addLoading and hide it with removeLoading;
 * isLoaderVisible exposes the flag between those two calls. The loader is a blank Ripple placed in
 * the same list as the data. While loaderVisible is set, getItemViewType treats the last item as
 * the loader. So removeLoading should run before addData; otherwise the placeholder stays mid-list
 * and the new last row is drawn as the loader.
 */
package com.app.tripple.adapter.deeds

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.click3.ItemClickDispatcher
import com.app.tripple.R
import com.app.tripple.databinding.LayoutItemDeedAchievementBinding
import com.app.tripple.model.response.deeds.Ripple
import com.app.tripple.utility.AppUtils

class DeedsAchievementAdapter(
    deedList: MutableList<Ripple>,
    viewClickListener: DeedsAchievementAdapter.DeedsHistoryAdapterListener,
    context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is the caller's list, not a copy; addData, clearData and the loader methods change it
     * in place.
     */
    private var deeds: MutableList<Ripple>
    /**
     * True between addLoading and removeLoading; it decides whether the last position is drawn as
     * the loader row.
     */
    private var loaderVisible: Boolean = false
    private var listener: DeedsHistoryAdapterListener
    /**
     * View type 1 marks data rows; 0 marks the loader row.
     */
    private val normalViewType = 1

    interface DeedsHistoryAdapterListener {
        fun onHistoryItemClick(deeds: Ripple)
    }

    init {
        this.listener = viewClickListener
        this.deeds = deedList
    }

    override fun getItemCount(): Int {
        return deeds.size
    }

    fun addData(listData: MutableList<Ripple>) {
        deeds.addAll(listData)
        // A full refresh is used, so every visible row is rebound, not just the appended range.
        notifyDataSetChanged()
    }

    fun clearData() {
        deeds.clear()
        notifyDataSetChanged()
    }

    /**
     * Example: with 10 deeds, the blank Ripple goes to index 10, and only that position is
     * reported as inserted.
     */
    fun addLoading() {
        loaderVisible = true
        deeds.add(Ripple())
        notifyItemInserted(deeds.size - 1)
    }

    fun isLoaderVisible(): Boolean {
        return loaderVisible
    }

    override fun getItemId(position: Int): Long {
        // Each id is simply the item's current position.
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Example: with the loader shown and 11 items, position 10 returns 0 and positions 0–9
        // return 1.
        return if (loaderVisible){
            if (position == deeds.size-1){
                0
            }else{
                normalViewType
            }
        }else{
            normalViewType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        if (viewType == normalViewType) {
            val viewHolder = holder as NormalViewHolder
            val item: Ripple = deeds[position]
            // Data rows receive deeds.size - 1 as lastPosition; the loader row needs no binding.
            viewHolder.onBind(item, listener,deeds.size-1)
        } else if (viewType == 0) {
            val viewHolder = holder as AppUtils.ProgressHolder
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == normalViewType) {
            val binding = LayoutItemDeedAchievementBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            NormalViewHolder(binding)
        } else if (viewType == 0) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_loading, parent, false)
            AppUtils.ProgressHolder(view)
        } else {
            // getItemViewType only returns 0 or 1, so this branch runs only when another type is
            // passed in.
            throw IllegalArgumentException("Invalid view type")
        }
    }

    fun removeLoading() {
        // The flag is cleared before removal, so getItemViewType stops reporting a loader even
        // when indexing fails. For an empty list, position is -1 and the exception is caught and
        // printed.
        loaderVisible = false
        try {
            val position = deeds.size - 1
            if (deeds[position] != null) {
                deeds.removeAt(position)
                notifyItemRemoved(position)
            }
        }catch (ex:Exception){
            ex.printStackTrace()
        }
    }

    /**
     * Fills one achievement row: the image and texts come from the badge category, the date from
     * created_date, and taps go to the listener.
     */
    class NormalViewHolder(internal var binding: LayoutItemDeedAchievementBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun onBind(
            deeds: Ripple,
            viewClickListener: DeedsHistoryAdapterListener,
            lastPosition: Int
        ) {
            // Any category other than MEMORY, CHARITY or MENTORSHIP, including null, falls to the
            // health image and texts.
            when (deeds.badges_category_type) {
                "MEMORY" -> {
                    binding.image.setImageResource(R.drawable.memory_achievement)
                    binding.txtAchieved.text = "Memory Badge Achieved!"
                    binding.txtAchievedNote.text =
                        "Congratulations on earning 100 Memory Deeds!"
                }

                "CHARITY" -> {
                    binding.image.setImageResource(R.drawable.charity_achievement)
                    binding.txtAchieved.text = "Charity Badge Achieved!"
                    binding.txtAchievedNote.text =
                        "Congratulations on earning 100 Charity Deeds!"
                }

                "MENTORSHIP"->{
                    binding.image.setImageResource(R.drawable.mentorship_achievement)
                    binding.txtAchieved.text = "Mentorship Badge Achieved!"
                    binding.txtAchievedNote.text =
                        "Congratulations on earning 100 Mentorship Deeds!"
                }
                else->{
                    binding.image.setImageResource(R.drawable.health_achievement)
                    binding.txtAchieved.text = "Health Badge Achieved!"
                    binding.txtAchievedNote.text =
                        "Congratulations on earning 100 Health Deeds!"
                }
            }
            // created_date must be non-null. Everything from its first '.' onward, such as
            // fractional seconds, is dropped before formatting.
            binding.txtDate.text = AppUtils.getTimedMsgFormattedDate(
                deeds.created_date!!.split(".")[0],
                "hh:mm aa, MMM dd, yyyy"
            )
            // Taps reach the listener through ItemClickDispatcher with code 21 and the bound
            // Ripple.
            itemView.setOnClickListener(
                ItemClickDispatcher(
                    21,
                    viewClickListener,
                    deeds
                )
            )
        }
    }

}
