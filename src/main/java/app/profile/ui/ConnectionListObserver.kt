/*
 * Updates the connection list screen from API responses according to their status. Loading shows
 * the activity's progress indicator, success fills the adapter and the count label, and errors
 * hide progress and show a toast. It casts both the observed value and the fragment's activity, so
 * it expects an ApiResponse and a FragmentActivity host.
 */
package app.profile.ui

import androidx.lifecycle.Observer
import com.app.tripple.R
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.profile.ProfileConnectionListResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.fragment.otherProfile.OtherProfileConnectionListFragment

class ConnectionListObserver(private val fragment: OtherProfileConnectionListFragment) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        val response: ApiResponse<*>? = t as ApiResponse<*>?
        val defaultValues = OtherProfileConnectionListFragment.defaultValue
        when(response?.status) {
            ApiResponse.Status.LOADING -> {
                (fragment.activity as FragmentActivity).showProgress()
            }
            ApiResponse.Status.SUCCESS -> {
                (fragment.activity as FragmentActivity).hideProgress()
                val resource = response?.data as ProfileConnectionListResponse?
                if(resource?.result?.friends?.isNotEmpty() == true) {
                    val items = resource?.result?.friends.toString()
                    fragment.connectionAdapter.setConnectionList(
                        resource?.result?.friends ?: ArrayList()
                    )
                    // Total falls back to 0, so a total of 12 gives "12 Connections".
                    fragment.binding?.tvConnectionLists?.text = StringBuilder().append(resource?.result?.total ?: 0).append(" Connections").toString()
                }
            }
            ApiResponse.Status.ERROR -> {
                (fragment.activity as FragmentActivity).hideProgress()
                // Only codes 500 and 400 show the server's message, falling back to the generic
                // string when that message is null; other codes show the generic string.
                if(response?.error?.code == 500 || response?.error?.code == 400) {
                    AppUtils.toastError(fragment.requireActivity(),
                        response?.error?.message ?: fragment.getString(R.string.internal_server_error)
                    )
                } else {
                    AppUtils.toastError(fragment.requireContext(), fragment.getString(R.string.internal_server_error))
                }
            }
            else -> {
                // A null response or any other status lands here and shows the generic error
                // without touching the progress indicator.
                AppUtils.toastError(fragment.requireContext(), fragment.getString(R.string.internal_server_error))
            }
        }
    }
}
