/*
 * Carries only is_primary as a string; with no SerializedName, the property name becomes the key.
 */
package com.app.tripple.model.request

data class NokReminderRequest(
    val is_primary:String
)
