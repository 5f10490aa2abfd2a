/*
 * Lists a user's experiences as editable rows with category, sub-category, years and months fields
 * and a delete button. Clicks on the category and sub-category fields go to the ViewClickListener
 * with the row position and a marker for the sheet to open. Typed tenure goes to PassTenureData,
 * and confirmed deletes go to DeleteExperienceData; the adapter does not write either back into
 * experienceList itself. After a sub-category is picked, the caller writes it in with
 * setSubCategory, while setData replaces the whole list.
 */
package com.app.tripple.adapter.profile.aboutNexperience

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.tripple.R
import com.app.tripple.databinding.LayoutAddExperienceBinding
import com.app.tripple.databinding.LayoutExperienceItemBinding
import com.app.tripple.listeners.ViewClickListener
import com.app.tripple.model.response.profile.Experience
import com.app.tripple.utility.AdapterBottomSheetOpen
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.PostActionType

class ProfileEditExperienceAdapter(
    val listener: ViewClickListener,
    val experienceList: MutableList<Experience>, private val tenureListener: PassTenureData,
    private val deleteListener: DeleteExperienceData
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every position reports type 1, so onCreateViewHolder builds only the editable experience
     * row; type 0 would select the add-experience layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (experienceList.size == 1) {
            1
        } else {
            1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (viewType == 0) {
            LayoutAddViewHolder(LayoutAddExperienceBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            ProfileEditExperienceViewHolder(LayoutExperienceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun getItemCount(): Int {
        return experienceList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val experienceData = experienceList[position]
        if (getItemViewType(position) == 0) {
            val viewHolder = holder as LayoutAddViewHolder
            viewHolder.bindData()
        } else {
            val viewHolder = holder as ProfileEditExperienceViewHolder
            viewHolder.bind(experienceData)
        }
    }

    inner class LayoutAddViewHolder(internal val binding: LayoutAddExperienceBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The entry is looked up at click time from the holder's current position, not when the
         * row is bound.
         */
        fun bindData() {
            binding.imgAddExperience.setOnClickListener {

                val experienceCurrent = experienceList[absoluteAdapterPosition]
                val map = HashMap<String, Any?>()
                map.put("categoryName", experienceCurrent.categoryName)
                map.put("subCategoryName", experienceCurrent.subCategoryName)

                // An incomplete entry opens the edit section, a complete one the category sheet.
                if (!experienceCurrent.completeValidation()) {
                    listener.onViewClick(bindingAdapterPosition, it, AdapterBottomSheetOpen.EDITEXPERIENCESECTION)
                } else {
                    listener.onViewClick(bindingAdapterPosition, it, AdapterBottomSheetOpen.CATEGORY)
                }
            }
        }
    }

    inner class ProfileEditExperienceViewHolder(internal val binding: LayoutExperienceItemBinding) : RecyclerView.ViewHolder(binding.root) {
        private var yearWatcher: TextWatcher? = null
        private var monthWatcher: TextWatcher? = null

        fun bind(experienceData: Experience) {
            // Reset to visible first because holders are recycled; the first row then hides its
            // delete button, and INVISIBLE keeps its space in the layout.
            binding.imgDelete.visibility = View.VISIBLE
            if (absoluteAdapterPosition == 0) {
                binding.imgDelete.visibility = View.INVISIBLE
            }
            if (!experienceData.categoryTextHint.isNullOrEmpty()) {
                binding.txtCategory.hint = experienceData.categoryTextHint
            }
            binding.txtCategory.setText(experienceData.categoryName)
            binding.txtSubCategory.setText(experienceData.subCategoryName)
            // Detach the watchers from this holder's previous bind before setText; otherwise
            // filling the fields would report the loaded values through tenureListener as edits,
            // and watchers would pile up so that one keystroke fired several callbacks.
            yearWatcher?.let { binding.txtYear.removeTextChangedListener(it) }
            monthWatcher?.let { binding.txtMonth.removeTextChangedListener(it) }
            binding.txtYear.setText("${experienceData.tenureInYears}")
            binding.txtMonth.setText("${experienceData.tenureInMonths}")

            // Passes the position current at click time, so the caller edits the right entry even
            // after rows shift.
            binding.txtCategory.setOnClickListener {
                listener.onViewClick(absoluteAdapterPosition, it, AdapterBottomSheetOpen.CATEGORY)
            }
            binding.txtSubCategory.setOnClickListener {
                val map = HashMap<String, Any?>()
                map.put("categoryId", experienceList[absoluteAdapterPosition].categoryId)
                listener.onViewClick(absoluteAdapterPosition, it, PostActionType.SubCategory)
            }

            // Added after the text is set, so only later edits reach onUpdateYearTenure; an
            // emptied field is not reported, which leaves the caller with the last non-empty
            // value.
            binding.txtYear.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    if (s.toString().isNotEmpty()) {
                        tenureListener.onUpdateYearTenure(s.toString(), absoluteAdapterPosition)
                    }
                }
            }.also { yearWatcher = it })

            // Same rule as the year field, reporting to onUpdateMonthTenure.
            binding.txtMonth.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    if (s.toString().isNotEmpty()) {
                        tenureListener.onUpdateMonthTenure(s.toString(), absoluteAdapterPosition)
                    }
                }
            }.also { monthWatcher = it })

            binding.imgDelete.setOnClickListener {
                showDeleteDialog(experienceData)
            }
        }

        /**
         * Asks for confirmation; only OK calls onDeleteExperience, with the row's position at that
         * moment and the experience id, or 0 when userExperienceId is null. Cancel does nothing.
         */
        internal fun showDeleteDialog(experienceData: Experience) {
            DialogUtils.deleteItemDialog(itemView.context, R.string.delete_experience, R.string.are_you_sure_delete_experience, {
                deleteListener.onDeleteExperience(absoluteAdapterPosition, experienceData.userExperienceId ?: 0)
            }, {
                // No Action
            }, itemView.context.getString(R.string.ok), itemView.context.getString(R.string.cancel))
        }
    }

    /**
     * Clears and refills the caller-supplied list in place and redraws every row, so anyone
     * holding that list sees the new contents.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(experienceListResponse: List<Experience>) {
        experienceList.clear()
        experienceList.addAll(experienceListResponse)
        notifyDataSetChanged()
    }

    /**
     * Writes the picked sub-category into the entry at position and rebinds only that row;
     * position must lie within experienceList.
     */
    fun setSubCategory(position: Int, categoryId: Int, categoryName: String) {
        experienceList[position].subCategoryName = categoryName
        experienceList[position].subCategoryId = categoryId
        notifyItemChanged(position)
    }

}
