package com.app.tripple.view.fragment.nextofkin

import com.app.tripple.model.request.DeleteNoKRequest

internal class PrimaryRemoveConfirmAction(
    private val fragment: NextOfKinFragment,
) : Function0<Unit> {
    /**
     * Deletes the primary next of kin; role "primary" picks that slot.
     */
    override fun invoke() {
        fragment.viewModel.deleteNextOfKin(
            fragment.requestParams,
            DeleteNoKRequest(
                role = "primary"
            )
        )
    }
}
