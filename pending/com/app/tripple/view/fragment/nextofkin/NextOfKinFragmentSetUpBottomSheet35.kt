package com.app.tripple.view.fragment.nextofkin

import com.app.tripple.model.request.DeleteNoKRequest

internal class NextOfKinFragmentSetUpBottomSheet35(
    private val fragment: NextOfKinFragment,
) : Function0<Unit> {
    /**
     * Deletes the secondary next of kin; share_with "secondary" picks that slot.
     */
    override fun invoke() {
        fragment.getViewModel().deleteNextOfKin(
            fragment.requestParams,
            DeleteNoKRequest(
                share_with = "secondary"
            )
        )
    }
}
