/*
 * A shared callback that does nothing, for places that need a zero-argument Unit function.
 */
package com.app.tripple.view.fragment.charitymodule

internal object BirthdayPendingNoOp : Function0<Unit> {
    override fun invoke() = Unit
}
