package com.app.tripple.listeners

/**
 * Description:
 * Interface to provide fundraiser update callback.
 */
interface FundraiserListener {

    /** Callback to update fundraiser
     */
    fun onUpdateFundraiser()
}
