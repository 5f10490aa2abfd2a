/*
 * Gets a tap on a shown media item, with every shown path and the tapped index.
 */
package com.app.tripple.adapter.inheritance

interface DisplayMediaListener {
    fun onViewClick(list: List<String>, position: Int)
}
