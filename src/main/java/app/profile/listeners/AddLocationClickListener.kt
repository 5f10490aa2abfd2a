/*
 * Handles taps on the add-location screen, chosen by an integer action code. Code 0 posts a
 * ProfileAddLocationRequest through the fragment's viewModel with its authParams. In editable mode
 * it sends only entries of the shared convertLocationData marked isAdded. Otherwise it sends every
 * entry of the fragment's locations list. Code 1 opens place autocomplete, and any other code goes
 * back.
 */
package app.profile.listeners

import android.view.View
import com.app.tripple.model.request.Locations
import com.app.tripple.model.request.ProfileAddLocationRequest
import com.app.tripple.view.fragment.profile.aboutNexperience.ProfileAddLocationFragment

class AddLocationClickListener(
    private val fragment: ProfileAddLocationFragment,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when(action) {
            0 -> {
                // isEditable and convertLocationData are read from ProfileAddLocationFragment
                // itself, not from this instance, so they are shared across fragment instances.
                if (ProfileAddLocationFragment.isEditable) {
                    val locations = ArrayList<Locations>()
                    for (convertLocation in ProfileAddLocationFragment.convertLocationData) {
                        if (convertLocation.isAdded!!) {
                            // Only the location value is carried over; the other two Locations
                            // arguments are always null in this listener.
                            locations.add(Locations(convertLocation.location, null, null))
                        }
                    }
                    fragment.viewModel.postAddLocations(
                        fragment.authParams,
                        ProfileAddLocationRequest(locations)
                    )

                } else {
                    val list = ArrayList<Locations>()
                    // In non-editable mode the list is copied as-is, with no filtering.
                    for (locationOfProfile in fragment.locations) {
                        list.add(Locations(locationOfProfile.location, null, null))
                    }
                    fragment.viewModel.postAddLocations(
                        fragment.authParams,
                        ProfileAddLocationRequest(list)
                    )
                }
            }
            1 ->  fragment.launchPlaceAutocomplete(0, false)
            else -> fragment.activity?.onBackPressed()
        }
    }
}
