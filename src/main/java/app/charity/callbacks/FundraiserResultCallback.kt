/*
 * Receives activity results for the create-fundraiser screen, with actionId 0 handling a place
 * autocomplete result and any other value handling a recipient list. A chosen place sets the shown
 * location, region, coordinates, country and postal code on the fragment, then rechecks the form.
 * A recipient result replaces the fragment's selected friends and refreshes the recipient views.
 * Results arrive typed as Any and are cast to ActivityResult, so the callback must be registered
 * with a contract that produces one.
 */
package app.charity.callbacks

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.utility.LocationUtility
import com.app.tripple.view.fragment.charitymodule.communities.FragmentCreateFundraiser
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.widget.Autocomplete
import android.location.Address
import android.location.Geocoder
import java.io.IOException
import java.util.Locale

class FundraiserResultCallback(val fundraiser: FragmentCreateFundraiser, val actionId: Int) :
    ActivityResultCallback<Any> {
    override fun onActivityResult(result: Any) {
        when (actionId) {
            0 -> {
                // Cancelled or failed results leave every field unchanged.
                if ((result as ActivityResult).resultCode == Activity.RESULT_OK) {
                    val data: Intent = result.data!!
                    val place = Autocomplete.getPlaceFromIntent(data)
                    // A place without coordinates is ignored entirely, so even the location text
                    // is not updated.
                    if (place.latLng != null) {
                        fundraiser.binding.tvLocation.text =
                            place.address ?: place.name
                        val result = place.address
                        val latLng: LatLng = place.latLng!!
                        // country is the name the Geocoder gives for the coordinates.
                        val country = LocationUtility.getCountryName(fundraiser.requireActivity(), latLng)

                        // Region becomes empty when the place has no address.
                        fundraiser.region = result ?: ""
                        fundraiser.latitude = latLng.latitude
                        fundraiser.longitude = latLng.longitude
                        val geocoder = Geocoder(
                            fundraiser.requireActivity(),
                            Locale.getDefault()
                        )
                        // Asks for up to 10 addresses; an IOException counts as no results,
                        // leaving pincode at its previous value.
                        val data = try {
                            geocoder.getFromLocation(fundraiser.latitude!!, fundraiser.longitude!!, 10) as List<Address?>?
                        } catch (e: IOException) {
                            emptyList()
                        }
                        if (!data.isNullOrEmpty()) {
                            // The first address with a postal code wins; if none has one, pincode
                            // keeps its previous value.
                            for (i in data.indices) {
                                if (data[i]!!.postalCode != null) {
                                    val code: String? = data[i]!!.postalCode
                                    fundraiser.pincode = code
                                    break
                                }
                            }
                        }

                        fundraiser.country = country
                        fundraiser.updatePostButton(fundraiser.isFormValid())
                    }
                }
            }

            else -> {
                // Both an OK code and a non-null intent are required; the "recipientList" extra is
                // then force-unwrapped, so a missing extra throws.
                if ((result as ActivityResult).resultCode == Activity.RESULT_OK && result.data != null) {
                    val selectedResults =
                        result.data!!.getParcelableArrayListExtra<FriendsResult>("recipientList")!!

                    // The picker's list replaces the earlier selection rather than being merged
                    // with it.
                    fundraiser.selectedFriends = selectedResults
                    fundraiser.updateRecipientText()

                    // This runs after updateRecipientText, so for an empty list the cleared text
                    // replaces whatever that call wrote.
                    if (fundraiser.selectedFriends.size == 0) {
                        fundraiser.binding.rvConnections.visibility = View.GONE
                        fundraiser.binding.tvRecipient.text = ""
                    } else {
                        fundraiser.setupRecipientsList(fundraiser.selectedFriends)
                    }
                }
            }
        }
    }

}
