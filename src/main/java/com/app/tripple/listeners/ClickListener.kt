package com.app.tripple.listeners

/**
 * Description:
 * Interface to handle click event.
 */
interface ClickListener {
    /**
     * Carries no position or view; ViewClickListener passes those when needed.
     */
    fun onClick()
}
