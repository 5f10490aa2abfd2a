/*
 * Opens the PDF promo dialog on the owner's activity, passing the owner and a
 * PdfPromoDismissedAction, which calls finishCastUpdate.
 */
package com.app.tripple.view.fragment.profile.mycasts

import com.app.tripple.utility.DialogUtils

class ShowPdfPromoDialogAction(
    private val owner: MyCastMultiChoiceDescription
) : () -> Unit {
    override fun invoke() {
        DialogUtils.pdfPromoCode(
            owner.requireActivity(), PdfPromoDismissedAction(owner), owner
        )
    }
}
