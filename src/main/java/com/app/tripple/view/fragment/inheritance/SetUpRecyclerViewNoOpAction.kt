/*
 * A zero-argument action that does nothing, for places that need a callback.
 */
package com.app.tripple.view.fragment.inheritance

internal object SetUpRecyclerViewNoOpAction : () -> kotlin.Unit {

    override fun invoke() {}

}
