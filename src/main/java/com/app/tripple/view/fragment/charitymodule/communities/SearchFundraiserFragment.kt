/*
 * Searches fundraisers by the text in the search field and shows the matches in a two-column grid
 * that loads more pages as the user scrolls. Each edit posts a delayed Runnable on a main-thread
 * Handler, so only the last edit in a burst calls the shared CommunitiesViewModel. Results come
 * back through allFundraiserLiveData into handleResponseData. On page 1 it builds the adapter and
 * pagination listener, and on later pages it appends to that adapter. The fields page,
 * loadingInProgress and lastPageReached are shared by the text watchers, the Runnable, the scroll
 * listener and the response handler.
 */
package com.app.tripple.view.fragment.charitymodule.communities

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.doAfterTextChanged
import androidx.core.widget.doOnTextChanged
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.app.tripple.R
import com.app.tripple.adapter.FundraiserAdapter
import com.app.tripple.adapter.FundraiserItemClick
import com.app.tripple.databinding.FragmentSearchFoundationBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.communities.FundraiserData
import com.app.tripple.model.response.communities.FundraiserResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.PaginationListener
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.activities.FundraiserDetailActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.viewmodel.CommunitiesViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SearchFundraiserFragment : BaseFragment<FragmentSearchFoundationBinding>() {

    internal lateinit var searchBinding: FragmentSearchFoundationBinding
    /**
     * Set to true once the adapter holds as many items as the server's total, which stops the
     * pagination listener. It is reset to false only when new non-empty text is typed.
     */
    private var lastPageReached = false
    /**
     * Read by the pagination listener through isLoading() so it does not request the next page
     * while one is still pending.
     */
    private var loadingInProgress = false
    private lateinit var handler: Handler
    private val communitiesViewModel: CommunitiesViewModel by sharedViewModel()
    /**
     * The page number, starting at 1, that the Runnable fetches. onLoadMore raises it, an error
     * during load-more lowers it, and a new query or a successful return from the detail screen
     * resets it to 1.
     */
    internal var page = 1
    /**
     * Typing four letters quickly cancels and reposts the Runnable on each key, so only one fetch
     * runs, 500 ms after the last letter.
     */
    private val debounceDelay = 500L
    /**
     * This property initializer runs when the fragment is constructed, so the access token is read
     * once per fragment instance and reused for every search and bookmark call.
     */
    private val searchParams = mapOf(
        Pair("access_token", preferenceHelper.get("access_token")),
        Pair("language", "en")
    )
    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is started. Only RESULT_OK from the detail screen restarts the current
     * search from page 1.
     */
    private val searchLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->

        if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult

        result.let {
            page = 1

            (searchBinding.rvFoundation.adapter as FundraiserAdapter).clearData()

            // The pending fetch is removed first so that repeated triggers still produce a single
            // request.
            handler.removeCallbacks(runnable)
            handler.postDelayed(runnable, debounceDelay)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_search_foundation
    }

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        searchBinding = binding as FragmentSearchFoundationBinding

        MixPanelUtility.screenCaptureEvent(MixPanelConstant.FUNDRAISER_SERVICES_SEARCH)

        // Uses the main looper so the Runnable runs on the UI thread, where it reads the EditText.
        handler = Handler(Looper.getMainLooper())

        // Tied to viewLifecycleOwner, so responses stop reaching this handler once the view is
        // destroyed.
        communitiesViewModel.allFundraiserLiveData.observe(viewLifecycleOwner) { handleResponseData(it) }

        // Neither the list nor the no-data view shows until the first search result or the first
        // edit.
        searchBinding.rvFoundation.visibility = View.GONE
        searchBinding.layoutNoData.layoutNoData.visibility = View.GONE
        searchBinding.layoutNoData.txtNoDataFound.text =
            getString(R.string.txt_fundraiser_not_found)

        // Non-empty text resets paging and schedules a debounced fetch. Cleared text cancels any
        // pending fetch and shows the no-data view.
        searchBinding.editTextSearch.doAfterTextChanged {
            if (searchBinding.rvFoundation.adapter != null) {
                (searchBinding.rvFoundation.adapter as FundraiserAdapter).clearData()
            }

            if (searchBinding.editTextSearch.text.toString().isNotEmpty()) {
                page = 1
                lastPageReached = false

                handler.removeCallbacks(runnable)
                handler.postDelayed(runnable, debounceDelay)
            } else {
                handler.removeCallbacks(runnable)
                searchBinding.rvFoundation.visibility = View.GONE
                searchBinding.layoutNoData.layoutNoData.visibility = View.VISIBLE
            }
        }

        // Runs on every edit and hides the old results while the debounce delay runs. The SUCCESS
        // branch makes the list visible again when new data arrives.
        searchBinding.editTextSearch.doOnTextChanged { _, _, _, _ ->
            if (searchBinding.rvFoundation.adapter != null) {
                (searchBinding.rvFoundation.adapter as FundraiserAdapter).clearData()
            }

            searchBinding.rvFoundation.visibility = View.GONE
            searchBinding.layoutNoData.layoutNoData.visibility = View.VISIBLE
        }

        // Enter only hides the keyboard and consumes the key-down event, because searching is
        // driven by the text watchers.
        searchBinding.editTextSearch.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                AppUtils.hideSoftKeyboard(requireActivity())
                true
            } else false
        }

        // Hides the keyboard before going back so it does not stay open over the previous screen.
        searchBinding.tvCancel.setOnClickListener {
            AppUtils.hideSoftKeyboard(requireActivity())

            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * The Runnable reads page when it runs, not when it is posted, so a reset made just before
     * posting takes effect.
     */
    private val runnable = Runnable {
        fetchFundraisers(page)
    }

    /**
     * Requests pages of 10 items. The query is the raw field text, read at call time.
     */
    internal fun fetchFundraisers(page: Int) {
        communitiesViewModel.getSearchFundraiser(
            searchParams,
            page,
            10,
            0,
            DEFAULT_INDEX,
            searchBinding.editTextSearch.text.toString()
        )
    }

    private fun handleResponseData(response: ApiResponse<FundraiserResponse>) {
        when (response.status) {
            // Loading produces no UI change here.
            ApiResponse.Status.LOADING -> {}

            ApiResponse.Status.SUCCESS -> {
                response.data?.result?.data?.let {
                    loadingInProgress = false

                    if (it.isNotEmpty()) {
                        searchBinding.layoutNoData.layoutNoData.visibility = View.GONE
                        searchBinding.rvFoundation.visibility = View.VISIBLE

                        // A page-1 response replaces the adapter, the layout manager and the
                        // scroll listener. Any later page is appended to the existing adapter.
                        if (page == 1) {
                            (activity as FragmentActivity).hideProgress()
                            val adapter = FundraiserAdapter(it, object : FundraiserItemClick {
                                override fun onBookmarkClick(
                                    position: Int?,
                                    id: Int?,
                                    isBookMarked: Int?
                                ) {
                                    // An isBookMarked of 0 sends "1"; any other value, null
                                    // included, sends "0". The row is updated right away, without
                                    // waiting for the server's reply.
                                    if (isBookMarked == 0) {
                                        communitiesViewModel.addRemoveBookMark(
                                            searchParams,
                                            id!!,
                                            "1"
                                        )
                                        (searchBinding.rvFoundation.adapter as FundraiserAdapter)
                                            .updateBookmarkData(true, position!!)
                                    } else {
                                        communitiesViewModel.addRemoveBookMark(
                                            searchParams,
                                            id!!, "0"
                                        )
                                        (searchBinding.rvFoundation.adapter as FundraiserAdapter)
                                            .updateBookmarkData(false, position!!)
                                    }
                                }

                                // Started through searchLauncher so that a RESULT_OK return
                                // reloads the list.
                                override fun onFundraiserClick(data: FundraiserData, position: Int) {
                                    val intent = Intent(requireActivity(), FundraiserDetailActivity::class.java)
                                    intent.putExtra("FUNDRAISER_DATA",data)
                                    searchLauncher.launch(intent)
                                }
                            })

                            searchBinding.rvFoundation.layoutManager =
                                GridLayoutManager(requireActivity(), 2)
                            searchBinding.rvFoundation.adapter = adapter

                            // Removing the old listeners keeps exactly one pagination listener
                            // after repeated page-1 loads.
                            searchBinding.rvFoundation.clearOnScrollListeners()
                            searchBinding.rvFoundation.addOnScrollListener(object :
                                PaginationListener(searchBinding.rvFoundation.layoutManager as GridLayoutManager) {
                                override fun onLoadMore() {
                                    // Set before fetching so that isLoading blocks more load-more
                                    // calls. It is cleared when a response carries a data list or
                                    // an error.
                                    loadingInProgress = true
                                    // The prefix increment updates the field before the call, so
                                    // with page 1 this requests page 2 and page is left at 2.
                                    fetchFundraisers(++page)
                                }

                                override fun isLastPage(): Boolean {
                                    return lastPageReached
                                }

                                override fun isLoading(): Boolean {
                                    return loadingInProgress
                                }
                            })
                        } else (searchBinding.rvFoundation.adapter as FundraiserAdapter).addNextPageData(
                            it
                        )

                        // check whether last page is reached or not
                        if ((searchBinding.rvFoundation.adapter as FundraiserAdapter).itemCount >= response.data!!.result?.total!!) {
                            // With a total of 23, pages of 10, 10 and 3 bring itemCount to 23,
                            // which meets the total and stops further loading.
                            lastPageReached = true
                        }
                    } else {
                        // An empty first page means no matches. An empty later page keeps the rows
                        // that are already shown.
                        if (page == 1) {
                            searchBinding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                            searchBinding.rvFoundation.visibility = View.GONE
                        } else {
                            searchBinding.layoutNoData.layoutNoData.visibility = View.GONE
                            searchBinding.rvFoundation.visibility = View.VISIBLE
                        }
                    }
                }

                // If the field was cleared while a request was in flight, the no-data view takes
                // precedence over the results that arrive.
                if (searchBinding.editTextSearch.text.toString().isEmpty()) {
                    searchBinding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                    searchBinding.rvFoundation.visibility = View.GONE
                }
            }

            ApiResponse.Status.ERROR -> {
                // Lowering page lets the next scroll retry the failed page. If page 3 fails, page
                // returns to 2 and the next onLoadMore requests 3 again.
                if (loadingInProgress && page > 1) page--
                loadingInProgress = false
                (activity as FragmentActivity).hideProgress()
                // Only codes 500 and 400 show a toast; other errors only end the loading state.
                if (response.error?.code == 500 ||
                    response.error?.code == 400) AppUtils.toastError(
                    requireActivity(),
                    response.error?.message.toString()
                )
            }

            else -> {
                (activity as FragmentActivity).hideProgress()
                // Any other status shows a generic server error.
                AppUtils.toastError(requireActivity(), getString(R.string.internal_server_error))
            }
        }
    }

    companion object {
        /**
         * Passed unchanged to every search request.
         */
        const val DEFAULT_INDEX = 0
    }

}
