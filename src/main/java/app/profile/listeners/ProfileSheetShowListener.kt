/*
 * When a profile bottom sheet's dialog is shown, expands it to full height and attaches its list.
 * Index 0 treats the sheet as a ProfileReligionBottomSheet, and every other index treats it as a
 * ProfileSubCategoryBottomSheet; if the sheet is the other type, the cast throws
 * ClassCastException. Both paths stretch the design_bottom_sheet container to MATCH_PARENT and set
 * the behavior to expanded. They then give the RecyclerView a vertical LinearLayoutManager and the
 * sheet's own adapter.
 */
package app.profile.listeners

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickDispatchListener
import com.app.tripple.R
import com.app.tripple.view.fragment.profile.aboutNexperience.ProfileReligionBottomSheet
import com.app.tripple.view.fragment.profile.aboutNexperience.ProfileSubCategoryBottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ProfileSheetShowListener(
	val sheet: BottomSheetDialogFragment,
	val index: Int,
) : DialogInterface.OnShowListener {


	override fun onShow(di: DialogInterface?) {
		when(index) {
		0 -> {
			with(sheet as ProfileReligionBottomSheet) {
				// The DialogInterface passed in must be a BottomSheetDialog; inside with, adapter
				// resolves to the sheet's property.
				val dialog = di as BottomSheetDialog
				val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
				// The lambda parameter named sheet shadows the class's sheet property within this
				// block.
				bottomSheet?.let { sheet ->
					val behavior = BottomSheetBehavior.from(sheet)
					val layoutParams = bottomSheet.layoutParams
					// The height is set before expanding, so the expanded sheet fills the screen
					// instead of wrapping its content.
					layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
					bottomSheet.layoutParams = layoutParams
					behavior.state = BottomSheetBehavior.STATE_EXPANDED
				}

				dialog.findViewById<RecyclerView>(R.id.profile_get_religion)?.let {
					it.layoutManager =
						LinearLayoutManager(it.context, LinearLayoutManager.VERTICAL, false)
					it.adapter = adapter
				}
			}
		}
		else -> {
			with(sheet as ProfileSubCategoryBottomSheet) {
				val dialog = di as BottomSheetDialog
				val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
				bottomSheet?.let { sheet ->
					val behavior = BottomSheetBehavior.from(sheet)
					val layoutParams = bottomSheet.layoutParams
					layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
					bottomSheet.layoutParams = layoutParams
					behavior.state = BottomSheetBehavior.STATE_EXPANDED
				}

				dialog.findViewById<RecyclerView>(R.id.profile_add_category_recyler)?.let {
					it.layoutManager =
						LinearLayoutManager(it.context, LinearLayoutManager.VERTICAL, false)
					it.adapter = adapter  // from ProfileSubCategoryBottomSheet
				}

				// Only the sub-category path wires tv_upload_album, dispatching its clicks with
				// this sheet and code 28.
				dialog.findViewById<TextView>(R.id.tv_upload_album)?.setOnClickListener(
					ClickDispatchListener(this, 28)
				)
			}
		}
		}
	}

}
