/*
 * Routes the result of a launched screen back into CreateFundraiserActivity, picking the handling
 * by mode: mode 0 reads a recipient list, and any other mode reads a place from the Places
 * autocomplete screen. Results are written straight into the activity's fields and view binding,
 * and then the activity is asked to refresh. For a place, setLatLng stores the coordinates and
 * reverse-geocodes them to fill zipCode before the submit button is re-evaluated.
 */
package com.app.tripple.view.activities

import android.location.Geocoder
import android.location.Address
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.widget.Autocomplete
import java.io.IOException
import java.util.Locale

class CreateFundraiserResultCallback(private val activity: CreateFundraiserActivity, private val mode: Int) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (mode) {
            // Updates the recipient list, showing search recipient details
            0 -> if (result.resultCode == AppCompatActivity.RESULT_OK && result.data != null) {
                // The returned list replaces the whole previous selection; the !! throws if the
                // "recipientList" extra is missing.
                activity.selectedRecipients = result.data!!
                    .getParcelableArrayListExtra("recipientList")!!

                activity.updateRecipientText()

                // An empty selection hides the list and clears the label instead of building an
                // adapter with no items.
                if (activity.selectedRecipients.size == 0) {

                    activity.binding.rvConnections.visibility = View.GONE
                    activity.binding.tvRecipient.text = ""
                } else {
                    activity.setupRecipientsAdapter(activity.selectedRecipients)
                }
            }
            // Handles the place picked on the places autocomplete screen
            else -> if (result.resultCode == AppCompatActivity.RESULT_OK) {
                val place = Autocomplete.getPlaceFromIntent(result.data!!)
                // A place without coordinates is ignored, so the previous location, coordinates
                // and zip code stay as they were.
                if (place.latLng != null) {
                    activity.binding.tvLocation
                        .text = place.address ?: place.name
                    // The label falls back to the place name, but the stored location becomes an
                    // empty string when there is no address.
                    activity.location = place.address ?: ""
                    setLatLng(
                        place.address, place.latLng!!,
                        place.id
                    )
                    // This runs after setLatLng so that isFormValid sees the new coordinates, zip
                    // code and place id.
                    activity.updateSubmitButton(activity.isFormValid())
                }
            }
        }
    }

    private fun setLatLng(formattedAddress: String?, latLng: LatLng, placeId: String?) {
        activity.formattedAddress = formattedAddress ?: ""
        activity.latitude = latLng.latitude
        activity.longitude = latLng.longitude
        val geoCoder = Geocoder(activity, Locale.getDefault())
        /*Getting zipcode from the geocoded addresses*/
        val address = try {
            // Asks for up to 10 nearby addresses; an IOException is treated like an empty result.
            geoCoder.getFromLocation(activity.latitude!!, activity.longitude!!, 10) as List<Address?>?
        } catch (e: IOException) {
            null
        }
        // Reset first so that a zip code from an earlier place is not kept when the new lookup
        // finds none.
        activity.zipCode = ""
        if (!address.isNullOrEmpty()) {
            // Takes the first address that has a postal code; if none has one, the zip code stays
            // empty.
            for (addressObject in address) {
                if (addressObject!!.postalCode != null) {
                    activity.zipCode = addressObject.postalCode
                    break
                }
            }
        }
        activity.placeId = placeId ?: ""
    }
}
