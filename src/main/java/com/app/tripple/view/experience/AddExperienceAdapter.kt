/*
 * Lists experience rows followed by one add row: the last index of listData always uses the add
 * layout whatever its entry holds, so the list needs a placeholder at its end. Item rows show
 * category, subcategory and month and year tenure. They report edits and taps to
 * AddExperienceClickListener with adapter positions and never change listData. A recycled holder
 * removes its previous text watchers before setting new text, so programmatic text does not reach
 * the old row's callbacks.
 */
package com.app.tripple.view.experience

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.adapter.AdapterClickDispatcher
import com.app.tripple.databinding.LayoutAddExperienceBinding
import com.app.tripple.databinding.LayoutExperienceItemBinding
import com.app.tripple.model.response.profile.AddExperienceData
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.InputFilterMinMax

class AddExperienceAdapter(
    val context: Context,
    val listData: MutableList<AddExperienceData?>,
    val clickListener: AddExperienceClickListener,
    from: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return listData.size
    }

    /**
     * With three entries, positions 0 and 1 are items and 2 is the add row; an empty list shows no
     * rows.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == listData.size - 1)
            TYPE_ADD
        else
            TYPE_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Read for both types, but only item rows use it.
        val data = listData[position]
        if (getItemViewType(position) == TYPE_ADD) {
            (holder as LayoutAddViewHolder).bindData()
        } else {
            (holder as ProfileAddExperienceViewHolder).bindData(data, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == TYPE_ADD) {
            val layoutAddExperienceBinding = LayoutAddExperienceBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            viewHolder = LayoutAddViewHolder(layoutAddExperienceBinding)

        } else {
            val layoutExperienceItemBinding = LayoutExperienceItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            viewHolder = ProfileAddExperienceViewHolder(layoutExperienceItemBinding)
        }
        return viewHolder
    }

    /**
     * Callers get adapter positions, so their data must stay aligned with listData.
     */
    interface AddExperienceClickListener {
        fun onCategoryClick(position: Int)
        fun onSubCategoryClick(
            categoryId: Int, subCategoryId: Int?, categoryName: String,
            position: Int
        )

        fun updateYear(categoryId: Int?, year: String, position: Int)
        fun updateMonth(categoryId: Int?, month: String, position: Int)
        fun onCategoryRemove(absoluteAdapterPosition: Int, data: AddExperienceData?)
    }


    inner class ProfileAddExperienceViewHolder(val binding: LayoutExperienceItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Kept so the next bind can detach them; otherwise a recycled row would pile up watchers,
         * each reporting with data from an earlier row.
         */
        private var monthWatcher: TextWatcher? = null
        private var yearWatcher: TextWatcher? = null
        fun bindData(data: AddExperienceData?, position: Int) {
            binding.apply {
                imgDelete.visibility = View.VISIBLE
                // Row 0 never shows delete, so the first experience cannot be removed from here.
                if (absoluteAdapterPosition == listData.size - 1 || absoluteAdapterPosition == 0) {
                    imgDelete.visibility = View.INVISIBLE
                }

                if (txtCategory.text.isNullOrEmpty() && absoluteAdapterPosition == 0) {
                    imgDelete.visibility = View.INVISIBLE
                }
                // With an empty or null hint, the hint already on the view stays.
                if (data?.categoryTextHint?.isNotEmpty() == true)
                    txtCategory.hint = data?.categoryTextHint

                txtCategory.text = data?.category?.name ?: ""
                txtSubCategory.text = data?.subCategory?.name ?: ""
                // Detached before setText because the old watchers would otherwise fire and report
                // the new text under the previous row's category id.
                monthWatcher?.let { txtMonth.removeTextChangedListener(it) }
                yearWatcher?.let { txtYear.removeTextChangedListener(it) }
                txtMonth.setText(data?.tenure_month ?: "")
                txtYear.setText(data?.tenure_year ?: "")
                // Action code 11, with the position captured at bind time.
                txtCategory.setOnClickListener(
                    AdapterClickDispatcher(
                        this@ProfileAddExperienceViewHolder,
                        this@AddExperienceAdapter,
                        position,
                        11
                    )
                )
                txtMonth.filters = arrayOf<InputFilter>(InputFilterMinMax(1, 12))
                txtYear.filters = arrayOf<InputFilter>(InputFilterMinMax(1, 99))
                txtMonth.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    // Any non-empty text is reported, even text that raised the toast: "13" shows
                    // the error and still calls updateMonth with "13".
                    override fun afterTextChanged(s: Editable?) {
                        val text = s.toString()
                        if (text.isNotEmpty() && text.toInt() > 12) {
                            AppUtils.toastError(
                                context,
                                context.getString(R.string.plz_enter_valid_month)
                            )
                        }
                        if (text.isNotEmpty()) {
                            // Uses the position at edit time, not the bound one. Clearing the
                            // field sends nothing, so the listener keeps the last value.
                            clickListener.updateMonth(
                                data?.category?.id,
                                text,
                                absoluteAdapterPosition
                            )
                        }
                    }
                }.also { monthWatcher = it })
                txtYear.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        val text = s.toString()
                        // Three digits or more, such as "150", raise the year toast and are still
                        // passed to updateYear.
                        if (text.isNotEmpty() && text.toInt() >= 100) {
                            AppUtils.toastError(
                                context,
                                context.getString(R.string.plz_enter_valid_year)
                            )
                        }
                        if (text.isNotEmpty()) {
                            clickListener.updateYear(
                                data?.category?.id,
                                text,
                                absoluteAdapterPosition
                            )
                        }
                    }
                }.also { yearWatcher = it })

                // Delete is built from the adapter, this holder, the row's data and code 0.
                imgDelete.setOnClickListener(
                    MultiActionClickListener(
                        this@AddExperienceAdapter,
                        this@ProfileAddExperienceViewHolder,
                        data,
                        0
                    )
                )

                // Unlike the category tap, this dispatcher receives the row's data instead of the
                // holder, with code 12.
                txtSubCategory.setOnClickListener(
                    AdapterClickDispatcher(
                        data,
                        this@AddExperienceAdapter,
                        position,
                        12
                    )
                )

            }
        }

    }

    inner class LayoutAddViewHolder(private val binding: LayoutAddExperienceBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData() {
            // Reports the add row's own position, which is listData.size - 1.
            binding.imgAddExperience.setOnClickListener {
                clickListener.onCategoryClick(absoluteAdapterPosition)
            }
        }

    }

    /**
     * Values returned by getItemViewType and checked in onCreateViewHolder.
     */
    companion object {
        const val TYPE_ADD = 0
        const val TYPE_ITEM = 1
    }

}
