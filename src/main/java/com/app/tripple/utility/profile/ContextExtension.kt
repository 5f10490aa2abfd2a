/*
 * Extension that sets a CountryCodePicker from a dial-code string by parsing it to an integer.
 */
package com.app.tripple.utility.profile

import com.hbb20.CountryCodePicker

fun CountryCodePicker.setCountryCode(countryCode: String?) {
    // Null or blank input leaves the picker's current country unchanged.
    if (countryCode.isNullOrBlank()) return
    try {
        if (countryCode.startsWith("+")) {
            countryCode.replace("+", "")
        }
        this.setCountryForPhoneCode(Integer.parseInt(countryCode))
    } catch (ex: NumberFormatException) {
        return
    }

}
