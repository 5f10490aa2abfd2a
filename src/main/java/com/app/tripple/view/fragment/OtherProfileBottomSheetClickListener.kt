/*
 * Opens one of two bottom sheets of an OtherProfileFragment: bottomSheetDialog when the profile is
 * known and isFriend is 0, otherwise connectedBottomSheet, which also covers a null profile.
 */
package com.app.tripple.view.fragment

import android.view.View
import com.app.tripple.model.response.other_profile.OtherUserProfileDetailsResult

class OtherProfileBottomSheetClickListener(
    private val fragment: OtherProfileFragment,
    private val profileDetails: OtherUserProfileDetailsResult?
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (profileDetails != null && profileDetails.isFriend == 0) {
            // The isShowing check keeps repeated taps from calling show on an already visible
            // dialog.
            if (!fragment.bottomSheetDialog.isShowing)
                fragment.bottomSheetDialog.show()
        } else {
            if (!fragment.connectedBottomSheet.isShowing)
                fragment.connectedBottomSheet.show()
        }
    }
}
