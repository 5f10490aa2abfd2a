/*
 * Shows a list of contacts taken from ContactsData.contactList and lets the user send a connection
 * request to one of them. A tap on a row arrives through the adapter's listener, which records the
 * row position and asks for confirmation in a dialog. Confirming posts an ADD_FRIEND request
 * through ProfileViewModel. The LiveData observer set up in onViewsInitialized drives the host's
 * progress indicator, marks the tapped row as requested on success and shows a toast for the
 * outcome. The loading, success and error branches cast the activity to DiscoverActivity, so the
 * fragment must be hosted there.
 */
package com.app.tripple.view.onboard.fragment

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.compose.ComposeUtils
import com.app.tripple.R
import com.app.tripple.databinding.LayoutRecyclerviewBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.ProfileSendConnectionRequest
import com.app.tripple.model.response.ContactList
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.profile.ContactsData
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.onboard.DiscoverActivity
import com.app.tripple.view.onboard.adapter.ContactTrippleAdapter
import com.app.tripple.viewmodel.ProfileViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ContactTrippleFragment : BaseFragment<LayoutRecyclerviewBinding>(),
    ContactTrippleAdapter.ContactClickListener {

    private lateinit var contactList: MutableList<ContactList>
    lateinit var adapter: ContactTrippleAdapter
    private lateinit var contactBinding: LayoutRecyclerviewBinding
    /**
     * Set by onReuqestClick before a request is posted, and read by the success branch to find the
     * row to update.
     */
    private var selectedPosition: Int = -1

    private val profileViewModel by viewModel<ProfileViewModel>()
    /**
     * A property initializer, so it runs once when the fragment is constructed and keeps the
     * access token stored at that moment for every later request.
     */
    val requestParams = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        contactBinding = binding as LayoutRecyclerviewBinding

        // The list comes from in-memory data, so pull-to-refresh is switched off.
        contactBinding.swipeRefresh.isRefreshing = false
        contactBinding.swipeRefresh.isEnabled = false
        contactList = ContactsData.contactList

        // The empty-state layout is filled in before either branch runs, so it is ready whichever
        // view ends up visible.
        contactBinding.layoutNoData.imgNoData.setImageResource(R.drawable.ic_contact_book)
        contactBinding.layoutNoData.txtNoDataFound.text = getString(R.string.no_user_found)
        contactBinding.layoutNoData.txtSubtitle.visibility = View.GONE
        // Only recyclerView is used here, so the second list view stays hidden.
        contactBinding.recyclerViewFast.visibility = View.GONE

        if (contactList.isEmpty()) {
            contactBinding.layoutNoData.layoutNoData.visibility = View.VISIBLE
            contactBinding.recyclerView.visibility = View.GONE
        } else {
            val linearLayoutManager =
                LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
            contactBinding.recyclerView.layoutManager = linearLayoutManager
            contactBinding.layoutNoData.layoutNoData.visibility = View.GONE
            contactBinding.recyclerView.visibility = View.VISIBLE
            adapter = ContactTrippleAdapter(requireActivity(), contactList, this)
            contactBinding.recyclerView.adapter = adapter

            // Falls back to the empty view if the adapter reports no rows even though the source
            // list was non-empty.
            if (adapter.itemCount == 0) {
                contactBinding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                contactBinding.recyclerView.visibility = View.GONE
            }
        }

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // casts and view updates below only run while the view exists.
        profileViewModel.postConnectionRequest().observe(viewLifecycleOwner) {
            // The emitted value may be null, and a null status falls to the else branch, which
            // shows a generic error toast.
            when (it?.status) {
                ApiResponse.Status.LOADING -> {
                    (activity as DiscoverActivity).showProgress()
                }
                ApiResponse.Status.SUCCESS -> {
                    (activity as DiscoverActivity).hideProgress()
                    // The server's message is preferred, and this string is used only when the
                    // response carries no message.
                    val invitationResponse = getString(R.string.connection_requests_sent)
                    val message = it.data?.message
                    AppUtils.toastSuccess(
                        requireActivity(), message ?: invitationResponse
                    )

                    // Changes the item in the shared list in place, then rebinds only that row so
                    // its request state updates.
                    contactList[selectedPosition].is_requested = 1
                    adapter.notifyItemChanged(selectedPosition)
                }
                ApiResponse.Status.ERROR -> {
                    (activity as DiscoverActivity).hideProgress()
                    // Server, bad request and unauthorized errors get the shared error handling
                    if (it.error?.code == 500 ||
                        it.error?.code == 400 ||
                        it.error?.code == 401
                    ) {
                        ComposeUtils.showResponseError(it, AppUtils, requireActivity())
                    } else {
                        AppUtils.toastError(
                            requireActivity(),
                            getString(R.string.internal_server_error)
                        )
                    }
                }
                else -> AppUtils.toastError(
                    requireActivity(),
                    getString(R.string.something_went_wrong)
                )
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.layout_recyclerview

    /**
     * Each confirmation posts its own request, and a later tap overwrites selectedPosition before
     * that tap's request is sent.
     */
    override fun onReuqestClick(user: ContactList, position: Int) {
        selectedPosition = position
        val userName = "${user.first_name} ${user.last_name}"

        DialogUtils.selectNextOfKinDialog(
            requireActivity(),
            title = userName,
            message = getString(R.string.are_you_sure_you_want_to_connect, userName),
            user.profile_pic,
            {
                // A missing user_id is sent as 0.
                val connectRequest = ProfileSendConnectionRequest(
                    "ADD_FRIEND", user.user_id ?: 0
                )
                profileViewModel.postConnectionRequestCall(requestParams, connectRequest)
            },
            {},
            firstName = user.first_name,
            lastName = user.last_name,
            isDeceased = user.is_deceased,
            userId = user.user_id,
            actionText = getString(R.string.connect),
            cancelText = getString(R.string.cancel)
        )
    }

    /**
     * Whatever flag value the adapter passes, the list is hidden and the no-data layout is shown.
     */
    override fun showEmptyView(showEmptyView: Boolean) {
        contactBinding.recyclerView.visibility = View.GONE
        contactBinding.layoutNoData.layoutNoData.visibility = View.VISIBLE
    }
}
