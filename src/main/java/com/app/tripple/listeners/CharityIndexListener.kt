package com.app.tripple.listeners

/**
 * updateIndex has an empty default body, so overriding it is optional.
 */
interface CharityIndexListener {
    /**
     * Description:
     * Mutator method to update the sub index of listener
     * @param
     * subIndex :  Int? : Sub index of listener
     */
     fun updateIndex(subIndex: Int?){}
}
