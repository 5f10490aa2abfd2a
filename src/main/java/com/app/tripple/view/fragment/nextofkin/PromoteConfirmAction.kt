/*
 * Sends the promotion request when the user accepts the promote dialog.
 */
package com.app.tripple.view.fragment.nextofkin

import com.app.tripple.model.request.NokPromoteRequest

internal class PromoteConfirmAction(
    private val fragment: NextOfKinFragment
) : () -> Unit {
    override fun invoke() {
        // The two strings request a move from the secondary slot to the primary slot;
        // requestParams is reused from the fragment.
        fragment.viewModel.promote(
            fragment.requestParams,
            NokPromoteRequest("secondary", "primary")
        )
    }
}
