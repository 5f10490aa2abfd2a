package com.beltelio.uwmediapicker.listener

/** Receives the adapter position of a tapped gallery or bucket item. */
interface OnRVItemClickListener {
    fun onClick(position: Int)
}
