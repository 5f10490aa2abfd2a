/*
 * Holds one lawyer's name, contact details and firm; it is Parcelable so it can pass between
 * Android components, and id is null unless set.
 */
package com.app.tripple.model.request.zenlaTo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LawyerRequest(
    var name: String,
    var email: String,
    var country_code: String,
    var phone_number: String,
    var firm: String,
    var id: Int? = null,

) : Parcelable
