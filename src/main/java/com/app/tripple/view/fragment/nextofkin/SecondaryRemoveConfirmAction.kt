package com.app.tripple.view.fragment.nextofkin

import com.app.tripple.model.request.DeleteNoKRequest

internal class SecondaryRemoveConfirmAction(
    private val fragment: NextOfKinFragment,
) : Function0<Unit> {
    /**
     * Deletes the secondary next of kin; role "secondary" picks that slot.
     */
    override fun invoke() {
        fragment.viewModel.deleteNextOfKin(
            fragment.requestParams,
            DeleteNoKRequest(
                role = "secondary"
            )
        )
    }
}
