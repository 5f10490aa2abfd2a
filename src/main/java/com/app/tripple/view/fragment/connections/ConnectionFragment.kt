/*
 * Shows the user's connections in a paged vertical list, a horizontal row of pending connection
 * requests and, while a search query is typed, a second list of other users who can be sent a
 * connect request. onViewsInitialized sets up the three RecyclerViews and registers LiveData
 * observers for four view-model results. It then requests pending requests and the first
 * connection page, and hooks up the search box and a fragment-result listener. loadConnections
 * reads the shared fields page and searchQuery, so callers set those first; the observers merge
 * each response into userList or userTrippleList depending on page and clear loading. Text changes
 * reset paging and post a delayed runnable on a main-thread Handler, so only the last keystroke
 * within 500 ms starts a load.
 */
package com.app.tripple.view.fragment.connections

import app.ui.connections.ConnectionClickListener
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.compose.ComposeUtils
import com.app.tripple.R
import com.app.tripple.adapter.ConnectionMyConnectionAdapter
import com.app.tripple.adapter.OverlapConnectionRequestAdapter
import com.app.tripple.adapter.SearchFriendListener
import com.app.tripple.databinding.ActivityHomeBinding
import com.app.tripple.databinding.FragmentConnectionBinding
import com.app.tripple.listeners.ViewClickListener
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.OtherUserProfileRequest
import com.app.tripple.model.response.connection.MyConnection
import com.app.tripple.model.response.search.SearchUserDetails
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.OverLapImages
import com.app.tripple.utility.PaginationListener
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.OtherProfileFragment
import com.app.tripple.view.fragment.profile.adapter.TrippleUserAdapter
import com.app.tripple.viewmodel.ConnectionViewModel
import com.app.tripple.viewmodel.OtherProfileViewModel
import com.app.tripple.viewmodel.SearchUserViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Silences deprecation warnings across the whole class, such as for the
 * requireActivity().onBackPressed() call on the back icon.
 */
