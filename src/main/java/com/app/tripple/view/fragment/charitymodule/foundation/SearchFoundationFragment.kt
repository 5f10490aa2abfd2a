/*
 * Runs a debounced foundation search. Text typed into the search box resets paging and, after a
 * 500 ms pause, asks the shared FoundationsViewModel for page 1. The observer on
 * searchFoundationsLiveData then either builds a two-column grid or appends the next page. Paging
 * state lives in the fields loading, lastPageReached and currentPage, which
 * SearchFoundationScrollListener reads and advances to fetch further pages, while
 * SearchFoundationItemClick uses the same fragment to toggle bookmarks and open details. The
 * handler, binding and listeners are set in onViewsInitialized, so they must exist before any
 * search or scroll callback runs, and returning from a launched screen with RESULT_OK reloads page
 * 1 for the current query.
 */
package com.app.tripple.view.fragment.charitymodule.foundation

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.app.tripple.R
import com.app.tripple.adapter.AllFoundationAdapter
import com.app.tripple.databinding.FragmentSearchFoundationBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.viewmodel.FoundationsViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SearchFoundationFragment : BaseFragment<FragmentSearchFoundationBinding>() {
    /**
     * Assigned in onViewsInitialized and read by the item-click and scroll helpers, so it must be
     * set before either of them is used.
     */
    internal lateinit var binding: FragmentSearchFoundationBinding
    /**
     * True while a next-page request is in flight. It is cleared by a successful or failed response
     * or when a new search starts.
     */
    internal var loading = false
    /**
     * Set once the adapter holds at least the server's reported total. Only searchRunnable resets
     * it, so the scroll listener stops requesting pages until a new search starts.
     */
    internal var lastPageReached = false
    override fun getLayoutId(): Int {
        return R.layout.fragment_search_foundation
    }

    /**
     * Sends the current search-box text with queryParams and the given page number. Results arrive
     * later through searchFoundationsLiveData, not as a return value, and the !! assumes the
     * EditText already holds an Editable.
     */
    internal fun loadPage(page: Int) {
        viewModel.getSearchFoundation(
            queryParams,
            page,
            10,
            "0",
            binding.editTextSearch.text?.toString()!!
        )
    }

    /**
     * Koin's sharedViewModel scopes this to the host activity, so its search and bookmark LiveData
     * are shared with other fragments of that activity.
     */
    internal val viewModel: FoundationsViewModel by sharedViewModel()

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = binding as FragmentSearchFoundationBinding

        MixPanelUtility.screenCaptureEvent(MixPanelConstant.FOUNDATION_SEARCH)
        // Observed with viewLifecycleOwner, so the observer goes away with the view. Results are
        // shown only while the box still has text, since the user may have cleared it after the
        // request was sent.
        viewModel.searchFoundationsLiveData.observe(viewLifecycleOwner) {
            when (it.status) {
                ApiResponse.Status.LOADING -> {
                }
                ApiResponse.Status.SUCCESS -> {
                    // If data or any link of this result chain is null, the whole block is skipped
                    // and loading keeps its value.
                    it.data?.result?.data?.let { it1 ->
                        loading = false
                        if (it1.isNotEmpty()) {
                            if (binding.editTextSearch.text.toString().length > 0) {
                                binding.rvFoundation.visibility = View.VISIBLE
                                binding.layoutNoData.layoutNoData.visibility = View.GONE
                                // Page 1 means a fresh query, so a new adapter and grid replace
                                // the old ones and the scroll listeners are cleared before one is
                                // re-added, which leaves exactly one listener paging this list.
                                if (currentPage == 1) {
                                    (activity as FragmentActivity).hideProgress()
                                    val mAdapter = AllFoundationAdapter(it1,
                                        SearchFoundationItemClick(this)
                                    )
                                    binding.rvFoundation.layoutManager =
                                        GridLayoutManager(requireActivity(), 2)
                                    binding.rvFoundation.adapter = mAdapter
                                    binding.rvFoundation.clearOnScrollListeners()
                                    binding.rvFoundation.addOnScrollListener(
                                        SearchFoundationScrollListener(this,
                                            binding.rvFoundation.layoutManager
                                        )
                                    )
                                } else {
                                    (binding.rvFoundation.adapter as AllFoundationAdapter).addNextPageData(
                                        it1
                                    )
                                }
                                // Stops paging once every result is shown. For example, with a
                                // total of 23, the flag turns true as soon as the adapter reaches
                                // 23 items and the scroll listener stops loading.
                                if ((binding.rvFoundation.adapter as AllFoundationAdapter).itemCount >= it.data!!.result?.total!!
                                ) {
                                    lastPageReached = true
                                }
                            } else {
                                // The box was emptied while the request was out: page 1 shows the
                                // no-data view, while later pages keep the list visible.
                                if (currentPage == 1) {
                                    binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                                    binding.rvFoundation.visibility = View.GONE
                                } else {
                                    binding.layoutNoData.layoutNoData.visibility = View.GONE
                                    binding.rvFoundation.visibility = View.VISIBLE
                                }
                            }
                        } else {
                            // An empty page 1 means no match, so the not-found view replaces the
                            // list. An empty later page keeps the already loaded items on screen.
                            if (currentPage == 1) {
                                binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                                binding.rvFoundation.visibility = View.GONE
                            } else {
                                binding.layoutNoData.layoutNoData.visibility = View.GONE
                                binding.rvFoundation.visibility = View.VISIBLE
                            }

                        }
                    }
                    // Runs for every SUCCESS, including ones whose data was null, so an empty
                    // search box always ends on the no-data view.
                    if (binding.editTextSearch.text.toString().length == 0) {
                        binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                        binding.rvFoundation.visibility = View.GONE
                    }
                }
                ApiResponse.Status.ERROR -> {
                    (activity as FragmentActivity).hideProgress()
                    // Undoes the increment made by the scroll listener's onLoadMore, so the next
                    // scroll asks for the same page again. For example, a failed request for page
                    // 3 leaves currentPage at 2.
                    if (loading && currentPage > 1) currentPage--
                    loading = false
                    // Only codes 500 and 400 show the server's message; other error codes show
                    // nothing.
                    if (it.error?.code == 500
                        || it.error?.code == 400
                    ) {
                        AppUtils.toastError(requireActivity(), it.error?.message.toString())
                    }
                }
                else -> {
                    (activity as FragmentActivity).hideProgress()
                    AppUtils.toastError(requireActivity(), getString(R.string.internal_server_error))
                }

            }
        }
        // Observed with the fragment itself as owner, not viewLifecycleOwner. The cast fails while
        // no adapter is set, and the catch turns that case into a no-op.
        viewModel.removeBookMarkLiveData.observe(this@SearchFoundationFragment) {
            try {
                (binding.rvFoundation.adapter as AllFoundationAdapter).updateBookmarkData(
                    it,
                    false
                )
            } catch (_: Exception) {

            }
        }

        // Must exist before any text change, because the watcher and onDestroyView post to it and
        // remove callbacks from it.
        handler = Handler(Looper.getMainLooper())
        binding.rvFoundation.visibility = View.GONE
        binding.layoutNoData.layoutNoData.visibility = View.GONE

        binding.layoutNoData.layoutEnterDetails.visibility = View.GONE
        binding.layoutNoData.txtNoDataFound.text = getString(R.string.foundation_not_found)

        binding.editTextSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Each edit empties the list and restarts the 500 ms timer, so only the text left
            // after a pause is searched; typing three letters quickly sends one request. An empty
            // box cancels the pending search.
            override fun afterTextChanged(s: Editable?) {
                if (binding.rvFoundation.adapter != null)
                    (binding.rvFoundation.adapter as AllFoundationAdapter).clearData()
                if (binding.editTextSearch.text.toString().length > 0) {
                    currentPage = 1
                    handler.removeCallbacks(searchRunnable)
                    handler.postDelayed(searchRunnable, searchDelayMillis)
                } else {
                    handler.removeCallbacks(searchRunnable)
                    binding.rvFoundation.visibility = View.GONE
                    binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                }
            }

        })
        binding.editTextSearch.setOnKeyListener { v, keyCode, event ->
            // Hide the keyboard when enter is pressed
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                val inputManager =
                    requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(v.windowToken, 0)
                true
            } else {
                false
            }
        }
        // A second watcher on the same box. Its onTextChanged runs before the first watcher's
        // afterTextChanged and hides the list on every edit, until the next result makes it
        // visible again.
        binding.editTextSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                if (binding.rvFoundation.adapter != null)
                    (binding.rvFoundation.adapter as AllFoundationAdapter).clearData()
                binding.rvFoundation.visibility = View.GONE
                binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        binding.tvCancel.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // Clearing the text fires both watchers, which empty the list and cancel any pending
        // search.
        binding.layoutNoData.btnEnterDetails.setOnClickListener {
            binding.editTextSearch.text?.clear()
        }
    }

    /**
     * Built once when the fragment is constructed, so the access token is read from preferences at
     * that moment and not read again later.
     */
    internal val queryParams = mapOf(
        "access_token" to preferenceHelper.get(
            "access_token"
        ),
        "language" to "en"
    )

    /**
     * One-based page index. Each new query and each OK return set it to 1, the scroll listener
     * raises it, and a failed next-page load lowers it again.
     */
    internal var currentPage: Int = 1

    private val searchDelayMillis: Long = 500
    override fun onDestroyView() {
        // The handler is lateinit, so the check avoids an exception if the view is torn down
        // before onViewsInitialized ran. Removing the callback keeps a pending search from
        // touching views that are gone.
        if (::handler.isInitialized) handler.removeCallbacks(searchRunnable)
        super.onDestroyView()
    }

    /**
     * Fires after the debounce delay. It clears the paging flags so the new query pages from the
     * start, and it checks the text again because the box may have been cleared while waiting.
     */
    private val searchRunnable = Runnable {
        loading = false
        lastPageReached = false
        if (binding.editTextSearch.text.toString().length > 0) {
            binding.layoutNoData.txtNoDataFound.text = getString(R.string.foundation_not_found)
            loadPage(currentPage)
        } else {
            binding.rvFoundation.visibility = View.VISIBLE
        }
    }

    /**
     * handler used to delay the search request while typing
     */
    private lateinit var handler: Handler
    /**
     * A property initializer, so it registers during construction, as activity-result registration
     * requires. SearchFoundationItemClick uses it to open details, and an OK result reloads page 1
     * so changes made there appear.
     */
    val detailLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                if (binding.editTextSearch.text.toString().length > 0) {
                    currentPage = 1
                    loadPage(currentPage)
                }
            }
        }

    companion object {
        const val ZERO_INDEX = 0
    }

    /**
     * Reloads page 1 on RESULT_OK in the same way as detailLauncher.
     */
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                if (binding.editTextSearch.text.toString().length > 0) {
                    currentPage = 1
                    loadPage(currentPage)
                }
            }
        }
}
