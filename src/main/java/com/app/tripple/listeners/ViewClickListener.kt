package com.app.tripple.listeners

import android.view.View

/**
 * Description:
 * Interface to handle click event.
 */
interface ViewClickListener {
    /**
     * userId defaults to null, so callers may omit it; every argument is nullable.
     */
    fun onViewClick(position: Int?, view: View?, actionType: Enum<*>?, userId:Int? = null)
    /**
     * The default body does nothing, so overriding is optional.
     */
    fun onEmptyViewDisplay(list: MutableList<*>){
    }
}
