/*
 * Lists a profile's experiences, each row showing a sub-category title with a trailing comma and a
 * tenure split into a years part and a months part. setExperienceList replaces the constructor's
 * list in place and redraws every row.
 */
package com.app.tripple.adapter.other_profile

import android.annotation.SuppressLint
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.app.tripple.databinding.OtherProfileLocationsBinding
import com.app.tripple.model.response.other_profile.Experience

class OtherProfileExperiencesAdapter (
    private val experienceList: ArrayList<Experience>
) : RecyclerView.Adapter<ViewHolder>() {

    override fun getItemCount() = experienceList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : ViewHolder {
        val binding = OtherProfileLocationsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ExperiencesRowHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when(holder) {
            is ExperiencesRowHolder -> holder.bind(experienceList[position])
        }
    }

    inner class ExperiencesRowHolder(
        private val binding: OtherProfileLocationsBinding
    ) : ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(str: Experience) {
            // A comma is always appended, for example "Design" becomes "Design,", even when no
            // tenure follows.
            val locationNamePlus=str.subCategoryName + ","
            binding.experienceTitle.text = locationNamePlus
            binding.experienceTitle.filters = arrayOf(InputFilter.LengthFilter(10))
            // Null years gives an empty string; 1 gives "1 year " and 3 gives "3 years ", with a
            // trailing space, and only values above 1 take the plural.
            binding.tvExperienceDuration.text = if (str.tenureInYears == null) "" else "${str.tenureInYears} ${if((str.tenureInYears?:0)>1) "years" else "year" } "
            // Months appear only when years is not null and months is above 0, for example 2 years
            // and 1 month gives ", 1 month". A null years hides the months even if months is 5.
            binding.tvExperienceMonth.text = if (str.tenureInYears != null && (str.tenureInMonths?:0) > 0)  ", ${str.tenureInMonths} ${if((str.tenureInMonths?:0)>1) "months" else "month" }" else ""
        }
    }

    /**
     * Clears and refills the list, then refreshes every row without diffing.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setExperienceList(experienceLists:ArrayList<Experience>) {
        experienceList.clear()
        experienceList.addAll(experienceLists)
        notifyDataSetChanged()
    }
}
