/*
 * Handles two activity results for the community service form, with resultCase choosing which.
 * Case 0 takes a place from the Places Autocomplete screen, copies its address, coordinates and ID
 * into the activity and starts a background geocoder lookup that fills in zipCode later. Any other
 * case stores the recipient list returned by the picker and either hides the list or builds its
 * adapter. Both paths ignore result codes other than RESULT_OK, so a cancelled screen leaves the
 * form unchanged.
 */
package com.app.tripple.view.activities

import com.app.tripple.model.response.profile.FriendsResult
import android.app.Activity
import android.location.Geocoder
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import java.io.IOException
import java.util.Locale

class CreateCommunityServiceResultCallback(
    private val activity: CreateCommunityServiceActivity,
    private val resultCase: Int
) : ActivityResultCallback<Any> {
    override fun onActivityResult(result: Any) {
        when (resultCase) {
            0 -> {
                result as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    val place: Place = Autocomplete.getPlaceFromIntent(result.data!!)
                    // Places without coordinates are skipped entirely, so nothing is shown or
                    // stored for them.
                    if (place.latLng != null) {
                        // The label falls back to the place name when there is no address, but
                        // formattedAddress stores an empty string in that case.
                        val address = place.address ?: place.name
                        activity.binding.tvLocation.text = address
                        val formattedAddress = place.address  // selected address
                        val latLng = place.latLng!!
                        val placeId = place.id
                        activity.formattedAddress = formattedAddress ?: ""
                        activity.latitude = latLng.latitude
                        activity.longitude = latLng.longitude
                        val geocoder = Geocoder(activity, Locale.getDefault())
                        // Geocoder.getFromLocation blocks on I/O, so it runs off the main thread;
                        // the zip code therefore arrives after this callback returns and may still
                        // hold an older value if the form is read straight away.
                        Thread {
                            try {
                                val addresses = geocoder.getFromLocation(
                                    latLng.latitude,
                                    latLng.longitude,
                                    10
                                )
                                if (!addresses.isNullOrEmpty()) {
                                    // Up to ten candidate addresses are scanned and the first one
                                    // carrying a postal code wins; the write is posted so zipCode
                                    // is set on the UI thread.
                                    for (i in addresses.indices) {
                                        val address = addresses[i]
                                        if (address!!.postalCode != null) {
                                            val postalCode = address.postalCode
                                            activity.runOnUiThread { activity.zipCode = postalCode }
                                            break
                                        }
                                    }
                                }
                            } catch (e: IOException) {
                                // The lookup failed, so zipCode keeps its previous value.
                            }
                        }.start()
                        activity.placeId = placeId ?: ""
                    }
                }
            }

            else -> {
                result as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.let { data ->
                        val recipients =
                            data.getParcelableArrayListExtra<FriendsResult>("recipientList")
                        // The picker is expected to return the list under the key recipientList;
                        // the new list replaces any previous selection.
                        activity.selectedRecipients = recipients!!
                        activity.updateRecipientLabel()
                        // An empty selection hides the list and clears the recipient text instead
                        // of building an adapter over nothing.
                        if (activity.selectedRecipients.size == 0) {
                            activity.binding.rvConnections.visibility = View.GONE
                            activity.binding.tvRecipient.text = ""
                        } else {
                            activity.setupRecipientAdapter(activity.selectedRecipients)
                        }
                    }
                }
            }
        }
    }
}
