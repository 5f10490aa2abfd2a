/*
 * A stateless click callback that does nothing when invoked.
 */
package com.app.tripple.view.fragment.charitymodule

internal object DeletePostClickNoOp : Function0<Unit> {
    override fun invoke() = Unit
}
