/*
 * Confirm callback that asks the NextOfKinFragment to cancel its primary request.
 */
package com.app.tripple.view.fragment.nextofkin

internal class PrimaryCancelConfirmAction(
    private val fragment: NextOfKinFragment,
) : Function0<Unit> {
    override fun invoke() {
        fragment.cancelPrimaryRequest()
    }
}
