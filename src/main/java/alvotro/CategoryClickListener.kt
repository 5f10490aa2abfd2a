/*
 * Toggles a category row's selection on click. The row's rbReport view flips its selected state,
 * and that value is copied into the category data. If the adapter's selection listener is set, it
 * then receives the category at this position along with the new state.
 */
package alvotro

import android.view.View
import com.app.tripple.model.response.coe.CouncilCategory
import com.app.tripple.view.experience.CategoryAddAdapter
import com.app.tripple.view.experience.ViewFilterByCategoryViewHolder

class CategoryClickListener(
    val holder: ViewFilterByCategoryViewHolder,
    val categoryData: CouncilCategory,
    val adapter: CategoryAddAdapter,
    val position: Int,
    val mode: Int
): View.OnClickListener{
    override fun onClick(view: View?) {

        when (mode) {
            0 -> {
                // Both mode branches run these same steps. The view is flipped first so that the
                // data and the listener both get the value after the click.
                holder.binding.rbReport.isSelected = !holder.binding.rbReport.isSelected
                categoryData.isSelected = holder.binding.rbReport.isSelected
                if (adapter.selectionListener != null)
                    adapter.selectionListener?.onSelectionListener(
                        adapter.categories[position],
                        holder.binding.rbReport.isSelected
                    )
            }
            else -> {
                holder.binding.rbReport.isSelected = !holder.binding.rbReport.isSelected
                categoryData.isSelected = holder.binding.rbReport.isSelected
                if (adapter.selectionListener != null)
                    adapter.selectionListener?.onSelectionListener(
                        adapter.categories[position],
                        holder.binding.rbReport.isSelected
                    )
            }
        }
    }
}
