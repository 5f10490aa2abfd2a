/*
 * Delivers a nullable text value together with a nullable enum describing the action.
 */
package com.app.tripple.listeners

interface GetTextListener {
    fun onGetText(text: String?, actionType: Enum<*>?)
}
