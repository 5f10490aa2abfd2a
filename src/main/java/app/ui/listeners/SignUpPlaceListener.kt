/*
 * Handles the result of a place-autocomplete screen opened from the sign-up activity. On success
 * it fills the location field with the place's address or name, then reverse-geocodes the place's
 * coordinates into the activity's utmTerm, utmCampaign and utmMedium fields (country, state, city)
 * and derives utmSource from them. As a task failure and cancel listener it only hides the
 * activity's progress indicator.
 */
package app.ui.listeners

import android.app.Activity
import android.location.Address
import android.location.Geocoder
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.app.tripple.view.onboard.SignUpActivity
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.libraries.places.widget.Autocomplete
import java.io.IOException
import java.util.Locale

class SignUpPlaceListener(private val activity: SignUpActivity) : ActivityResultCallback<ActivityResult>, OnFailureListener, OnCanceledListener {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK results are read, and result.data is asserted non-null; a place
            // without latLng skips everything below and leaves the activity's fields untouched.
            val place = Autocomplete.getPlaceFromIntent(result.data!!)
            if (place.latLng != null) {
                activity.binding.etLocation.setText(place.address ?: place.name)
                val completeAddress: String? = place.address
                //getting country, state and city from the picked latitude and longitude
                val latitude=place.latLng!!.latitude
                val longitude=place.latLng!!.longitude
                var country: String?
                var state: String?
                var city: String?
                val addresses = try {
                    // Up to 10 candidates are requested. An IOException becomes an empty list,
                    // which routes to the full-address fallback below.
                    Geocoder(activity, Locale.getDefault()).getFromLocation(latitude, longitude, 10) as List<Address?>?
                } catch (e: IOException) {
                    emptyList()
                }


                if (!addresses.isNullOrEmpty()) {

                    // If there are at least two results and the second is non-null, every pass
                    // reads that second entry. Otherwise the first entry with both adminArea and
                    // countryName wins and break ends the scan. A missing value becomes an empty
                    // string.
                    for (i in addresses.indices) {
                        if (addresses.size > 1 && addresses[1] != null) {
                            country = addresses[1]?.countryName
                            if (country == null) {
                                country = ""
                            }
                            activity.utmTerm = country
                            state = addresses[1]?.adminArea
                            if (state == null) {
                                state = ""
                            }
                            activity.utmCampaign = state
                            city = addresses[1]?.locality
                            if (city == null) {
                                city = ""
                            }
                            activity.utmMedium = city
                        } else if (addresses[i] != null && addresses[i]!!
                                .adminArea != null && addresses[i]!!.countryName != null) {
                            country = addresses[i]!!.countryName
                            if (country == null) {
                                country = ""
                            }

                            activity.utmTerm = country
                            state = addresses[i]!!.adminArea
                            if (state == null) {
                                state = ""
                            }

                            activity.utmCampaign = state
                            city = addresses[i]!!.locality
                            if (city == null) {
                                city = ""
                            }

                            activity.utmMedium = city
                            break
                        }
                    }

                    // The match ignores case: for "United States" and "California", utmSource
                    // becomes "California"; for "France" it is "France". If no entry matched,
                    // utmTerm keeps its earlier value.
                    if (activity.utmTerm.equals("united states", ignoreCase = true)
                        || activity.utmTerm.equals("USA", ignoreCase = true)) {
                        activity.utmSource = activity.utmCampaign
                    } else {
                        activity.utmSource = activity.utmTerm
                    }

                }
                else
                {
                    // Without geocoder results utmSource is the place's full address, or an empty
                    // string.
                    activity.utmSource = completeAddress ?:""
                }
            }
        }
    }

    override fun onCanceled() {
        activity.hideProgress()
    }

    override fun onFailure(e: java.lang.Exception) {
        activity.hideProgress()
        e.message
        e.printStackTrace()

    }
}
