/*
 * Single no-argument callback, updateMedicalWill, with no return value.
 */
package com.app.tripple.listeners

interface MdmListener {
    fun updateMedicalWill()
}
