/*
 * Routes taps on the casts screen by action code against the MyCastsFragment passed in: 0 goes
 * back, 1 opens the category filter, and any other code shows the casts info dialog.
 */
package com.app.tripple.view.fragment.profile.mycasts

import android.view.View
import com.app.tripple.R
import com.app.tripple.utility.DialogUtils

class MyCastsClickListener(
    val fragment: MyCastsFragment, val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {

        with(fragment) {

            when (action) {

                // Back
                0 -> {
                    activity?.onBackPressed()
                }

                // Open the category filter, loading categories first if needed
                1 -> {
                    // With categories loaded, the sheet opens at once and the pending flag is
                    // cleared; otherwise the flag records the request while categories are
                    // fetched.
                    if (!categories.isNullOrEmpty()) {
                        pendingFilterOpen = false
                        showFilterSheet()
                    } else {
                        pendingFilterOpen = true
                        viewModel.getCastCategory(requestParams)
                    }
                }

                // Info dialog
                else -> {
                    DialogUtils.showInfoDialog(
                        requireActivity(),
                        "${getString(R.string.casts)}",
                        R.string.casts_eye_description,
                        2,
                        {}
                    )
                }
            }

        }

    }
}
