/*
 * Confirm callback that asks the NextOfKinFragment to cancel its secondary request.
 */
package com.app.tripple.view.fragment.nextofkin

internal class SecondaryCancelConfirmAction(
    private val fragment: NextOfKinFragment,
) : Function0<Unit> {
    override fun invoke() {
        fragment.cancelSecondaryRequest()
    }
}
