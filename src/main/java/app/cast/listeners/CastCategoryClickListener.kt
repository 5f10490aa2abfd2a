/*
 * Treats a click on a cast category row as a single-select toggle. Selecting a new row records its
 * position and item id on the adapter, and clicking the selected row resets both to -1. The
 * adapter's listener then gets the id, and every row is rebound.
 */
package app.cast.listeners

import android.view.View
import com.app.tripple.model.response.profile.CastCategoryList
import com.app.tripple.view.fragment.profile.mycasts.CastCategoryAdapter
import com.app.tripple.view.fragment.profile.mycasts.ViewFilterByCategoryViewHolder

/**
 *
 *
 * ItemClickListener
 *
 *
 * position: Int
 * instance: CastCategoryAdapter
 * item: CastCategoryList
 * viewholder: ViewFilterByCategoryViewHolder
 * clickType: Int
 *
 *
 */
class CastCategoryClickListener(
    val position: Int,
    val instance: CastCategoryAdapter,
    val item: CastCategoryList,
    val viewholder: ViewFilterByCategoryViewHolder,
    // every click type toggles the selection the same way
    val clickType: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (position != instance.selectedPosition) {
            instance.selectedPosition = position
            instance.categoriesSelectionId = item.id
        } else {
            instance.selectedPosition = -1
            instance.categoriesSelectionId = -1
        }
        // The adapter's listener must be set before any row is clicked, because it is
        // force-unwrapped here.
        instance.listener!!.onSelectionListener(
            instance.categoriesSelectionId,
            viewholder.binding.rbCheck.isSelected
        )
        instance.notifyDataSetChanged()

    }
}
