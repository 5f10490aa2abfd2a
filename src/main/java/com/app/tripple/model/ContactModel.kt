/*
 * Holds a contact's name, number and email, made Parcelable through @Parcelize.
 */
package com.app.tripple.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContactModel(val name: String, val contactNumber: String, val email: String) :
    Parcelable
