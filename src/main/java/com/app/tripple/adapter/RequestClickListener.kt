package com.app.tripple.adapter

/**
 * Answers to a request row; position is the row's adapter position when tapped.
 */
interface RequestClickListener {
    fun onRequestAccept(position: Int)
    fun onRequestCancel(position: Int)
    fun onRequestResign(position: Int)
}
