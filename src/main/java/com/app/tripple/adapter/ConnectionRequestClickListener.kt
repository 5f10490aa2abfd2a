/*
 * Reports the adapter position of the request that was approved or cancelled.
 */
package com.app.tripple.adapter

interface ConnectionRequestClickListener {
    fun onRequestAccept(position: Int)
    fun onRequestCancel(position: Int)
}
