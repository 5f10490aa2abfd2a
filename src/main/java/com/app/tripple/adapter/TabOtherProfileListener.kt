/*
 * Receives the index of the tab the user tapped.
 */
package com.app.tripple.adapter

interface TabOtherProfileListener {
    fun onItemClickListener(position: Int)
}
