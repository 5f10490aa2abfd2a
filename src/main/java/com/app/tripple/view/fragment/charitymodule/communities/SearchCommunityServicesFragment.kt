/*
 * Searches community services as the user types and shows the results in a two-column grid that
 * loads more pages on scroll. Text edits are debounced through a main-thread Handler into
 * searchRunnable, which shows progress and asks the shared CommunitiesViewModel for page 1.
 * Responses arrive through allCommunitiesLiveData into handleResponseData, which builds a fresh
 * adapter and scroll listener for page 1 and appends rows for later pages. currentPage, isLoading
 * and lastPageReached are shared between that scroll listener and the response handler. Tapping an
 * item opens its detail screen, and tapping a bookmark sends the change to the view model and
 * updates the row in place.
 */
package com.app.tripple.view.fragment.charitymodule.communities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.compose.ComposeUtils
import com.app.tripple.R
import com.app.tripple.adapter.AllCommunitiesAdapter
import com.app.tripple.adapter.CommunitiesItemClick
import com.app.tripple.databinding.FragmentSearchFoundationBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.communities.CommunitiesData
import com.app.tripple.model.response.communities.CommunitiesResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.PaginationListener
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.activities.CommunitiesServiceDetailActivity
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.viewmodel.CommunitiesViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SearchCommunityServicesFragment : BaseFragment<FragmentSearchFoundationBinding>() {
    private val communitiesViewModel: CommunitiesViewModel by sharedViewModel()
    internal lateinit var binding: FragmentSearchFoundationBinding
    /**
     * Set once the adapter holds at least the server's total, and reset by each new search, so the
     * scroll listener stops asking for pages.
     */
    private var lastPageReached = false
    /**
     * True from onLoadMore until a response or error arrives, so only one page request is
     * outstanding at a time.
     */
    private var isLoading = false
    /**
     * The page requested or last loaded; 1 means the next success replaces the adapter instead of
     * appending to it.
     */
    internal var currentPage: Int = 1
    private lateinit var handler: Handler
    /**
     * With 500 ms, typing "food" quickly sends one search instead of four, because each keystroke
     * restarts the wait.
     */
    private val searchDelayMillis = 500L
    /**
     * Sent with every search and bookmark call; the token is read once, when the fragment object
     * is constructed.
     */
    private val defaultParams = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )
    /**
     * The result of the detail screen updates the service's bookmark.
     */
    private val detailLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { callback.CallbackDispatcher(this, 16).onActivityResult(it) }
    override fun getLayoutId(): Int {
        return R.layout.fragment_search_foundation
    }

    @SuppressLint("SetTextI18n")
    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = binding as FragmentSearchFoundationBinding
        MixPanelUtility.screenCaptureEvent(MixPanelConstant.COMMUNITIE_SERVICES_SEARCH)
        // Observed with viewLifecycleOwner, so responses reach only the live view and its binding.
        communitiesViewModel.allCommunitiesLiveData.observe(viewLifecycleOwner) {
            handleResponseData(it)
        }
        // A main-looper handler, so the delayed search runs on the UI thread, where it touches the
        // activity and the binding.
        handler = Handler(Looper.getMainLooper())
        // Both the grid and the empty view start hidden until the text or a response decides which
        // one is shown.
        binding.rvFoundation.visibility = View.GONE
        binding.layoutNoData.layoutNoData.visibility = View.GONE
        binding.layoutNoData.txtNoDataFound.text = getString(R.string.txt_service_not_found)
        binding.editTextSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (binding.rvFoundation.adapter != null) {
                    val adapter = binding.rvFoundation.adapter as AllCommunitiesAdapter
                    adapter.clearData()
                }
                // Example: "a", then "b" 200 ms later. The second edit removes the pending
                // runnable and reposts it, so one page-1 search for "ab" runs 500 ms after the
                // last key.
                if (binding.editTextSearch.text!!.length > 0) {
                    currentPage = 1
                    lastPageReached = false
                    // Debounce: restart the delayed search on every change
                    handler.removeCallbacks(searchRunnable)
                    handler.postDelayed(searchRunnable, searchDelayMillis)
                } else {
                    // Clearing the field cancels any pending search, so no request fires for empty
                    // text.
                    handler.removeCallbacks(searchRunnable)
                    binding.rvFoundation.visibility = View.GONE
                    binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                }
            }
        })

        // onTextChanged runs for every watcher before any afterTextChanged, so this clears the
        // rows and shows the empty view before the debounce above is scheduled. Results reappear
        // only when a successful response arrives.
        binding.editTextSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (binding.rvFoundation.adapter != null) {
                    val adapter = binding.rvFoundation.adapter as AllCommunitiesAdapter
                    adapter.clearData()
                }
                binding.rvFoundation.visibility = View.GONE
                binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Enter key-downs are consumed and trigger nothing. Searching happens only through the
        // text watchers.
        binding.editTextSearch.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                true
            } else false
        }

        // Cancel finishes the hosting activity instead of popping this fragment.
        binding.tvCancel.setOnClickListener {
            requireActivity().finish()
        }
    }
    private fun handleResponseData(response: ApiResponse<CommunitiesResponse?>) {
        when (response.status) {
            // Nothing to do here: searchRunnable has already shown progress.
            ApiResponse.Status.LOADING -> {

            }
            ApiResponse.Status.SUCCESS -> {
                // A success with no result list skips straight to the empty-text check below.
                response.data?.result?.data?.let { responseData ->
                    isLoading = false
                    if (responseData.isNotEmpty()) {
                        binding.layoutNoData.layoutNoData.visibility = View.GONE
                        binding.rvFoundation.visibility = View.VISIBLE
                        // Page 1 means a new search, so the adapter, layout manager and scroll
                        // listener are all rebuilt.
                        if (currentPage == 1) {
                            (activity as FragmentActivity).hideProgress()

                            val adapter = AllCommunitiesAdapter(
                                responseData,
                                object : CommunitiesItemClick {
                                    override fun onFoundationClick(data: CommunitiesData, position: Int) {
                                        // The detail screen gets the item, its id and its adapter
                                        // position, so its result can be matched back to this row.
                                        val intent = Intent(requireActivity(), CommunitiesServiceDetailActivity::class.java)
                                        intent.putExtra("COMMUNITY_DATA", data)
                                        intent.putExtra("COMMUNITY_ID", data.id)
                                        intent.putExtra("POSITION", position)
                                        detailLauncher.launch(intent)
                                    }

                                    override fun onBookmarkClick(position: Int?, communityId: Int?, isBookMark: Int?) {
                                        // 0 means not bookmarked, so "1" is sent to add it. Any
                                        // other value, null included, sends "0". The row is
                                        // updated in the same call, not from the request's
                                        // response.
                                        if (isBookMark == 0) {
                                            communitiesViewModel.addRemoveBookMark(defaultParams, communityId!!, "1")
                                            (binding.rvFoundation.adapter as AllCommunitiesAdapter).updateBookmarkData(true, position!!)

                                        } else {
                                            communitiesViewModel.addRemoveBookMark(defaultParams, communityId!!, "0")
                                            (binding.rvFoundation.adapter as AllCommunitiesAdapter).updateBookmarkData(false, position!!)

                                        }
                                    }
                                })

                            binding.rvFoundation.layoutManager = GridLayoutManager(requireActivity(), 2)
                            binding.rvFoundation.adapter = adapter

                            // Cleared first so that repeated page-1 responses don't stack
                            // listeners that would each request pages.
                            binding.rvFoundation.clearOnScrollListeners()
                            binding.rvFoundation.addOnScrollListener(object : PaginationListener(binding.rvFoundation.layoutManager as GridLayoutManager) {
                                override fun onLoadMore() {
                                    // This is set before the page advances, so the listener won't
                                    // ask again until a response clears it.
                                    isLoading = true
                                    // The page is advanced before fetching, and the error branch
                                    // rolls it back if the request fails.
                                    currentPage += 1

                                    fetchCommunities(currentPage)
                                }

                                override fun isLastPage(): Boolean {
                                    return lastPageReached
                                }

                                override fun isLoading(): Boolean {
                                    return isLoading
                                }
                            })
                        } else {
                            (binding.rvFoundation.adapter as AllCommunitiesAdapter).addNextPageData(responseData)
                        }

                        (binding.rvFoundation.adapter as AllCommunitiesAdapter).itemCount.toString()

                        // Example: the server reports a total of 23; once appends bring the
                        // adapter to 23 rows, loading stops. Throws if result or total is null.
                        if ((binding.rvFoundation.adapter as AllCommunitiesAdapter).itemCount >= response.data!!.result?.total!!) {
                            lastPageReached = true
                        }

                    } else {
                        // An empty first page shows the empty view. An empty later page keeps the
                        // rows already loaded visible.
                        if (currentPage == 1) {
                            (activity as FragmentActivity).hideProgress()
                            binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                            binding.rvFoundation.visibility = View.GONE
                        } else {
                            binding.layoutNoData.layoutNoData.visibility = View.GONE
                            binding.rvFoundation.visibility = View.VISIBLE

                        }
                    }
                }
                // Runs on every success. If the field was cleared while the request was in flight,
                // the result is hidden again.
                if (binding.editTextSearch.text!!.length == 0) {
                    binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                    binding.rvFoundation.visibility = View.GONE
                }
            }

            ApiResponse.Status.ERROR -> {
                (activity as FragmentActivity).hideProgress()
                // Example: page 3 fails, so currentPage goes back to 2 and the next scroll
                // requests 3 again. A failed first page keeps 1.
                if (isLoading && currentPage > 1) currentPage -= 1
                isLoading = false

                // Only codes 400 and 500 show an error. Other errors just hide progress and reset
                // loading.
                if (response.error?.code == 500 || response.error?.code == 400) {
                    ComposeUtils.showResponseError(response, AppUtils, requireActivity())
                }
            }
            else -> {
                (activity as FragmentActivity).hideProgress()

                // Any other status shows a generic server-error toast.
                AppUtils.toastError(requireActivity(), getString(R.string.internal_server_error))
            }
        }
    }
    /**
     * Passes its argument to the view model as clear, together with the current search text and
     * fixed remaining arguments. Callers pass 1 for a new search or currentPage when paging.
     */
    internal fun fetchCommunities(clear: Int) {
        communitiesViewModel.getSearchCommunities(
            defaultParams, clear, 10, "0", 0, 0,
            binding.editTextSearch.text.toString()
        )
    }


    override fun onDestroyView() {
        // The handler exists only after onViewsInitialized. Removing the pending runnable stops a
        // search from firing after the view and binding are gone.
        if (::handler.isInitialized) handler.removeCallbacks(searchRunnable)
        super.onDestroyView()
    }

    /**
     * Progress is shown here and hidden by handleResponseData, either on a first page response or
     * on an error.
     */
    private val searchRunnable = Runnable {
        (activity as FragmentActivity).showProgress()
        // Always page 1: the text watcher has already reset the paging state.
        fetchCommunities(1)
    }
}
