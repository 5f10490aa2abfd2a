// Stand-in for the Places SDK 3.x Place (com.google.android.libraries.places:places; only 6.x is
// served, which has neither these fields nor name/address/latLng): a place picked in the autocomplete
// screen, carried back in its result Intent.
package com.google.android.libraries.places.api.model

import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import kotlinx.parcelize.Parcelize

@Parcelize
data class Place(
    val id: String?,
    val name: String?,
    val address: String?,
    val latLng: LatLng?,
) : Parcelable {
    enum class Field {
        ID,
        NAME,
        ADDRESS,
        LAT_LNG,
        PLUS_CODE,
        PHOTO_METADATAS,
        ADDRESS_COMPONENTS,
    }
}
