/*
 * Handles clicks on the deed history screen with one listener class whose integer kind picks the
 * action: go back, build and show the filter bottom sheet, apply the chosen filter, or dismiss the
 * sheet. Opening the sheet (kind 1) stores the dialog, its list, its apply button and a new filter
 * adapter on the activity. It also wires the apply and cancel controls to new instances of this
 * class with kinds 2 and 3. Kind 2 and the other values read activity.bottomSheet, so they expect
 * the sheet that kind 1 stored.
 */
package app.deeds.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.widget.Button
import android.widget.TextView
import com.app.tripple.R
import com.app.tripple.model.helper.DeedFilter
import com.app.tripple.view.activities.deeds.DeedHistoryActivity
import com.app.tripple.view.activities.deeds.adapter.FilterAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class DeedHistoryClickListener : View.OnClickListener {

    // 0: back, 1: open filter sheet, 2: apply filter, other: cancel
    val kind: Int
    /**
     * Every branch of onClick dereferences this with !!, so it must be non-null by the time a
     * click arrives.
     */
    val activity: DeedHistoryActivity?

    constructor(
        activity: DeedHistoryActivity?,
        kind: Int
    ) {
        this.kind = kind
        this.activity = activity
    }

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                activity!!.onBackPressed()
            }
            1 -> {
                // A new dialog is built on each open and replaces whatever sheet the activity held
                // before; apply and cancel later dismiss this stored one.
                activity!!.bottomSheet = BottomSheetDialog(
                    activity!!,
                    R.style.BottomSheetDialog
                )
                activity!!.bottomSheet.setContentView(R.layout.layout_deed_filter)
                activity!!.bottomSheet.setDismissWithAnimation(true)
                // The sheet opens fully expanded and cannot be dragged down.
                activity!!.bottomSheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                activity!!.bottomSheet.behavior.isDraggable = false
                // The !! makes a layout without the recyclerView or btnApply id throw here, while
                // txtCancel is optional and its listener is skipped when it is absent.
                activity!!.rvFilter =
                    activity!!.bottomSheet.findViewById<RecyclerView>(R.id.recyclerView)!!
                activity!!.btnApply = activity!!.bottomSheet.findViewById<Button>(R.id.btnApply)!!
                val txtCancel = activity!!.bottomSheet.findViewById<TextView>(R.id.txtCancel)

                activity!!.btnApply.setOnClickListener(
                    DeedHistoryClickListener(activity, 2)
                )
                txtCancel?.setOnClickListener(
                    DeedHistoryClickListener(activity, 3)
                )
                // Ids do not follow list order: Charity has 4 and Mentorship 3, so a filter's
                // position in the list differs from its id; every entry starts unselected.
                val filterList = arrayOf(
                    DeedFilter(
                        1,
                        "All",
                        false
                    ),
                    DeedFilter(
                        2,
                        "Memory",
                        false
                    ),
                    DeedFilter(
                        4,
                        "Charity",
                        false
                    ),
                    DeedFilter(
                        3,
                        "Mentorship",
                        false
                    ),
                    DeedFilter(
                        5,
                        "Health",
                        false
                    )
                )
                activity!!.filterAdapter = FilterAdapter(
                    filterList,
                    activity!!,
                    activity!!.type
                )
                activity!!.rvFilter.adapter = activity!!.filterAdapter
                activity!!.bottomSheet.show()
            }
            2 -> {
                // The toolbar icon switches to the applied-filter drawable, and nothing in this
                // class switches it back.
                activity!!.binding.layoutToolbar.imgFilter.setImageResource(R.drawable.ic_filter_applied)
                // Only the fragment on the current ViewPager page gets the filter: page 0 goes to
                // history, any other page to achievements, and a null fragment reference skips the
                // call; activity.type is passed as stored, since this listener never sets it.
                if (activity!!.binding.viewPager.currentItem == 0) {
                    activity!!.historyFragment?.onFilterSelected(activity!!.type)
                } else {
                    activity!!.achievementFragment?.onFilterSelected(activity!!.type)
                }
                activity!!.bottomSheet.dismiss()
            }
            else -> {
                // Kind 3 from the cancel text, and any other value, closes the sheet without
                // applying anything.
                activity!!.bottomSheet.dismiss()
            }
        }
    }
}
