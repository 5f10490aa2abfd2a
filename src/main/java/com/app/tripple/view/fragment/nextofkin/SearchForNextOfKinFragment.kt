/*
 * Lets the user search their connections for a primary or secondary next of kin, with paged and
 * debounced results. Typing resets paging and schedules a page-1 fetch through
 * AddFamilyMemberViewModel; scrolling to the end asks for the next page. Both paths feed the
 * friendsData observer, which appends results (minus the excluded user) to userList, the list the
 * adapter displays. The flags loading, reachedLastPage and currentPage are shared by the scroll
 * listener, the watcher and that observer. Picking a user goes through a confirm dialog to
 * NextOfKinViewModel.addNextOfKin, and its success, like an OK result from a launched screen, sets
 * RESULT_OK on the host activity and goes back.
 */
package com.app.tripple.view.fragment.nextofkin

import app.nextofkin.listeners.SearchNextOfKinClickListener
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.tripple.R
import com.app.tripple.adapter.SelectNextOfKinAdapter
import com.app.tripple.adapter.SelectNextOfKinListener
import com.app.tripple.databinding.FragmentSearchForNextOfKinBinding
import com.app.tripple.model.remote.ApiResponse.Status
import com.app.tripple.model.request.AddNextOfKinRequest
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.model.response.search.SearchUserDetails
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.PaginationListener
import com.app.tripple.utility.TargetScreen
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.viewmodel.AddFamilyMemberViewModel
import com.app.tripple.viewmodel.NextOfKinViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.net.HttpURLConnection

