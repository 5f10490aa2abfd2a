/*
 * Single listener whose option picks how the cast filter sheet closes: it stores a pendingAction
 * code on the fragment, then dismisses it.
 */
package com.app.tripple.view.fragment

import android.view.View

class CastFilterClickListener(val fragment: CastFilterBottomFragment, val option: Int):
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (option) {
            0 -> {
                fragment.pendingAction = 3
                fragment.dismiss()
            }
            else -> {
                // No selected category (-1) gives code 3, the same as option 0; any selected
                // category gives 1.
                fragment.pendingAction = if (CastFilterBottomFragment.selectedCategoryId == -1) {
                    3
                } else {
                    1
                }
                fragment.dismiss()
            }
        }
    }
}
