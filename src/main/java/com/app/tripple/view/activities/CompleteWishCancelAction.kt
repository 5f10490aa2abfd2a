/*
 * A callback that does nothing when invoked and leaves all state unchanged.
 */
package com.app.tripple.view.activities

internal val CompleteWishCancelAction: () -> Unit = { }
