/*
 * Sends a click on a subcategory row to the adapter's listener with the row's current adapter
 * position and the clicked view. Tag 0 asks for the subcategory detail, and any other tag asks for
 * its deletion.
 */
package app.click

import android.view.View

import com.app.tripple.adapter.CouncilSubCategoryAdapter
import com.app.tripple.adapter.CouncilSubCategoryViewHolder
import com.app.tripple.utility.CouncilSubCategoryActionType

class CouncilSubCategoryClickListener(val adapter: CouncilSubCategoryAdapter, val holder: CouncilSubCategoryViewHolder,
                                      val tag: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(tag){
            0 -> {
                // The view is asserted non-null in both branches, so a click dispatched with a
                // null view throws.
                adapter.listener.onViewClick(
                    holder.absoluteAdapterPosition,
                    v!!,
                    CouncilSubCategoryActionType.SubCategoryDetail
                )
            }
            else -> {
                adapter.listener
                    .onViewClick(
                        holder.absoluteAdapterPosition,
                        v!!,
                        CouncilSubCategoryActionType.DeleteSubCategory
                    )
            }
        }
    }
}
