/*
 * Shows editable experience rows over the given AddExperienceData list, each with category and
 * subcategory pickers, a delete control, and year and month fields. Picker and delete taps go to
 * ViewClickListener with a PostActionType saying which control was hit. Tenure edits go to the
 * fragment as ExperienceTenureData, together with the row's adapter position. After the caller
 * changes an item, it calls refreshData to rebind that row.
 */
package com.app.tripple.adapter.profile.aboutNexperience

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.EditProfileExperienceBinding
import com.app.tripple.listeners.ViewClickListener
import com.app.tripple.utility.PostActionType
import com.app.tripple.model.response.profile.AddExperienceData
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.fragment.profile.aboutNexperience.ProfileAddExperienceFragment

class ProfileAddExperienceAdapter(
    internal val listener: ViewClickListener,
    val lists: MutableList<AddExperienceData>,
    private val context: ProfileAddExperienceFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This is assigned from context whenever a holder is created. Watchers only exist after that,
     * so by then it refers to the fragment.
     */
    private var experienceTenureData: ExperienceTenureData? = null
    override fun getItemCount(): Int = lists.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ProfileAddExperienceViewHolder) {
            val data = lists[position]
            holder.bind(data, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        experienceTenureData = context
        val binding = EditProfileExperienceBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ProfileAddExperienceViewHolder(binding)
    }

    inner class ProfileAddExperienceViewHolder(val binding: EditProfileExperienceBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var yearWatcher: TextWatcher? = null
        private var monthWatcher: TextWatcher? = null
        @SuppressLint("ClickableViewAccessibility")
        fun bind(str: AddExperienceData?, position: Int) {
           // The delete control appears only once a category is set. Otherwise it is INVISIBLE,
           // still taking its space, and its listener is removed so a recycled view cannot fire a
           // delete for a blank row.
           if(str?.category!= null){
               binding.deleteUntExperience.visibility = View.VISIBLE
               binding.deleteUntExperience.setOnClickListener {
                   // This sends the position captured at bind time, while the picker taps below
                   // read absoluteAdapterPosition at the moment of the tap.
                   listener.onViewClick(position, it, PostActionType.Delete)
               }
           }else{
               binding.deleteUntExperience.visibility = View.INVISIBLE
               binding.deleteUntExperience.setOnClickListener(null)
           }
            binding.ddAddSubCategory.text = str?.subCategory?.name
            binding.ddAddCategory.text = str?.category?.name
            binding.ddAddCategory.setOnClickListener {
                listener.onViewClick(absoluteAdapterPosition, it, PostActionType.Comment)
            }
            binding.ddAddSubCategory.setOnClickListener {
                listener.onViewClick(absoluteAdapterPosition, it, PostActionType.SubCategory)
            }
            // Removing the previous bind's watcher keeps one watcher per field; otherwise a
            // recycled row would report each edit once per past bind.
            yearWatcher?.let { binding.etYear.removeTextChangedListener(it) }
            val yearTextWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Empty text is never sent to the fragment, so clearing the field reports
                    // nothing.
                    if (s.toString().isNotEmpty()) {
                        experienceTenureData?.onUpdateExperienceYearTenure(s.toString(), absoluteAdapterPosition)
                    }
                }
            }
            yearWatcher = yearTextWatcher
            binding.etYear.addTextChangedListener(yearTextWatcher)
            monthWatcher?.let { binding.etMonth.removeTextChangedListener(it) }
            val monthTextWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start : Int, count : Int, after : Int) {

                }

                override fun onTextChanged(s : CharSequence?, start : Int, before : Int, count : Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    if (s.toString().isNotEmpty()){
                        // Example: "13" shows the error toast and is not reported, while "12" is
                        // reported. toInt parses the raw text, so text that is not a plain number
                        // throws NumberFormatException.
                        if (s.toString().toInt() > 12){
                            AppUtils.toastError(binding.root.context, "Month cannot be greater than 12")
                        }else{
                            experienceTenureData?.onUpdateExperienceMonthTenure(s.toString(), absoluteAdapterPosition)
                        }
                    }
                }
            }
            monthWatcher = monthTextWatcher
            binding.etMonth.addTextChangedListener(monthTextWatcher)
        }
    }
    /**
     * Rebinds one row, for example after the caller changes lists[position] when a category is
     * picked.
     */
    fun refreshData(position: Int) {
       notifyItemChanged(position)
    }
}
