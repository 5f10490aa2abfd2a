/*
 * Sends an edit or delete choice from the bottom sheet to its listener, then closes the sheet.
 */
package com.app.tripple.view.fragment

import android.view.View

// mode 0 edits the post, anything else deletes it
class EditDeleteClickListener(private val fragment: EditDeleteBottomSheetFragment, val mode: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // With no listener set, the call is skipped and the sheet still closes.
                fragment.listener?.onEditPostClick()
                fragment.dismiss()
            }
            else -> {
                fragment.listener?.onDeletePostClick()
                fragment.dismiss()
            }
        }
    }
}