@Suppress("DEPRECATION")
class ConnectionFragment : BaseFragment<FragmentConnectionBinding>(), ViewClickListener,
    SearchFriendListener, TrippleUserAdapter.TrippleUserAdapterListener {

    /**
     * Assigned at the start of onViewsInitialized; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: FragmentConnectionBinding
    private lateinit var pendingAdapter: OverlapConnectionRequestAdapter
    private lateinit var myConnectionAdapter: ConnectionMyConnectionAdapter
    /**
     * Created on the main looper in onViewsInitialized and used only to debounce searchRunnable.
     */
    private lateinit var handler: Handler
    internal lateinit var userAdapter: TrippleUserAdapter
    /**
     * Null when the search box is empty; only a non-empty value makes loadConnections also run the
     * user search.
     */
    private var searchQuery: String? = null

    /**
     * One-based page number shared by both lists: the pagination listener increments it and every
     * text change resets it to 1. The observers replace their list on page 1 and append on later
     * pages.
     */
    private var page: Int = 1
    /**
     * Set when a connection page returns fewer than 10 items or fails; a non-empty query resets it
     * so paging can resume.
     */
    private var lastPage: Boolean = false
    /**
     * Set before a load-more request and cleared by the SUCCESS branches, so the scroll listener
     * does not ask for the same page twice.
     */
    private var loading: Boolean = false
    /**
     * Row index of the last tapped user, kept so the add-friend result can update that row; -1
     * until a row is tapped.
     */
    private var selectedPosition = -1
    /**
     * Debounce window in milliseconds between the last keystroke and the search load.
     */
    private val delayMillis = 500L

    /**
     * Backing list handed to myConnectionAdapter by reference, so it is changed in place and
     * followed by a notifyDataSetChanged call.
     */
    private val userList = ArrayList<MyConnection>()
    /**
     * Backing list of userAdapter, filled only by search responses and cleared when the query is
     * emptied.
     */
    internal val userTrippleList = arrayListOf<SearchUserDetails>()

    /**
     * Koin viewModel delegates; each view model is resolved the first time the property is read.
     */
    private val connectionViewModel: ConnectionViewModel by viewModel()
    private val searchUserViewModel: SearchUserViewModel by viewModel()
    private val otherProfileViewModel: OtherProfileViewModel by viewModel()

    // Request headers sent with every API call
    private val userId = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )

    override fun getLayoutId(): Int {
        return R.layout.fragment_connection
    }

    /**
     * Runs once per created view and wires adapters, observers, the first requests and the
     * listeners, in that order, so the observers exist before any response can arrive.
     */
    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = (binding as FragmentConnectionBinding)

        AppUtils.addNavigateIconForProfile(
            this.binding.ivRipple,
            requireActivity() as BaseActivity<ActivityHomeBinding>
        )

        // The no-data panel gets its text and icon here and starts hidden; showNoData makes it
        // visible later.
        this.binding.layoutNoData.txtNoDataFound.text = getString(R.string.no_results)
        this.binding.layoutNoData.imgNoData.setImageResource(R.drawable.ic_no_connections)
        this.binding.layoutNoData.layoutNoData.visibility = View.GONE

        handler = Handler(Looper.getMainLooper())

        MixPanelUtility.screenCaptureEvent(MixPanelConstant.CONNECTION)
        // The pending-request row scrolls sideways, and OverLapImages decorates its items.
        this.binding.rvRequest.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL,
            false
        )

        // This adapter only fills the slot until the first pending response, which installs a
        // fresh adapter.
        pendingAdapter = OverlapConnectionRequestAdapter()
        this.binding.rvRequest.addItemDecoration(OverLapImages())
        this.binding.rvRequest.adapter = pendingAdapter

        // The adapter shares userList with this fragment, so later edits to userList are what it
        // displays.
        myConnectionAdapter = ConnectionMyConnectionAdapter(userList, this)
        val layoutManager = LinearLayoutManager(requireContext())
        this.binding.rvPrimary.layoutManager = layoutManager
        this.binding.rvPrimary.adapter = myConnectionAdapter
        // With no item animator, the full refreshes from notifyDataSetChanged redraw without
        // change animations.
        this.binding.rvPrimary.itemAnimator = null
        // The scroll listener asks isLastPage and isLoading, and calls onLoadMore to fetch the
        // next connection page.
        this.binding.rvPrimary.addOnScrollListener(object :
            PaginationListener(layoutManager) {

            // loading is set before page++ so a repeated scroll event sees a request in flight;
            // e.g. page 1 becomes 2 and loadConnections asks for page 2.
            override fun onLoadMore() {
                loading = true
                page++
                loadConnections()
            }

            override fun isLastPage(): Boolean {
                return lastPage
            }

            override fun isLoading(): Boolean {
                return loading
            }
        })

        // The user adapter shows userTrippleList and reports taps back through this fragment's
        // TrippleUserAdapterListener methods.
        userAdapter = TrippleUserAdapter(
            requireActivity(),
            userTrippleList, this
        )
        val layoutUserManager = LinearLayoutManager(requireContext())
        this.binding.rvConnections.layoutManager = layoutUserManager
        this.binding.rvConnections.adapter = userAdapter
        this.binding.rvConnections.itemAnimator = null

        // These observers are bound to the fragment view's lifecycle, so they are removed when
        // the view is destroyed.
        searchUserViewModel.searchUsers.observe(viewLifecycleOwner) {
            when (it.status) {
                ApiResponse.Status.LOADING -> {
                }
                ApiResponse.Status.SUCCESS -> {
                    (activity as FragmentActivity).hideProgress()
                    loading = false
                    // Counts only users with isBlocked, isConnected and isRequested all 0; e.g. 5
                    // users where 2 are connected gives 3, and a missing list gives 0.
                    val recordCount = it.data?.result?.users?.let {
                        it.filter { user ->
                            user.isBlocked == 0 && user.isConnected == 0 && user.isRequested == 0
                        }.size
                    } ?: 0

                    // Ensure the layout and text are visible and updated correctly
                    this.binding.layoutUser.visibility = View.VISIBLE
                    // The count text shows the filtered count of this response alone, not the size
                    // of the accumulated list.
                    this.binding.txtUserCount.visibility = View.VISIBLE
                    this.binding.txtUserCount.text =
                        getString(R.string.tripple_users_count, recordCount.toString())

                    AppUtils.hideKeyboard(requireActivity())
                    if (recordCount != 0) {
                        this.binding.rvConnections.visibility = View.VISIBLE
                        // Page 1 replaces earlier results; later pages append to them.
                        if (page == 1) {
                            userTrippleList.clear()
                        }
                        // The same filter as recordCount is applied again, so only users who can
                        // still be sent a request are added.
                        it.data?.result?.users?.filter { user ->
                            user.isBlocked == 0 && user.isConnected == 0 && user.isRequested == 0
                        }?.let {
                            userTrippleList.addAll(it)
                        }

                        if (userTrippleList.isNotEmpty()) {
                            // distinctBy keeps the first entry per userId, so a user returned on
                            // two pages appears once.
                            val uniqueList = userTrippleList.distinctBy {
                                it.userId
                            }.toList()
                            userTrippleList.clear()
                            userTrippleList.addAll(uniqueList)
                        }
                        userAdapter.notifyDataSetChanged()
                    } else {
                        // A response with no usable users hides the list when nothing is stored;
                        // on a later page stored rows stay visible, while on page 1 stored rows
                        // are cleared.
                        if (page == 1 && userTrippleList.isEmpty()) {
                            AppUtils.hideKeyboard(requireActivity())
                            this.binding.rvConnections.visibility = View.GONE
                        } else if (userTrippleList.isEmpty()) {
                            AppUtils.hideKeyboard(requireActivity())
                            this.binding.rvConnections.visibility = View.GONE
                        } else {
                            if (page != 1) {
                                this.binding.rvConnections.visibility = View.VISIBLE
                            } else {
                                userTrippleList.clear()
                                userAdapter.notifyDataSetChanged()
                                this.binding.rvConnections.visibility = View.GONE
                            }
                        }
                    }
                    AppUtils.hideKeyboard(requireActivity())

                    // The no-data panel appears only when neither the search list nor the
                    // connection list has a row.
                    if (userAdapter.itemCount == DEFAULT_VALUE &&
                        myConnectionAdapter.itemCount == DEFAULT_VALUE
                    ) {
                        showNoData()
                    } else {
                        this.binding.layoutNoData.layoutNoData.visibility = View.GONE
                    }

                    userTrippleList.size
                }
                ApiResponse.Status.ERROR -> {
                    (activity as FragmentActivity).hideProgress()
                    // On failure the list stays visible when it already holds rows, and is hidden
                    // otherwise.
                    if (page == 1 && userTrippleList.isEmpty()) {
                        AppUtils.hideKeyboard(requireActivity())
                        this.binding.rvConnections.visibility = View.GONE
                    } else {
                        if (userTrippleList.isNotEmpty()) {
                            this.binding.rvConnections.visibility = View.VISIBLE
                        } else {
                            AppUtils.hideKeyboard(requireActivity())
                            this.binding.rvConnections.visibility = View.GONE
                        }
                    }

                    if (userAdapter.itemCount == DEFAULT_VALUE &&
                        myConnectionAdapter.itemCount == DEFAULT_VALUE
                    ) {
                        showNoData()
                    } else {
                        this.binding.layoutNoData.layoutNoData.visibility = View.GONE
                    }
                    // Only codes 500, 400 and 401 reach the shared error UI; any other code leaves
                    // the failure silent here.
                    when (it.error?.code) {
                        500, 400, 401 -> {
                            ComposeUtils.showResponseError(it, AppUtils, requireActivity())
                        }
                        else -> {
                        }
                    }
                }
                else -> {
                    // Any status other than LOADING, SUCCESS or ERROR only shows a generic toast.
                    AppUtils.toastError(
                        requireActivity(),
                        getString(R.string.something_went_wrong)
                    )
                }
            }
        }
        // Receives the result of the ADD_FRIEND action sent from the connect dialogs in
        // onItemClickListener and onRequestClick.
        otherProfileViewModel.otherUserAction.observe(
            viewLifecycleOwner
        ) {
            when (it.status) {
                ApiResponse.Status.SUCCESS -> {
                    (requireActivity() as BaseActivity<*>).hideProgress()
                    // Passes the row recorded when the user tapped it, so the adapter can mark
                    // that user as requested.
                    userAdapter.notifyItemRequested(selectedPosition)
                }
                ApiResponse.Status.LOADING -> {
                    (requireActivity() as BaseActivity<*>).showProgress()
                }
                ApiResponse.Status.ERROR -> {
                    (requireActivity() as BaseActivity<*>).hideProgress()
                    when (it.error?.code) {
                        500, 400, 401 -> {
                            ComposeUtils.showResponseError(it, AppUtils, requireActivity())
                        }
                        else -> {
                            AppUtils.toastError(
                                requireActivity(),
                                getString(R.string.internal_server_error)
                            )
                        }
                    }
                }
                else -> {
                    (requireActivity() as BaseActivity<*>).hideProgress()
                    AppUtils.toastError(
                        requireActivity(),
                        getString(R.string.something_went_wrong)
                    )
                }
            }
        }
        connectionViewModel.getConnectionPendingResponse().observe(viewLifecycleOwner) {
            when (it.status) {
                ApiResponse.Status.SUCCESS -> {
                    // A missing list returns from the observer lambda and leaves the request row
                    // as it was.
                    val list = it?.data?.result?.list ?: return@observe
                    this.binding.conRequest.visibility =
                        if (list.isNotEmpty()) View.VISIBLE else View.GONE
                    // Each response installs a new adapter instead of reusing pendingAdapter.
                    val adapter = OverlapConnectionRequestAdapter()
                    this.binding.rvRequest.adapter = adapter
                    adapter.submitList(list)
                }

                ApiResponse.Status.LOADING -> {
                }

                ApiResponse.Status.ERROR -> {
                    (activity as FragmentActivity).hideProgress()
                    // A missing error code is treated as 400, so the server message is shown, with
                    // the generic text as fallback.
                    when (it.error?.code ?: 400) {
                        400, 401, 500 -> {
                            AppUtils.toastError(requireActivity(), it.error?.message ?: getString(R.string.internal_server_error))
                        }
                        else -> {
                            AppUtils.toastError(
                                requireActivity(),
                                getString(R.string.internal_server_error)
                            )
                        }
                    }
                }
                else -> {
                    AppUtils.toastError(
                        requireActivity(),
                        getString(R.string.internal_server_error)
                    )
                }
            }
        }

        /* MY CONNECTION */
        connectionViewModel.getConnectionMyConnectionResponse().observe(viewLifecycleOwner) {
            when (it.status) {
                ApiResponse.Status.SUCCESS -> {
                    // The activity check keeps hideProgress from running when the fragment is no
                    // longer attached.
                    if (activity != null && isAdded) {
                        (activity as FragmentActivity).hideProgress()
                    }
                    loading = false

                    this.binding.tvPrimaryTitle.visibility = View.VISIBLE
                    this.binding.tvPrimaryTitle.text =
                        getString(R.string.connection_count, it.data?.result?.total.toString())

                    val lists = it.data?.result?.list
                    // listSize is 0 for a null or empty list; otherwise it is the number of
                    // returned items.
                    val listSize = if (lists.isNullOrEmpty()) {
                        DEFAULT_VALUE
                    } else {
                        lists.size
                    }

                    // Page 1, for example after a new query, replaces the stored connections;
                    // later pages append to them.
                    if (page == 1) {
                        userList.clear()
                    }
                    if (listSize != 0) {
                        // listSize is nonzero only when the list is non-null and non-empty, so the
                        // non-null assertions hold here.
                        userList.addAll(it.data!!.result!!.list!!)
                        // Rows are deduplicated by user_id and then the whole accumulated list is
                        // sorted by "first last" name, so rows from a new page are merged into
                        // name order.
                        val uniqueList = userList.distinctBy {
                            it.user_id
                        }.toList()
                        userList.clear()
                        userList.addAll(uniqueList)
                        if (userList.size > 1) {
                            userList.sortBy {
                                it.first_name + " " + it.last_name
                            }
                        }
                    }
                    // The refresh goes through the RecyclerView's current adapter, which is
                    // myConnectionAdapter.
                    this.binding.rvPrimary.adapter?.notifyDataSetChanged()
                    // Check whether it is the last page or not
                    if (listSize < 10) {
                        // A page of fewer than 10 items marks the end; e.g. 7 items sets lastPage,
                        // which isLastPage then reports to the scroll listener.
                        lastPage = true
                    }

                    if (userList.isEmpty()) {
                        AppUtils.hideKeyboard(requireActivity())
                    }
                    if (userAdapter.itemCount == DEFAULT_VALUE &&
                        myConnectionAdapter.itemCount == DEFAULT_VALUE
                    ) {
                        showNoData()
                    } else {
                        this.binding.layoutNoData.layoutNoData.visibility = View.GONE
                    }

                    page
                    userList.size
                }
                ApiResponse.Status.LOADING -> {
                }
                ApiResponse.Status.ERROR -> {
                    if (requireActivity() != null) {
                        (activity as FragmentActivity).hideProgress()
                    }
                    // A failed page also ends paging, so scrolling does not keep retrying.
                    lastPage = true

                    if (userAdapter.itemCount == DEFAULT_VALUE &&
                        myConnectionAdapter.itemCount == DEFAULT_VALUE
                    ) {
                        showNoData()
                    } else {
                        this.binding.layoutNoData.layoutNoData.visibility = View.GONE
                    }
                    // A missing code counts as 400; the server message is shown when present,
                    // otherwise the generic text.
                    when (it.error?.code ?: 400) {
                        400, 401, 500 -> {
                            AppUtils.toastError(requireActivity(), it.error?.message ?: getString(R.string.internal_server_error))
                        }
                        else -> {
                            AppUtils.toastError(
                                requireActivity(),
                                getString(R.string.internal_server_error)
                            )
                        }
                    }
                }
                else -> {
                    AppUtils.toastError(
                        requireActivity(),
                        getString(R.string.internal_server_error)
                    )
                }
            }
        }

        /* PENDING */
        val pendingRequest = mapOf<String, Int?>(
            "page_no" to 1,
            "page_size" to 10,
            "is_requests_recieved" to 1,
            "is_requests_sent" to 1
        )
        // Asks for the first 10 pending requests, with both received and sent flags set; the
        // fragment-result listener repeats this call.
        connectionViewModel.connectionPending(userId, pendingRequest)

        // The first load uses page 1 and a null query, so only the connection list is requested.
        loadConnections()

        // The three views of the request row share one listener type, told apart by the integer
        // argument.
        this.binding.conRequest.setOnClickListener(ConnectionClickListener(this, 0))
        this.binding.viewRequest.setOnClickListener(ConnectionClickListener(this, 1))
        this.binding.tvRequest.setOnClickListener(ConnectionClickListener(this, 2))

        this.binding.ivBack.setOnClickListener { requireActivity().onBackPressed() }
        // Clearing the text runs the empty branch of the text watcher below.
        this.binding.txtCancel.setOnClickListener { this.binding.editTextSearch.setText("") }

        // Search Functionality
        this.binding.editTextSearch.doAfterTextChanged { it ->
            val isSearchQueryEmpty = it?.toString()?.isEmpty() == true
            // Blank text becomes null, so loadConnections skips the user search.
            searchQuery = if (isSearchQueryEmpty || it == null) {
                null // Set searchQuery to null if null or empty
            } else {
                it.toString()
            }
            if (!searchQuery.isNullOrEmpty()) {
                // A new query restarts paging: the connection list is emptied, page goes back to 1,
                // paging is allowed again and loading is cleared so the first response replaces the
                // list rather than appending to it.
                userList.clear()
                myConnectionAdapter.notifyDataSetChanged()
                loading = false
                lastPage = false
                // The cancel button is visible only while there is text.
                this.binding.txtCancel.visibility = if (isSearchQueryEmpty) View.GONE else View.VISIBLE
                page = 1
                // Removing the pending runnable before reposting makes typing a debounce; e.g. "a"
                // then "b" 300 ms apart gives one load, 500 ms after "b".
                handler.removeCallbacks(searchRunnable);
                handler.postDelayed(searchRunnable, delayMillis);
            } else {
                // An empty query clears both lists and hides the user section, then reloads
                // connections from page 1 without a query.
                userList.clear()
                myConnectionAdapter.notifyDataSetChanged()
                loading = false
                this.binding.txtCancel.visibility = if (isSearchQueryEmpty) View.GONE else View.VISIBLE
                page = 1
                userTrippleList.clear()
                this.binding.layoutUser.visibility = View.GONE
                userAdapter.notifyDataSetChanged()
                handler.removeCallbacks(searchRunnable);
                handler.postDelayed(searchRunnable, delayMillis);
            }
        }

        // The connection list and the request row are reloaded only when a profile or the
        // requests report "updated" as true.
        setFragmentResultListener("profile_request") { requestKey, bundle ->
            if (bundle.getBoolean("updated")) {
                // Refreshes both the request row and the connection list with the current page and
                // query.
                connectionViewModel.connectionPending(userId, pendingRequest)
                loadConnections()
            }
        }
    }

    // Debounced search: reloads the lists once typing pauses
    private val searchRunnable: Runnable = Runnable { loadConnections() }

    /**
     * Fetches connections for page with a page size of 1000; a non-empty query also fetches 30
     * users per page into the search list.
     */
    internal fun loadConnections() {
        connectionViewModel.connectionMyConnection(userId, page, 1000, "1", searchQuery)

        if (!searchQuery.isNullOrEmpty()) {
            val trippleUserRequest = mapOf<String, Int>(
                "page_no" to page,
                "page_size" to 30,
            )
            searchUserViewModel.searchUsers(
                userId, trippleUserRequest, searchQuery, "0"
            )
        }
    }

    /**
     * Hides both section headers and shows the empty panel; the observers call it only when both
     * adapters are empty.
     */
    private fun showNoData() {
        binding.layoutUser.visibility = View.GONE
        binding.tvPrimaryTitle.visibility = View.GONE
        binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
    }

    /**
     * Remembers the tapped row, then opens a connect dialog whose action sends ADD_FRIEND for the
     * user, using 0 when userId is null.
     */
    override fun onItemClickListener(item: SearchUserDetails, position: Int) {
        selectedPosition = position
        val text = "${item?.firstName} ${item?.lastName}"
        DialogUtils.selectNextOfKinDialog(
            context = requireActivity(),
            title = text,
            message = getString(R.string.are_you_sure_you_want_to_connect, text),
            profileUrl = item?.profilePic,
            action = {
                otherProfileViewModel.otherProfileAction(
                    headerRequest = userId,
                    request = OtherUserProfileRequest(
                        otherUserId = item?.userId ?: 0, actionType = "ADD_FRIEND"
                    )
                )
            },
            actionCancel = {},
            firstName = item?.firstName,
            lastName = item?.lastName,
            isDeceased = item?.isDeceased,
            userId = item?.userId,
            actionText = getString(R.string.connect),
            cancelText = getString(R.string.cancel)
        )
    }

    /**
     * Works the same as onItemClickListener: it records the row and confirms, then sends
     * ADD_FRIEND, whose result is handled by the otherUserAction observer.
     */
    override fun onRequestClick(user: SearchUserDetails, position: Int) {
        selectedPosition = position
        val text = "${user.firstName} ${user.lastName}"
        DialogUtils.selectNextOfKinDialog(
            context = requireActivity(),
            title = text,
            message = getString(R.string.are_you_sure_you_want_to_connect, text),
            profileUrl = user.profilePic,
            action = {
                otherProfileViewModel.otherProfileAction(
                    headerRequest = userId,
                    request = OtherUserProfileRequest(
                        otherUserId = user.userId ?: 0, actionType = "ADD_FRIEND"
                    )
                )
            },
            actionCancel = {},
            firstName = user.firstName,
            lastName = user.lastName,
            isDeceased = user.isDeceased,
            userId = user.userId,
            actionText = getString(R.string.connect),
            cancelText = getString(R.string.cancel)
        )
    }

    companion object {
        /**
         * The item count that marks an adapter as empty in the no-data checks.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Nothing is done here; the empty panel is driven only by the observers.
     */
    override fun showEmptyView(showEmptyView: Boolean) {
    }

    /**
     * An id of exactly 0 is ignored; a null id passes the check and opens the profile with 0.
     */
    override fun onViewClick(position: Int?, view: View?, actionType: Enum<*>?, userId: Int?) {
        if (userId != null && userId == 0) {
        } else {
            val fragment = OtherProfileFragment()
            val args = Bundle()
            // The profile reads the user id under "OBJECT", and requestType is set to 1;
            // addFragment from the base fragment shows it.
            args.putInt("OBJECT", userId ?: 0)
            args.putInt("requestType", 1)
            fragment.arguments = args
            addFragment(fragment)
        }
    }
}
