package com.app.tripple.utility

import android.content.Context
import android.location.Geocoder
import com.google.android.gms.maps.model.LatLng
import java.util.Locale

/**
 * The address parts the fundraiser form stores, read with the Geocoder.
 */
object LocationUtility {

    /** An address's postal code, state and district ("" when unknown). */
    data class LocationInfo(val pincode: String, val state: String, val district: String)

    /** The country at the coordinates, or "" when the Geocoder finds none. */
    fun getCountryName(context: Context, latLng: LatLng): String = try {
        Geocoder(context, Locale.getDefault()).getFromLocation(latLng.latitude, latLng.longitude, 1)
            ?.firstOrNull()?.countryName ?: ""
    } catch (e: Exception) {
        ""
    }

    /** The address's parts, or null when the Geocoder finds nothing. */
    fun getLocationInfo(context: Context, address: String): LocationInfo? {
        val found = try {
            Geocoder(context, Locale.getDefault()).getFromLocationName(address, 1)?.firstOrNull()
        } catch (e: Exception) {
            null
        } ?: return null
        return LocationInfo(found.postalCode ?: "", found.adminArea ?: "", found.subAdminArea ?: "")
    }
}
