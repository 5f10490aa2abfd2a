/*
 * Shows council sub categories as a single-choice list inside ProfileSubCategoryBottomSheet. A tap
 * stores the row's position in isSelectedIndex and redraws all rows so that only that row appears
 * selected. After a 500 ms pause the chosen item and its position go to the sheet through
 * UpdateSubCategoryData.
 */
package com.app.tripple.adapter.profile.aboutNexperience

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.ProfileAddExperienceBottomsheetRecyclerBinding
import com.app.tripple.model.response.coe.CouncilSubCategory
import com.app.tripple.view.fragment.profile.aboutNexperience.ProfileSubCategoryBottomSheet

class ProfileSubCategoryAdapter(
    private val context: ProfileSubCategoryBottomSheet,
    val subCategoryList: ArrayList<CouncilSubCategory>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Receives the settled selection; it stays null until onCreateViewHolder first runs and
     * assigns the sheet.
     */
    internal var boundSheet: UpdateSubCategoryData? = null
    /**
     * A value of -1 means nothing is selected yet. Each bound row compares its own position with
     * this value.
     */
    var isSelectedIndex: Int = -1

    override fun getItemCount(): Int {
        return subCategoryList.size
    }

    fun setData(subCategoryResponse: ArrayList<CouncilSubCategory>) {
        subCategoryList.clear()
        subCategoryList.addAll(subCategoryResponse)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        when (holder) {
            is ProfileSubCategoryViewHolder -> holder.bind(subCategoryList[pos])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ProfileAddExperienceBottomsheetRecyclerBinding.inflate(
            layoutInflater,
            parent,
            false
        )
        boundSheet = context
        return ProfileSubCategoryViewHolder(binding)
    }

    inner class ProfileSubCategoryViewHolder(internal val binding: ProfileAddExperienceBottomsheetRecyclerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Reports the selected sub category once the selection has settled
        internal val clickHandler = Runnable {
            // isSelectedIndex is read when the runnable runs, not when it was posted, so it
            // reports the most recent tap.
            boundSheet?.onUpdateSubCategoryData(
                subCategoryList[isSelectedIndex],
                isSelectedIndex
            )
        }

        fun bind(subCategory: CouncilSubCategory) {
            binding.rbReport.text = subCategory.name
            // For example, with isSelectedIndex 2 only the row at position 2 shows as selected
            // after the full redraw.
            binding.rbReport.isSelected = (isSelectedIndex == position)
            binding.rbReport.setOnClickListener {
                isSelectedIndex = position
                notifyDataSetChanged()
                // Removing the pending runnable before posting it again restarts the 500 ms wait.
                // Quick repeated taps on this row therefore produce a single report.
                itemView.removeCallbacks(clickHandler)
                itemView.postDelayed(clickHandler, 500)
            }
        }
    }
}
