/*
 * Handles results from activities launched by the community-creation fragment, and mode picks the
 * branch. Mode 0 takes a place chosen through Places Autocomplete. It writes the place's address
 * and coordinates into the fragment, reverse-geocodes a zip code, stores the place id and then
 * refreshes the post button. Any other mode reads a recipient list from the returned intent and
 * refreshes the recipient views. Both branches cast output to ActivityResult, so the registered
 * contract must deliver one.
 */
package app.charity.callbacks

import android.app.Activity
import android.location.Address
import android.location.Geocoder
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.app.tripple.view.fragment.charitymodule.communities.FragmentCreateCommunity
import com.google.android.libraries.places.widget.Autocomplete
import java.util.Locale

class CommunityActivityResultHandler(val community: FragmentCreateCommunity, val mode: Int): ActivityResultCallback<Any> {

    override fun onActivityResult(output: Any) {
        when (mode) {
            0 -> { // location
                // The parameter is typed Any, so a result of any other type throws
                // ClassCastException here.
                val result = output as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    // A RESULT_OK without intent data throws at this point.
                    val place = Autocomplete.getPlaceFromIntent(result.data!!)

                    // A place without coordinates is ignored and leaves every fragment field as it
                    // was.
                    place.latLng?.let { latLng ->
                        community.binding.tvLocation.text = place.address ?: place.name
                        val formattedAddress = place.address
                        val placeIdLcl = place.id ?: ""
                        community.formattedAddress = formattedAddress ?: ""
                        community.latitude = latLng.latitude
                        community.longitude = latLng.longitude
                        // Geocoder failures are logged and clear zipCode, while placeId and the
                        // post button still update.
                        try {
                            val gcd = Geocoder(community.requireActivity(), Locale.getDefault())
                            // The call asks for up to 10 candidates, and the !! holds because both
                            // coordinates were assigned just above.
                            val tempAddress = gcd.getFromLocation(
                                community.latitude!!,
                                community.longitude!!, 10
                            ) as MutableList<Address?>
                            // An empty candidate list leaves zipCode at its previous value.
                            if (tempAddress.isNotEmpty()) {
                                for (i in tempAddress.indices) {
                                    val address = tempAddress[i]!!
                                    if (address.postalCode != null) {
                                        community.zipCode = address.postalCode
                                        break
                                    }
                                    // Example: for candidates [no postal code, "X"], the first
                                    // pass writes this literal and the second writes X and breaks.
                                    // If no candidate has a postal code, the literal remains.
                                    community.zipCode = "10023"

                                }
                            }
                        }catch (e:Exception)
                        {
                            e.printStackTrace()
                            community.zipCode = ""
                        }

                        community.placeId = placeIdLcl
                        // This call comes after zipCode and placeId are written so that the
                        // validity check sees them.
                        community.updatePostButton(community.isFormValid())

                    }
                }
            }

            else -> {
                val result = output as ActivityResult

                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.let { data ->

                        community.recipients = data.getParcelableArrayListExtra("recipientList")!!
                        community.updateRecipientText()
                        // An empty list hides the connection list and blanks the label instead of
                        // building an adapter.
                        if (community.recipients.size == 0) {

                            community.binding.rvConnections.visibility = View.GONE
                            community.binding.tvRecipient.text = ""

                        } else {
                            community.setupRecipientAdapter(community.recipients)
                        }
                    }
                }

            }
        }
    }
}
