/*
 * Shows another member's connections in a vertical list and lets the viewer send a friend request
 * from any row. On view setup it asks OtherProfileViewModel for the connections and observes the
 * result, refilling the connectionList that the adapter reads. Tapping a row either opens the
 * deceased-member request screen or calls ProfileViewModel, whose result is observed separately to
 * show toasts. Both observers show and hide the progress indicator of the hosting FragmentActivity
 * while a call is in flight.
 */
package com.app.tripple.view.fragment.otherProfile

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.tripple.R
import com.app.tripple.adapter.other_profile.OtherProfileConnectionAdapter
import com.app.tripple.databinding.OtherProfileConnectionListBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.ProfileSendConnectionRequest
import com.app.tripple.model.response.other_profile.OtherUserProfileDetailsResult
import com.app.tripple.model.response.profile.ProfileConnectionFriend
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.activities.deceased.DeceasedFriendRequestActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.viewmodel.OtherProfileViewModel
import com.app.tripple.viewmodel.ProfileViewModel
import app.ui.compose.ComposeUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class OtherProfileConnectionListFragment(otherUserId: Int = 0) : BaseFragment<OtherProfileConnectionListBinding>() {
    // Kept in the arguments, so the fragment the system rebuilds after a rotation or a restart
    // lists the same member's connections.
    init { arguments = bundleOf("otherUserId" to otherUserId) }
    /**
     * Read from the arguments on every access rather than stored in a field, so a fragment
     * restored from its saved bundle gets the same id.
     */
    private val otherUserId get() = requireArguments().getInt("otherUserId")
    var binding: OtherProfileConnectionListBinding? = null
    /**
     * The adapter holds this very list instance, so every change to it must be followed by a
     * notify call on the adapter.
     */
    private val connectionList by lazy { ArrayList<ProfileConnectionFriend>() }
    private val otherProfileViewModel by viewModel<OtherProfileViewModel>()
    private val profileViewModel by viewModel<ProfileViewModel>()
    /**
     * Evaluated once, when the fragment is constructed, so the token is whatever preferenceHelper
     * returns at that moment.
     */
    private val requestHeaders = mapOf("access_token" to preferenceHelper.get("access_token"), "language" to "en")
    internal val connectionAdapter by lazy {
        // The lambda receives the tapped connection row.
        OtherProfileConnectionAdapter(connectionList) {
            // Deceased users ("2") get a dedicated request screen instead of a direct friend request
            if (!it.is_deceased.isNullOrEmpty() && it.is_deceased == "2") {
                // The connection row supplies only the name, picture, id and deceased flag; the
                // other fields keep their defaults.
                val objectSend = OtherUserProfileDetailsResult(
                    userName = it.username,
                    firstName = it.first_name,
                    isDeceased = it.is_deceased,
                    lastName = it.last_name,
                    profilePic = it.profile_pic,
                    userId = it.user_id
                )
                startActivity(Intent(requireActivity(), DeceasedFriendRequestActivity::class.java).putExtra("OBJECT", objectSend))
            } else {
                // Any other row sends an ADD_FRIEND request; its outcome arrives through the
                // postConnectionRequest observer below.
                val profileRequestSend = ProfileSendConnectionRequest(action_type = "ADD_FRIEND", other_user_id = it.user_id)
                profileViewModel.postConnectionRequestCall(headerRequest = requestHeaders, requestBody = profileRequestSend)
            }
        }
    }

    companion object {
        const val defaultValue = 0
    }

    override fun getLayoutId(): Int = R.layout.other_profile_connection_list

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        // The cast throws if the base class inflates a layout whose binding is of another type.
        this.binding = binding as OtherProfileConnectionListBinding

        // Only page 1 with a page size of 100 is requested, and no further pages are fetched here.
        val request = mapOf("page_no" to 1, "page_size" to 100, "other_user_id" to otherUserId)
        otherProfileViewModel.getProfileConnectionLists(requestHeaders, request)
        this.binding?.connectionLists?.adapter = connectionAdapter
        this.binding?.connectionLists?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // registered again when the view is recreated.
        otherProfileViewModel.connectionList.observe(viewLifecycleOwner) { response ->
            when (response?.status) {
                // The cast to a nullable FragmentActivity yields null only when the fragment is
                // detached; a host of another type would throw.
                ApiResponse.Status.LOADING -> {
                    (activity as FragmentActivity?)?.showProgress()
                }
                ApiResponse.Status.SUCCESS -> {
                    (activity as FragmentActivity?)?.hideProgress()
                    // Clearing first makes a repeated success replace the rows instead of
                    // appending to them; a null friends list leaves the list empty.
                    connectionList.clear()
                    response.data?.result?.friends?.let { connectionList.addAll(it) }
                    connectionAdapter.notifyDataSetChanged()
                }
                ApiResponse.Status.ERROR -> {
                    (activity as FragmentActivity?)?.hideProgress()
                }
                else -> {}
            }
        }

        // Receives the result of the friend request sent from the adapter callback.
        profileViewModel.postConnectionRequest().observe(viewLifecycleOwner, {
            when (it?.status) {
                ApiResponse.Status.LOADING -> {
                    (activity as FragmentActivity?)?.showProgress()
                }
                ApiResponse.Status.SUCCESS -> {
                    (activity as FragmentActivity?)?.hideProgress()
                    AppUtils.toastSuccess(requireContext(), it.data?.message)
                    it.data.toString()
                }
                ApiResponse.Status.ERROR -> {
                    (activity as FragmentActivity?)?.hideProgress()

                    // A null error or a null code fails every comparison below and falls to the
                    // generic message.
                    val code = it.error?.code
                    // Only 500, 400 and 401 are passed to ComposeUtils; a 404, for example, shows
                    // the internal_server_error toast instead.
                    if (code == 500 || code == 400 || code == 401) {
                        ComposeUtils.showResponseError(it, AppUtils, requireActivity())
                    } else {
                        AppUtils.toastError(requireContext(), getString(R.string.internal_server_error))
                    }
                }
                else -> {
                    // Reached when the response itself is null or its status is none of the three
                    // handled values.
                    AppUtils.toastError(requireContext(), getString(R.string.something_went_wrong))
                }
            }
        })
        // The back arrow delegates to the activity's own back handling.
        this.binding?.imgGoBack?.setOnClickListener { requireActivity().onBackPressed() }
    }

}
