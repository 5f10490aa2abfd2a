/*
 * Toggles a category filter row's check view and copies the new state into the bound
 * FoundationCategories item. It then reports the item and its state to FilterByCategoryAdapter's
 * categoryListener. The mode argument does not change the outcome, because both branches run the
 * same three steps.
 */
package app.click

import android.view.View

import com.app.tripple.adapter.FilterByCategoryAdapter
import com.app.tripple.adapter.ViewFilterByCategoryViewHolder
import com.app.tripple.model.response.foundation_list.FoundationCategories

class FilterCategoryClick(
    private val holder: ViewFilterByCategoryViewHolder,
    private val categories: FoundationCategories,
    private val adapter: FilterByCategoryAdapter,
    private val position: Int,
    private val mode: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // The model's flag is read back from the toggled view, so the two stay equal: an
                // unchecked row that is tapped leaves both true.
                holder.binding.rbCheck.isSelected = !holder.binding.rbCheck.isSelected
                categories.isSelected = holder.binding.rbCheck.isSelected
                // This reports categories, the item bound to this row. A null categoryListener
                // throws NullPointerException after the state has already flipped.
                adapter.categoryListener!!.onSelectionListener(
                    categories,
                    holder.binding.rbCheck.isSelected
                )
            }

            else -> {
                // These are the same steps as mode 0, so a change to one branch must be repeated
                // here to keep the modes alike.
                holder.binding.rbCheck.isSelected = !holder.binding.rbCheck.isSelected
                categories.isSelected = holder.binding.rbCheck.isSelected
                adapter.categoryListener!!.onSelectionListener(
                    categories,
                    holder.binding.rbCheck.isSelected
                )
            }
        }
    }
}
