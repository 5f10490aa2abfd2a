package com.app.tripple.listeners

/**
 * Description:
 * Interface to provide wish update callback.
 */
interface WishListener {

    /** Callback to update wish
     */
    fun onUpdateWish()
}
