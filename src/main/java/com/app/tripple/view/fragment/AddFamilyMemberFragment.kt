/*
 * Lets the user pick a person and a relationship type and save them as a family member, either as
 * a new entry or as an edit. On view setup it reads the arguments, wires the search box and builds
 * three lists: relationship types, friends and search results. It also observes four view-model
 * streams. Each edit to the search box is debounced by 500 ms through a main-looper Handler and
 * one shared Runnable, which calls fetchUsers with the latest query; fetchUsers loads friends and,
 * for a non-empty query, searched users. Showing the relationship picker sets relationshipShown,
 * which stops fetchUsers from loading anything until Cancel clears it. The save button's styling
 * tracks whether both a user and a relationship are chosen, and a successful add or update shows a
 * toast and navigates back.
 */
package com.app.tripple.view.fragment

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.core.widget.doOnTextChanged
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.tripple.R
import com.app.tripple.adapter.FriendsAdapter
import com.app.tripple.adapter.FriendsListener
import com.app.tripple.adapter.RelationshipAdapter
import com.app.tripple.adapter.RelationshipSelectListener
import com.app.tripple.databinding.ActivityHomeBinding
import com.app.tripple.databinding.FragmentAddFamilyMemeberBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.other_profile.OtherUserProfileDetailsResult
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.model.response.profile.RelationshipResult
import com.app.tripple.model.response.search.SearchUserDetails
import com.app.tripple.model.response.search.SearchUserResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.profile.adapter.TrippleUserAdapter
import com.app.tripple.viewmodel.AddFamilyMemberViewModel
import com.app.tripple.viewmodel.SearchUserViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as the listener for three adapters: relationship rows, friend rows and search-result rows.
 */
