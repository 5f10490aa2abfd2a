/*
 * Shows sub-categories as tappable rows, highlights the one whose id matches selectedCategoryId
 * and supports search through getFilter. The rows display filteredList. It starts as the same
 * object as subCategories and points back to it whenever the query is empty, while a non-empty
 * query replaces it with a new list of matches. addNewData appends to the full list and animates
 * the insertion only while no filter is active.
 */
package com.app.tripple.view.experience

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.databinding.RowItemFoundationCategoryBinding
import com.app.tripple.model.response.coe.CouncilSubCategory
import java.util.Locale

class SubCategoryAdapter(
    private val subCategories: MutableList<CouncilSubCategory>,
    val selectionListener: SubCategorySelectionListener?,
    private val selectedCategoryId: Int?
) : RecyclerView.Adapter<CategoryViewHolder>(), Filterable {


    var filteredList: MutableList<CouncilSubCategory> = arrayListOf()

    private var defaultTextColors: ColorStateList? = null

    init {
        // This assigns the list object itself rather than a copy, and addNewData relies on that
        // identity to tell that no filter is active.
        filteredList = subCategories
    }


    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {

        val categoryData = filteredList[position]
        var str = categoryData.name.toString()
        if (str.isNotEmpty()) {
            val firstChar = str[0]
            val formattedFirstChar = if (firstChar.isLowerCase()) {
                firstChar.titlecase(Locale.getDefault())
            } else {
                firstChar.toString()
            }
            // Only a lowercase first character changes, so "river walk" shows as "River walk".
            str = formattedFirstChar + str.substring(1)
        }
        holder.binding.tvCategory.text = str
        // Rows are recycled, so the other branch restores the default colors to undo a highlight
        // left over from a previous item.
        if (selectedCategoryId == categoryData.id) holder.binding.tvCategory.setTextColor(
            ContextCompat.getColor(
                holder.itemView.context,
                R.color.ripple_color
            )
        ) else defaultTextColors?.let { holder.binding.tvCategory.setTextColor(it) }

        holder.binding.tvCategory.setOnClickListener {
            // position is the index in filteredList at bind time, which may differ from the index
            // in the full list.
            selectionListener?.onSubCategoryClick(position, categoryData)
        }
    }


    fun addNewData(userResult: List<CouncilSubCategory>) {
        val previousPosition = subCategories.size
        // Duplicates are removed only within this batch, not against items already held.
        val unique: List<CouncilSubCategory> = userResult.distinctBy { it.id }
        subCategories.addAll(unique)
        // With 10 items held and 3 new unique ones, this calls notifyItemRangeInserted(10, 3).
        // While a filter is active, new items are stored but appear only after filtering again.
        if (filteredList === subCategories) notifyItemRangeInserted(previousPosition, unique.size)
    }


    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                // The query must be non-null. Matching is a case-insensitive substring test on the
                // name.
                val charString = charSequence!!.toString()
                val newList = if (charString.isEmpty()) {
                    subCategories
                } else {
                    val filteredArrayList: ArrayList<CouncilSubCategory> = ArrayList()
                    for (country in subCategories) {
                        if (country.name.toString().lowercase(Locale.ROOT).contains(
                                charString.lowercase(
                                    Locale.ROOT
                                )
                            )
                        ) {
                            filteredArrayList.add(country)
                        }
                    }
                    filteredArrayList
                }
                val filterResults = FilterResults()
                filterResults.values = newList
                return filterResults
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun publishResults(
                charSequence: CharSequence?,
                filterResults: FilterResults?
            ) {
                // Runs on the main thread with the list built in performFiltering, then redraws
                // every row.
                filteredList = filterResults!!.values as MutableList<CouncilSubCategory>
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return filteredList.size
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {

        val itemBinding = RowItemFoundationCategoryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // Captures the layout's own text colors once, from the first row inflated, for rows that
        // are not highlighted.
        if (defaultTextColors == null) defaultTextColors = itemBinding.tvCategory.textColors
        return CategoryViewHolder(itemBinding)
    }


}
