/*
 * Stateless singleton callback whose invocation does nothing and returns Unit.
 */
package com.app.tripple.view.activities.chat

object BlockDismissAction : () -> Unit {
    override fun invoke() = Unit
}
