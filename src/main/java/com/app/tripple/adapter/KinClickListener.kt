/*
 * Callbacks for accepting or cancelling a request at a given list position.
 */
package com.app.tripple.adapter

interface KinClickListener {
    fun onRequestAccept(position: Int)
    fun onRequestCancel(position: Int)
}
