/*
 * Opens the PDF promo code dialog on the description's activity. It passes the description and a
 * dismiss callback that finishes the cast update.
 */
package com.app.tripple.view.fragment.profile.mycasts

import com.app.tripple.utility.DialogUtils

internal class SingleChoicePromoDialog(private val description: MyCastSingleChoiceDescription) :
    () -> Unit {
    override fun invoke() {
        val requireContext = description.requireActivity()
        DialogUtils.pdfPromoCode(
            requireContext, SingleChoicePromoDismiss(description), description
        )
    }
}
