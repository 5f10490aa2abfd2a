/*
 * Shows each experience read-only as its sub-category followed by its tenure in years and months.
 * There is a single holder type, so onBindViewHolder always takes the one branch. setData clears
 * and refills the caller's list in place before redrawing all rows.
 */
package com.app.tripple.adapter.profile.aboutNexperience

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.tripple.databinding.ProfileAboutExperienceRecyclerBinding
import com.app.tripple.model.response.profile.Experience

class ProfileExperienceAdapter(private val experienceList: MutableList<Experience>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ProfileAboutExperienceRecyclerBinding.inflate(
            LayoutInflater.from(parent.context), parent,
            false
        )
        return ProfileAddExperienceViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return experienceList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ProfileAddExperienceViewHolder -> {
                val experienceData = experienceList[position]
                holder.bind(experienceData)
            }
        }
    }

    inner class ProfileAddExperienceViewHolder(private val binding: ProfileAboutExperienceRecyclerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(str: Experience) {
            // The sub-category is always followed by " , ", even when no tenure text follows it.
            binding.experienceCategory.text = "${str.subCategoryName} , "
            // Years show only when known, in the plural above 1: 1 gives "1 year " and 3 gives "3
            // years ".
            binding.experienceTenure.text =
                if (str.tenureInYears == null) "" else "${str.tenureInYears} ${if (str.tenureInYears!! > 1) "years" else "year"} "
            // Months show only when years are known and months are above 0: years 2 with months 1
            // gives ", 1 month", while null years or 0 months leave it blank.
            binding.experienceTenureMonth.text =
                if (str.tenureInYears != null && str.tenureInMonths != null && str.tenureInMonths!! > 0) ", ${str.tenureInMonths} ${if (str.tenureInMonths!! > 1) "months" else "month"}" else ""
        }
    }

    /**
     * Replaces the contents of the list passed to the constructor, so the caller's list changes
     * too.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(experienceListResponse: List<Experience>) {
        experienceList.clear()
        experienceList.addAll(experienceListResponse)
        notifyDataSetChanged()
    }
}
