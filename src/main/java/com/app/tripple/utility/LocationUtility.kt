package com.app.tripple.utility

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Geocoder
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import java.util.Locale

/**
 * Place search and the address parts the fundraiser form stores, read with the Geocoder.
 */
object LocationUtility {

    /** An address's postal code, state and district ("" when unknown). */
    data class LocationInfo(val pincode: String, val state: String, val district: String)

    fun getPlacePicker(activity: Activity): Intent =
        Autocomplete.IntentBuilder(
            AutocompleteActivityMode.FULLSCREEN,
            listOf(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG)
        ).build(activity)

    /** The country at the coordinates, or "" when the Geocoder finds none. */
    fun getCountryName(context: Context, latLng: LatLng): String = try {
        Geocoder(context, Locale.getDefault()).getFromLocation(latLng.latitude, latLng.longitude, 1)
            ?.firstOrNull()?.countryName ?: ""
    } catch (e: Exception) {
        ""
    }

    /** The address's parts, or null when the Geocoder finds nothing. */
    fun getLocationInfo(context: Context, address: String): LocationInfo? {
        val found = Geocoder(context, Locale.getDefault()).getFromLocationName(address, 1)?.firstOrNull()
            ?: return null
        return LocationInfo(found.postalCode ?: "", found.adminArea ?: "", found.subAdminArea ?: "")
    }
}