class AddFamilyMemberFragment : BaseFragment<FragmentAddFamilyMemeberBinding>(), RelationshipSelectListener,
    FriendsListener,
    TrippleUserAdapter.TrippleUserAdapterListener {

    companion object {
        /**
         * Fallback user id when a profile has none, and the starting relationshipId.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Assigned at the start of onViewsInitialized; every method that touches views needs that to
     * have run first.
     */
    internal lateinit var binding: FragmentAddFamilyMemeberBinding
    /**
     * Replaced as a whole by the relationshipData observer; this same list instance is handed to
     * RelationshipAdapter.
     */
    internal val relationshipList: ArrayList<RelationshipResult> = arrayListOf()
    internal var isLoading = false
    internal var isLastPage = false
    internal val familyMemberViewModel: AddFamilyMemberViewModel by viewModel()
    /**
     * Page passed to fetchRelationship and checked in handleUserListResponse, where page 1 means a
     * success replaces userList instead of appending to it.
     */
    private var pageNumber = 1
    lateinit var adapter: RelationshipAdapter
    internal lateinit var friendsAdapter: FriendsAdapter
    /**
     * From the IS_EDIT argument; in edit mode every show method keeps the no-data layout hidden.
     */
    internal var isEdit = false
    /**
     * Updated on each text change, set to "First Last" by populateOtherUser and cleared by Cancel;
     * it is both the fetch query and the client-side name filter.
     */
    internal var searchQuery: String? = null
    internal lateinit var userAdapter: TrippleUserAdapter
    internal var selectedUser: FriendsResult? = null
    /**
     * Together with selectedUser, decides the save button's style.
     */
    internal var selectedRelationship: RelationshipResult? = null
    /**
     * Null until onViewsInitialized creates it, so the safe calls on it do nothing before then.
     */
    private var handler: Handler? = null
    /**
     * FROM argument; only the value 1 makes the fragment read otherUserProfile from the arguments.
     */
    internal var fromSource = 0
    var otherUserProfile: OtherUserProfileDetailsResult? = null
    /**
     * Its value when the adapter is built is what RelationshipAdapter receives; populateOtherUser
     * runs first, so a profile opened from the arguments passes its own relationshipId.
     */
    private var relationshipId: Int? = DEFAULT_VALUE
    /**
     * Set true by showRelationshipLayout and reset by Cancel; while it is true, fetchUsers sends
     * no requests.
     */
    var relationshipShown = false

    /**
     * Initialised with the fragment object, so the access token is read from preferenceHelper once
     * and reused for every request.
     */
    internal val requestParams: MutableMap<String, String> = mutableMapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )

    internal val friendsList: ArrayList<FriendsResult> = arrayListOf()
    internal var page: Int = 1
    internal var isLoadingFriends = false
    internal var isLastPageFriends = false

    override fun getLayoutId() = R.layout.fragment_add_family_memeber

    private val searchUserViewModel: SearchUserViewModel by viewModel()
    internal val userList: ArrayList<SearchUserDetails> = arrayListOf()
    private val debounceDelay = 500L

    /**
     * Reads page and searchQuery when it runs, not when it is posted; being a single instance lets
     * removeCallbacks cancel the pending run.
     */
    private val runnable = Runnable {
        fetchUsers(page, searchQuery)
    }

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = binding as FragmentAddFamilyMemeberBinding

        binding.layoutNoData.txtNoDataFound.text = getString(R.string.no_results)
        binding.layoutNoData.imgNoData.setImageResource(R.drawable.ic_no_connections)
        binding.layoutNoData.layoutNoData.visibility = View.GONE

        // A missing argument yields 0.
        fromSource = arguments?.getInt("FROM", 0) ?: 0
        isEdit = arguments?.getBoolean("IS_EDIT", false) ?: false

        if (fromSource == 1) {
            otherUserProfile = arguments?.getSerializable("otherUserProfile") as? OtherUserProfileDetailsResult
        }

        // Runs before the text listeners below are attached, so its setText neither schedules a
        // search nor shows tvCancel.
        if (otherUserProfile != null) {
            populateOtherUser()
        }

        // Created on the main looper so the debounced fetch runs on the UI thread.
        handler = Handler(Looper.getMainLooper())

        AppUtils.addNavigateIconForProfile(
            binding.ivMyFamily,
            requireActivity() as BaseActivity<ActivityHomeBinding>
        )

        binding.ivBack.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        // Saves once both a user and a relationship are chosen: an update in edit mode, otherwise
        // a new member.
        binding.btnSave.setOnClickListener(AddFamilyMemberClickListener(this, 1))

        // Refocusing the box after a user is already chosen reopens the relationship picker
        // instead of the lists.
        binding.editTextSearch.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.editTextSearch.isCursorVisible = true
                if (selectedUser != null) {
                    showRelationshipLayout()
                }
            } else {
                binding.editTextSearch.isCursorVisible = false
            }
        }
        // apply sets searchQuery at once, while the fetch waits 500 ms; typing "a", "n", "n"
        // quickly updates the query three times but fires one fetch for "ann".
        binding.editTextSearch.doAfterTextChanged {
            handler?.removeCallbacks(runnable)
            handler?.postDelayed(runnable.apply {
                searchQuery = it?.toString()
            }, debounceDelay)
        }
        // Clears relationshipShown before calling fetchUsers, which would otherwise skip both
        // requests. It also re-enables the box that populateOtherUser locks. Its setText("") fires
        // the debounce too, so a friends-only fetch for the empty query follows 500 ms later.
        binding.tvCancel.setOnClickListener {
            searchQuery = ""
            binding.editTextSearch.isEnabled = true
            binding.editTextSearch.isClickable = true
            binding.editTextSearch.setText("")
            binding.editTextSearch.clearFocus()
            selectedUser = null
            relationshipId = null
            selectedRelationship = null
            relationshipShown = false
            friendsList.clear()
            friendsAdapter.notifyDataSetChanged()
            userList.clear()
            userAdapter.notifyDataSetChanged()
            showFriends(true)
            fetchUsers(1, searchQuery)
        }
        binding.editTextSearch.doOnTextChanged { text, _, _, _ ->
            binding.tvCancel.isVisible = !text.isNullOrEmpty()
        }

        // With page 1 and a null query, this loads only friends, because the user search needs a
        // non-empty query.
        fetchUsers(page, searchQuery)

        adapter = RelationshipAdapter(relationshipList, this, relationshipId)
        binding.rvRelationship.layoutManager = LinearLayoutManager(requireContext())
        binding.rvRelationship.adapter = adapter

        userAdapter = TrippleUserAdapter(requireActivity(), userList, this, 1)
        binding.rvConnections.layoutManager = LinearLayoutManager(requireContext())
        binding.rvConnections.adapter = userAdapter
        // Disables item animations, so notifyDataSetChanged redraws the results without change
        // animations.
        binding.rvConnections.itemAnimator = null

        friendsAdapter = FriendsAdapter(friendsList, this)
        binding.rvFriends.layoutManager = LinearLayoutManager(requireContext())
        binding.rvFriends.adapter = friendsAdapter

        // These observers use the view lifecycle owner, so they are removed when the fragment
        // view is destroyed.
        searchUserViewModel.searchUsers.observe(viewLifecycleOwner) {
            handleUserListResponse(it)
        }

        familyMemberViewModel.relationshipData.observe(viewLifecycleOwner) {
            when (it.status) {
                ApiResponse.Status.SUCCESS -> {
                    // A null list at any level leaves the current relationships in place.
                    it.data?.result?.list?.let { relationships ->
                        relationshipList.clear()
                        relationshipList.addAll(relationships)
                        adapter.notifyDataSetChanged()
                    }
                }

                ApiResponse.Status.ERROR -> AppUtils.toastError(requireActivity(), it.error?.message)

                else -> {}
            }
        }

        familyMemberViewModel.friendsData.observe(viewLifecycleOwner) {
            when (it.status) {
                ApiResponse.Status.SUCCESS -> {
                    // filterNotNull drops null rows before they reach the adapter.
                    it.data?.result?.list?.filterNotNull()?.let { friends ->
                        friendsList.clear()
                        friendsList.addAll(friends)
                        friendsAdapter.notifyDataSetChanged()

                        if (friends.isNotEmpty()) {
                            binding.rvFriends.visibility = View.VISIBLE
                            binding.txtConnectionCount.visibility = View.VISIBLE
                            binding.layoutUser.visibility = View.GONE
                            if (isEdit) binding.layoutNoData.layoutNoData.visibility = View.GONE
                        } else {
                            // An empty friends result shows the empty state only while no user has
                            // been chosen, so the relationship picker stays up after a selection.
                            if (selectedUser == null) {
                                showNoData()
                                showEmptyState()
                            }
                        }
                    }
                }

                ApiResponse.Status.ERROR -> AppUtils.toastError(requireActivity(), it.error?.message)

                else -> {}
            }
        }

        familyMemberViewModel.familyMemberData.observe(viewLifecycleOwner) {
            when (it.status) {
                ApiResponse.Status.SUCCESS -> {
                    it.data?.message?.let { message ->
                        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                    }
                    // Both add and update leave the screen on success, after showing any server
                    // message.
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }

                ApiResponse.Status.ERROR -> AppUtils.toastError(requireActivity(), it.error?.message)

                else -> {}
            }
        }

        familyMemberViewModel.updateFamilyMemberData().observe(viewLifecycleOwner) {
            when (it.status) {
                ApiResponse.Status.SUCCESS -> {
                    it.data?.message?.let { updatedMessage ->
                        Toast.makeText(requireContext(), updatedMessage, Toast.LENGTH_SHORT).show()
                    }
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }

                ApiResponse.Status.ERROR -> AppUtils.toastError(requireActivity(), it.error?.message)

                else -> {}
            }
        }

        // Asks for up to 1000 relationship types as a single page.
        familyMemberViewModel.fetchRelationship(requestParams, pageNumber, 1000)
    }

    /**
     * Keeps a result only if "first last" contains searchQuery, ignoring case; a null part becomes
     * empty. For example, firstName "Ann" with a null lastName gives "Ann ", which matches "ann".
     * A result is also dropped if its isBlocked or isFamily is nonzero.
     */
    internal fun handleUserListResponse(response: ApiResponse<SearchUserResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {}

            ApiResponse.Status.SUCCESS -> {
                (activity as FragmentActivity).hideProgress()
                // Users matching the query who are neither blocked nor already family
                val filteredList = response.data?.result?.users?.filter {
                    "${it.firstName ?: ""} ${it.lastName ?: ""}".contains(searchQuery ?: "", ignoreCase = true)
                }?.filter {
                    it.isBlocked == 0 && it.isFamily == 0
                }
                val size = if (!filteredList.isNullOrEmpty()) filteredList.size else 0

                binding.layoutUser.visibility = View.VISIBLE
                binding.txtUserCount.visibility = View.VISIBLE
                // Shows the count of this response's filtered results, not the size of userList
                // after merging.
                binding.txtUserCount.text = getString(R.string.tripple_users_count, size.toString())
                AppUtils.hideKeyboard(requireActivity())

                if (size != 0) {
                    binding.rvConnections.visibility = View.VISIBLE
                    if (pageNumber == 1) {
                        userList.clear()
                    }
                    // filteredList is non-null here because size is nonzero.
                    userList.addAll(filteredList as Collection<SearchUserDetails>)
                    if (userList.isNotEmpty()) {
                        // distinctBy keeps the first entry for each userId, so appended pages
                        // never show a user twice.
                        val uniqueUsers = userList.distinctBy { it.userId }
                        userList.clear()
                        userList.addAll(uniqueUsers)
                    }
                    userAdapter.notifyDataSetChanged()
                } else {
                    if (pageNumber == 1 && userList.isEmpty()) {
                        AppUtils.hideKeyboard(requireActivity())
                        binding.rvConnections.visibility = View.GONE
                    } else if (userList.isEmpty()) {
                        AppUtils.hideKeyboard(requireActivity())
                        binding.rvConnections.visibility = View.GONE
                    } else if (pageNumber != 1) {
                        binding.rvConnections.visibility = View.VISIBLE
                    } else {
                        userList.clear()
                        if (::userAdapter.isInitialized) {
                            userAdapter.notifyDataSetChanged()
                        }
                        binding.rvConnections.visibility = View.GONE
                    }
                }

                // The isInitialized checks stop a response from touching an adapter that has not
                // been created yet; the empty state appears only when both lists have no rows.
                if (::userAdapter.isInitialized && userAdapter.itemCount == 0 &&
                    ::friendsAdapter.isInitialized && friendsAdapter.itemCount == 0
                ) {
                    showEmptyState()
                } else {
                    binding.layoutNoData.layoutNoData.visibility = View.GONE
                }
            }

            ApiResponse.Status.ERROR -> {
                (activity as FragmentActivity).hideProgress()
                if (pageNumber == 1 && userList.isEmpty()) {
                    AppUtils.hideKeyboard(requireActivity())
                    binding.rvConnections.visibility = View.GONE
                } else if (userList.isNotEmpty()) {
                    binding.rvConnections.visibility = View.VISIBLE
                } else {
                    AppUtils.hideKeyboard(requireActivity())
                    binding.rvConnections.visibility = View.GONE
                }

                if (::userAdapter.isInitialized && userAdapter.itemCount == 0 &&
                    ::friendsAdapter.isInitialized && friendsAdapter.itemCount == 0
                ) {
                    showEmptyState()
                } else {
                    binding.layoutNoData.layoutNoData.visibility = View.GONE
                }

                val code = response.error?.code
                // Only codes 500, 400 and 401 show the server message; any other error just
                // updates visibility.
                if (code == 500 || code == 400 || code == 401) {
                    AppUtils.toastError(requireActivity(), response.error?.message)
                }
            }

            else -> AppUtils.toastError(requireActivity(), getString(R.string.something_went_wrong))
        }
    }

    /**
     * Hides the relationship picker and the friends list; in edit mode it also hides the no-data
     * layout.
     */
    internal fun showNoData() {
        binding.layoutRelationShip.visibility = View.GONE
        binding.rvFriends.visibility = View.GONE
        if (isEdit) binding.layoutNoData.layoutNoData.visibility = View.GONE
    }

    @SuppressLint("SetTextI18n")
    private fun populateOtherUser() {
        val otherUserId = otherUserProfile?.userId ?: DEFAULT_VALUE
        selectedUser = FriendsResult(
            id = otherUserId,
            profilePic = otherUserProfile?.profilePic ?: "",
            fName = otherUserProfile?.firstName ?: "",
            lastName = otherUserProfile?.lastName ?: ""
        )
        relationshipId = otherUserProfile?.relationshipId
        val otherRelationship = otherUserProfile?.relationshipName
        searchQuery = "${otherUserProfile?.firstName ?: ""} ${otherUserProfile?.lastName ?: ""}"
        binding.editTextSearch.isEnabled = false
        binding.editTextSearch.isClickable = false
        binding.editTextSearch.setText("${otherUserProfile?.firstName ?: ""} ${otherUserProfile?.lastName ?: ""}")
    }

    /**
     * Sends nothing while the relationship picker is showing. Otherwise it always requests
     * friends, with page size 1000 and the query. It requests the user search, with page size 30,
     * only for a non-empty query.
     */
    internal fun fetchUsers(page: Int, searchQuery: String?) {
        if (!relationshipShown) {
            familyMemberViewModel.fetchFriends(
                requestParams,
                page,
                1000,
                searchQuery,
                "0"
            )
            if (!searchQuery.isNullOrEmpty()) {
                val map = mapOf(
                    "page_no" to page,
                    "page_size" to 30
                )
                searchUserViewModel.searchUsers(requestParams, map, searchQuery, "0")
            }
        }
    }

    /**
     * Outside edit mode it shows the no-data layout; in either mode it hides the search-results
     * section and the connection count.
     */
    internal fun showEmptyState() {
        binding.layoutUser.visibility = View.GONE
        binding.txtConnectionCount.visibility = View.GONE
        if (!isEdit) {
            binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
        }
    }

    /**
     * With false, the only effect is hiding the no-data layout in edit mode.
     */
    internal fun showFriends(showFriends: Boolean) {
        if (showFriends) {
            binding.layoutRelationShip.visibility = View.GONE
            binding.rvFriends.visibility = View.VISIBLE
            binding.txtConnectionCount.visibility = View.VISIBLE
        }
        if (isEdit) binding.layoutNoData.layoutNoData.visibility = View.GONE
    }

    /**
     * Changes only the button's style; saving itself is handled by AddFamilyMemberClickListener.
     */
    private fun updateSaveButton() {
        if (selectedUser != null && selectedRelationship != null) {
            AppUtils.btnTextViewActiveStyle(requireContext(), binding.btnSave)
        } else {
            AppUtils.btnTextViewInactiveStyle(requireContext(), binding.btnSave)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onItemClickListener(user: FriendsResult) {
        // This setText fires the debounce listener, which sets searchQuery to the name at once.
        // That makes the check below pass, and relationshipShown then makes the pending fetch do
        // nothing.
        binding.editTextSearch.setText("${user?.fName} ${user?.lastName}")
        binding.editTextSearch.setSelection(binding.editTextSearch.length())
        binding.editTextSearch.clearFocus()
        if (!searchQuery.isNullOrEmpty()) {
            showRelationshipLayout()
        }
        // The picker reads no selection, so setting selectedUser after showing it is fine; it must
        // be set before updateSaveButton.
        this.selectedUser = user

        updateSaveButton()
        AppUtils.hideKeyboard(requireActivity())
    }

    internal fun showRelationshipLayout() {
        // Set first, so fetches that are already debounced send nothing while the picker is
        // visible.
        relationshipShown = true
        binding.layoutRelationShip.visibility = View.VISIBLE
        binding.rvFriends.visibility = View.GONE
        binding.txtConnectionCount.visibility = View.GONE
        binding.layoutUser.visibility = View.GONE
        if (isEdit) binding.layoutNoData.layoutNoData.visibility = View.GONE
    }

    override fun onRelationshipSelect(selectedReportType: RelationshipResult?) {
        // A null selection clears both fields and puts the save button back to its inactive style.
        relationshipId = selectedReportType?.id
        this.selectedRelationship = selectedReportType

        updateSaveButton()
        AppUtils.hideKeyboard(requireActivity())
    }

    @SuppressLint("SetTextI18n")
    override fun onRequestClick(user: SearchUserDetails, position: Int) {
        // Builds a profile holding only the username, names, picture and user id, with every other
        // field empty, zero or null.
        otherUserProfile = OtherUserProfileDetailsResult(
            "", "", "", "", "", null, "", null,
            user.username ?: "",
            user.firstName ?: "",
            "",
            0, 0, 0, "0", 0, 0, 0,
            0, 0, 0, 0, 0, 0,
            user.lastName ?: "",
            user.profilePic ?: "",
            null,
            user.userId ?: DEFAULT_VALUE,
            null, null, null, null, null
        )
        // The text listeners are attached by now, so this setText updates searchQuery to the name,
        // shows tvCancel and schedules a fetch for that name.
        populateOtherUser()
        AppUtils.hideKeyboard(requireActivity())
    }

    override fun showEmptyView(showEmptyView: Boolean) {
    }

    override fun onDestroyView() {
        // Removes any pending debounced fetch so it cannot run after the view is gone.
        handler?.removeCallbacks(runnable)
        super.onDestroyView()
    }
}
