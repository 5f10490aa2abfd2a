/*
 * Declares one success callback that takes no arguments and passes no result data.
 */
package com.app.tripple.view.interfaces

interface MedicalWillSuccessListener {
    fun onMedicalWillSuccess()
}
