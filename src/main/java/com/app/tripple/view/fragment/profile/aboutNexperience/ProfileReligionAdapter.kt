/*
 * RecyclerView adapter for single-choice religion rows inside ProfileReligionBottomSheet. Tapping
 * a row sends the name and id to the sheet through GetReligionData and moves the selected index.
 * It then redraws the old and new rows and closes the sheet after a short delay. The list passed
 * in is the one the adapter edits and returns.
 */
package com.app.tripple.view.fragment.profile.aboutNexperience

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.tripple.databinding.ProfileAddExperienceBottomsheetRecyclerBinding
import com.app.tripple.model.response.profile.Religion

class ProfileReligionAdapter(
    private val context: ProfileReligionBottomSheet,
    internal val religionList: ArrayList<Religion>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val viewType = 0
    }

    internal var religionData: GetReligionData? = null

    /**
     * -1 means no row is selected.
     */
    private var selectedIndex: Int = -1


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ProfileAddExperienceBottomsheetRecyclerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Callbacks go to the owning sheet; religionData stays null until the first holder is
        // created.
        religionData = context
        return ProfileReligionViewHolder(binding)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ProfileReligionViewHolder -> holder.bind(religionList[position])
        }
    }

    override fun getItemCount(): Int = religionList.size


    inner class ProfileReligionViewHolder(
        internal val binding: ProfileAddExperienceBottomsheetRecyclerBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        // Closes the sheet once a religion has been picked
        internal val dismissRunnable = Runnable { context.dismiss() }

        fun bind(religion: Religion) {

            binding.rbReport.text = religion.religion_name
            // Only the row whose position equals selectedIndex is marked selected.
            binding.rbReport.isSelected = isSelectedIndex() == position


            binding.rbReport.setOnClickListener {
                // The name is reported before the id; either is skipped when null.
                religion.religion_name?.let { religionData?.onUpdateReligionName(it) }
                religion.id?.let { religionData?.onUpdateReligionId(it) }
                // Example: with row 2 selected, tapping row 5 stores 5 and rebinds rows 2 and 5;
                // the first tap skips the refresh for -1.
                val previousIndex = isSelectedIndex()
                setSelectedIndex(adapterPosition)
                if (previousIndex != -1) notifyItemChanged(previousIndex)
                notifyItemChanged(isSelectedIndex())
                // A fresh Handler on the main looper runs the dismissal 350 ms after the tap,
                // after the row refreshes are posted.
                Handler(Looper.getMainLooper()).postDelayed(dismissRunnable, 350)
            }

        }
    }


    fun isSelectedIndex(): Int {
        return selectedIndex
    }

    fun setSelectedIndex(index: Int) {
        selectedIndex = index
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(religionListResponse: ArrayList<Religion>) {
        this.religionList.clear()
        this.religionList.addAll(religionListResponse)
        notifyDataSetChanged()
    }

    /**
     * Returns the same list object the adapter holds, not a copy.
     */
    fun getReligionList(): ArrayList<Religion> {
        return religionList
    }
}
