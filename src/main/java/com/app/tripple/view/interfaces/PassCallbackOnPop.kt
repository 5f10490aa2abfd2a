/*
 * Declares one callback, onUpdateCallbackOnPop, which takes no arguments and returns nothing.
 */
package com.app.tripple.view.interfaces

interface PassCallbackOnPop {
    fun onUpdateCallbackOnPop()
}