class SearchForNextOfKinFragment : BaseFragment<FragmentSearchForNextOfKinBinding>(),
    SelectNextOfKinListener {
    internal lateinit var viewBinding: FragmentSearchForNextOfKinBinding
    /**
     * Read from the IS_PRIMARY argument; stays null when the fragment has no arguments.
     */
    internal var isPrimary: Boolean? = null
    private lateinit var adapter: SelectNextOfKinAdapter

    internal val friendsViewModel: AddFamilyMemberViewModel by viewModel()

    companion object {
        const val defaultIndex = 0
    }

    private val viewModel: NextOfKinViewModel by viewModel()

    private lateinit var handler: Handler
    private val searchDelayMillis: Long = 500

    /**
     * Id removed from every fetched page before display.
     */
    private var excludedUserId: Int? = null

    /**
     * The access token is read from preferences once, when the fragment is built, and the same map
     * goes with both the friend searches and the add-next-of-kin request.
     */
    internal val requestParams = mutableMapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en",
    )

    private var loading = false
    internal val userList = ArrayList<FriendsResult>()
    internal var currentPage = 1
    private var reachedLastPage = false
    internal var searchQuery: String? = null

    override fun getLayoutId() = R.layout.fragment_search_for_next_of_kin

    /**
     * Forwards an OK result from the confirm-user screen to the host activity and leaves this
     * screen, so the chain of screens unwinds together.
     */
    private val nokLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                requireActivity().setResult(Activity.RESULT_OK)
                activity?.onBackPressed()
            }
        }

    internal val detailsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                requireActivity().setResult(Activity.RESULT_OK)
                activity?.onBackPressed()
            }
        }

    // Debounced search, posted from the search text watcher
    private val runnable = Runnable {
        // The reset is repeated here because a page that arrives during the delay would already
        // have been appended to userList.
        reachedLastPage = false
        currentPage = 1
        userList.clear()
        // Page 1 with a page size of 10; the SUCCESS branch treats fewer than 10 rows as the end.
        friendsViewModel.fetchFriends(requestParams, currentPage, 10, searchQuery, "0")
    }

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        viewBinding = binding as FragmentSearchForNextOfKinBinding

        isPrimary = arguments?.getBoolean("IS_PRIMARY")
        if (arguments != null) {
            if (arguments?.getInt("user_id") != null) {
                // Bundle.getInt returns 0 when the key is absent, so the value is then 0 rather
                // than null.
                excludedUserId = arguments?.getInt("user_id")
            }
        }

        // Main-looper handler, so the debounced runnable runs on the UI thread, where userList and
        // the adapter are touched.
        handler = Handler(Looper.getMainLooper())

        adapter = SelectNextOfKinAdapter(userList, this)
        val layoutManager = LinearLayoutManager(requireContext())

        viewBinding.rvConnections.layoutManager = layoutManager
        viewBinding.rvConnections.adapter = adapter

        // The listener gets isLastPage and isLoading, which report the flags that the friendsData
        // observer keeps up to date.
        viewBinding.rvConnections.addOnScrollListener(object:PaginationListener(layoutManager){
            override fun onLoadMore() {
                // Stays true until a SUCCESS or ERROR result clears it, so the listener does not ask for
                // another page while one is in flight.
                loading = true
                // Advanced before the request, so currentPage always names the page most recently
                // asked for.
                currentPage++
                friendsViewModel.fetchFriends(requestParams, currentPage, 10, searchQuery, "0")
            }

            override fun isLastPage(): Boolean = reachedLastPage
            override fun isLoading(): Boolean  = loading
        })


        viewBinding.tvCancel.setOnClickListener(SearchNextOfKinClickListener(this, 0))

        viewBinding.btnEnterDetails.setOnClickListener(SearchNextOfKinClickListener(this, 1))

        viewBinding.editTextSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The list is emptied at once so stale rows vanish while the new query waits out
                // the delay.
                reachedLastPage = false
                userList.clear()
                adapter.notifyDataSetChanged()
                currentPage = 1
                val text = s.toString()
                // An empty field sends a null query rather than an empty string.
                searchQuery = if (text.isEmpty()) null else text
                // Debounce: each keystroke cancels the pending search, so typing "ann" quickly
                // makes one fetch 500 ms after the last letter, not three.
                handler.removeCallbacks(runnable)
                handler.postDelayed(runnable, searchDelayMillis)
            }
        })

        // Initial fetch
        userList.clear()
        // Starts the first load before the observer is attached; LiveData hands the latest value
        // to the observer once it is registered.
        friendsViewModel.fetchFriends(requestParams, currentPage, 10, searchQuery, "0")

        friendsViewModel.friendsData.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                // No spinner for searches; progress is shown only for the add request.
                Status.LOADING -> {

                }

                Status.ERROR -> {
                    (activity as FragmentActivity).hideProgress()

                    // Marking the last page stops the scroll listener from retrying the failing
                    // page.
                    reachedLastPage = true
                    loading = false
                    // A missing error code counts as 400, so the server message, or the generic
                    // text, is shown; any other code, such as 404, always gets the generic text.
                    when (result.error?.code ?: HttpURLConnection.HTTP_BAD_REQUEST) {
                        HttpURLConnection.HTTP_BAD_REQUEST,
                        HttpURLConnection.HTTP_INTERNAL_ERROR,
                        HttpURLConnection.HTTP_UNAUTHORIZED,
                            -> {
                            val msg =
                                result.error?.message ?: getString(R.string.internal_server_error)
                            AppUtils.toastError(requireActivity(), msg)
                        }

                        else -> {
                            AppUtils.toastError(
                                requireContext(),
                                getString(R.string.internal_server_error)
                            )
                        }
                    }
                }

                Status.SUCCESS -> {
                    (activity as FragmentActivity).hideProgress()
                    loading = false
                    val fetchedList = result.data?.result?.list
                    // The size is taken before the excluded user is filtered out, so a full page
                    // of 10 that contains that user still counts as 10 and paging goes on.
                    val size = if (fetchedList.isNullOrEmpty()) 0 else fetchedList.size
                    if (size != 0) {
                        userList.addAll(
                            (fetchedList as Collection<FriendsResult>).filter { it.id != excludedUserId }
                        )

                        // Posting defers the refresh to the RecyclerView's queue, after the
                        // current layout or scroll pass.
                        viewBinding.rvConnections.post {
                            adapter.notifyDataSetChanged()
                        }
                    }
                    // With 10 per page, a reply of 7 rows marks the end; exactly 10 lets one more
                    // page be asked for.
                    if (size < 10) reachedLastPage = true

                    // The empty state shows only once no more pages are expected and nothing
                    // survived the filter.
                    val showEmpty = reachedLastPage && userList.isEmpty()
                    viewBinding.rvConnections.visibility = if (showEmpty) View.GONE else View.VISIBLE
                    viewBinding.consEmptyResult.visibility = if (showEmpty) View.VISIBLE else View.GONE

                    val p = currentPage
                    val total = userList.size

                }
                else -> {}
            }
        }

        viewModel.addNextOfKinResponse.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                Status.LOADING -> {
                    (activity as FragmentActivity).showProgress()
                }

                Status.ERROR -> {
                    (activity as FragmentActivity).hideProgress()
                    // Whatever the code, the generic error toast is shown.
                    val code = result.error?.code ?: HttpURLConnection.HTTP_BAD_REQUEST
                    AppUtils.toastError(
                        requireContext(),
                        getString(R.string.internal_server_error)
                    )
                }

                Status.SUCCESS -> {
                    (activity as FragmentActivity).hideProgress()

                    // The event is built from the response and the signed-in user's profile values
                    // stored in preferences.
                    MixPanelUtility.setEventsDataNok(
                        MixPanelConstant.SEND_NOK_REQUEST,
                        result.data,
                        preferenceHelper.get("user_id", 0),
                        preferenceHelper.get("email"),
                        preferenceHelper.get("user_name"),
                        "" + preferenceHelper.get("first_name") + " " + preferenceHelper.get(
                            "last_name"
                        ),
                        preferenceHelper.get("gender")
                    )

                    // A zero id skips storing the details; otherwise the result is flagged as a
                    // pending request before it is saved.
                    if (result.data?.result?.id != 0) {
                        result.data?.result?.isRequest = true
                        AppUtils.storeNokUserDetails(
                            result.data?.result,
                            preferenceHelper
                        )

                    }

                    // Sets the FROM preference, then reports RESULT_OK and goes back, as the
                    // launchers above do.
                    preferenceHelper.put("FROM", true)
                    requireActivity().setResult(Activity.RESULT_OK)
                    activity?.onBackPressed()
                }
                else -> {}
            }
        }
    }

    /**
     * Shows a confirm dialog naming the friend and the role; only on confirm does it send
     * addNextOfKin with the friend's id and "1" for primary or "0" for secondary, whose outcome
     * reaches the addNextOfKinResponse observer.
     */
    override fun onItemSelected(friend: FriendsResult) {
        DialogUtils.selectNextOfKinDialog(
            requireContext(),
            "${friend?.fName} ${friend?.lastName}",
            getString(
                R.string.invite_next_of_kin_dialog_message,
                "${friend?.fName} ${friend?.lastName}",
                if (isPrimary!!) "primary" else "secondary"
            ),
            null,
            {
                viewModel.addNextOfKin(
                    requestParams,
                    AddNextOfKinRequest(friend?.id, null, null, if (isPrimary!!) "1" else "0")
                )
            },
            {}
        )
    }

    /**
     * Builds a SearchUserDetails with zeroed counters and the role label, then opens the
     * NokConfirmUser screen in FragmentActivity through nokLauncher, so an OK result from that
     * screen also closes this one.
     */
    override fun onViewOtherUser(user: FriendsResult, position: Int) {
        val details = SearchUserDetails(
            user?.id,
            user?.email,
            user?.profilePic,
            user?.fName,
            user?.lastName,
            0,
            0,
            0,
            0,
            if (isPrimary == true) "primary" else "secondary",
            false,
            ""
        )
        val intent = Intent(requireContext(), FragmentActivity::class.java)
        intent.putExtra("TO", TargetScreen.NokConfirmUser)
        intent.putExtra("IS_PRIMARY", isPrimary)
        intent.putExtra("OBJECT", details)
        nokLauncher.launch(intent)
    }

}
