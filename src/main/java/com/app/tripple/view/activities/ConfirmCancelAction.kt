/*
 * An empty callback; invoking it has no effect on any state.
 */
package com.app.tripple.view.activities

internal val ConfirmCancelAction: () -> Unit = { }
