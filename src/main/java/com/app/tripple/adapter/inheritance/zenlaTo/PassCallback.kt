/*
 * Callback through which the recipient list reports the position of a removed recipient.
 */
package com.app.tripple.adapter.inheritance.zenlaTo

interface PassCallback {
    fun onCancelUpdate(position: Int)
}
