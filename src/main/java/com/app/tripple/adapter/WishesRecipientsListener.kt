/*
 * Callbacks from recipient rows for removing a person, showing more, and removing a charity.
 */
package com.app.tripple.adapter

interface WishesRecipientsListener {
    fun onRemoveClick(position: Int, fName: String?, email: String?)
    fun onMoreClick()

    /**
     * Has an empty default body, so only charity screens need to override it.
     */
    fun onCharityRemove(position: Int, fName: String, id: Int?){

    }
}
