/*
 * Handles two sheet buttons. Mode 0 sets pending action 2 and clears all category selections; any
 * other mode sets pending action 1 and dismisses the sheet.
 */
package alvotro

import android.view.View
import com.app.tripple.view.experience.ExpCategoryBottomSheet

class CategorySheetClickListener(
    val sheet: ExpCategoryBottomSheet,
    val mode: Int
): View.OnClickListener{
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                sheet.pendingAction = 2
                sheet.categoriesAdapter.unSelectAllItem()
            }
            else -> {
                sheet.pendingAction = 1
                sheet.dismiss()
            }
        }
    }
}
