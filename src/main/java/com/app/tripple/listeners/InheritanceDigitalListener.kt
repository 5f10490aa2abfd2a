/*
 * Two no-argument callbacks, updateDigitalData and openZenlaToCategory, with no return values.
 */
package com.app.tripple.listeners

interface InheritanceDigitalListener {
    fun updateDigitalData()
    fun openZenlaToCategory()
}
