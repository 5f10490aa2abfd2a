/*
 * Reacts to the state updates of the add next-of-kin call and drives the host activity's progress
 * indicator. Loading shows progress. Success hides it, sends a tracking event built from the
 * response and from profile values in preferences, then goes back. Errors hide progress and show a
 * toast. The fragment must be hosted by FragmentActivity, because each branch casts its activity
 * to that type.
 */
package app.nextofkin.listeners

import androidx.lifecycle.Observer
import com.app.tripple.R
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.kins.AddNextOfKinResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.fragment.nextofkin.EnterDetailsFragment
import java.net.HttpURLConnection

class EnterDetailsResponseObserver(val fragment:EnterDetailsFragment):Observer<Any?> {

    override fun onChanged(it: Any?) {
        // Any value that is not an ApiResponse makes this cast throw, so the observer must only be
        // attached to a stream of ApiResponse values.
        val response = it as ApiResponse<*>
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                (fragment.activity as FragmentActivity).showProgress()
            }
            ApiResponse.Status.SUCCESS -> {
                (fragment.activity as FragmentActivity).hideProgress()
                // The success payload is cast to AddNextOfKinResponse, so the observed call must
                // produce that type.
                val addNextOfKinResponse = response.data as AddNextOfKinResponse
                // The user id defaults to 0 when it is absent. The full name is the first and last
                // name joined by one space.
                MixPanelUtility.setEventsDataNok(MixPanelConstant.SEND_NOK_REQUEST,
                    (addNextOfKinResponse),
                    fragment.preferenceHelper.get(
                        "user_id",
                        0
                    ),
                    fragment.preferenceHelper.get(
                        "email"
                    ),
                    fragment.preferenceHelper.get(
                        "user_name"
                    ),
                    fragment.preferenceHelper.get(
                        "first_name"
                    ) + " " + fragment.preferenceHelper.get(
                        "last_name"
                    ),
                    fragment.preferenceHelper.get(
                        "gender"
                    )
                )

              (fragment.activity as FragmentActivity).onBackPressed()
            }
            ApiResponse.Status.ERROR -> {
                (fragment.activity as FragmentActivity).hideProgress()
                // For codes 500, 400 and 401, the server's message is shown when present, and the
                // generic text otherwise. Any other code, or a missing error, gets the generic
                // text.
                when (response.error?.code) {
                    HttpURLConnection.HTTP_INTERNAL_ERROR, HttpURLConnection.HTTP_BAD_REQUEST, HttpURLConnection.HTTP_UNAUTHORIZED -> {
                        AppUtils.toastError(
                            fragment.requireActivity(),
                            response.error!!.message ?: fragment.getString(R.string.internal_server_error)
                        )
                    }
                    else -> AppUtils.toastError(
                        fragment.requireContext(),
                        fragment.getString(R.string.internal_server_error)
                    )
                }
            }
            else -> AppUtils.toastError(
                fragment.requireContext(),
                fragment.getString(R.string.internal_server_error)
            )
        }
    }
}
