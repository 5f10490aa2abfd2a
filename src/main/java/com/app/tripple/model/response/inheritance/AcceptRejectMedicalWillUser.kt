/*
 * Carries a medical will id along with role and status strings.
 */
package com.app.tripple.model.response.inheritance

data class AcceptRejectMedicalWillUser(
    val medical_will_id:Int,
    val role:String,
    val status:String
)
