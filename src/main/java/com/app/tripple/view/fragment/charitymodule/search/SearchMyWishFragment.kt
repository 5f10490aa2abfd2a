/*
 * Searches the user's wishes as they type and shows the results in a paged list, or a no-data
 * panel when there are none. Each edit clears the adapter and resets paging, then a main-thread
 * Handler waits half a second before a Runnable calls loadWishes. Scrolling near the end raises
 * currentPage and loads the next page. Responses from the shared WishesViewModel arrive through
 * LiveData, and handleResponseData turns them into appended rows, visibility changes and the
 * loading and lastPageReached flags that the scroll listener reads. Tapping a row opens a detail
 * screen, and an OK result reloads from page one.
 */
package com.app.tripple.view.fragment.charitymodule.search

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.tripple.R
import com.app.tripple.adapter.MyWishesAdapter
import com.app.tripple.adapter.WishesItemClick
import com.app.tripple.databinding.FragmentSearchFoundationBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.wishes.GetWishesData
import com.app.tripple.model.response.wishes.GetWishesResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.PaginationListener
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.activities.NewWishDetailActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.viewmodel.WishesViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.ui.compose.ComposeUtils
import com.app.tripple.utility.textLength
import com.app.tripple.utility.textString
class SearchMyWishFragment : BaseFragment<FragmentSearchFoundationBinding>(), WishesItemClick {

    private lateinit var binding: FragmentSearchFoundationBinding
    internal lateinit var wishesAdapter: MyWishesAdapter
    /**
     * Set by onLoadMore before a next-page request, and cleared by a SUCCESS with a list or by an
     * ERROR. While it is true, the PaginationListener asks for no more pages.
     */
    private var loading = false
    /**
     * Set once the adapter holds at least the server's total. Reset to false by every new query
     * and by every reload after the detail screen.
     */
    private var lastPageReached = false
    /**
     * Page of the latest request. It is advanced before a next-page load and stepped back on
     * error, so the next scroll asks for the same page again.
     */
    internal var currentPage = 1
    private lateinit var handler: Handler
    /**
     * Debounce delay in milliseconds: a query goes out only after 500 ms pass with no further
     * edits.
     */
    private val searchDelay = 500L
    /**
     * sharedViewModel scopes the view model to the host activity, so wishesLiveData can also be
     * fed by other fragments of that activity.
     */
    private val viewModel: WishesViewModel by sharedViewModel()

    companion object {
        // Sent as the created-by-me, assigned-to-me and nok filter values in every loadWishes
        // request.
        const val DEFAULT_STATE = 0
    }

    /**
     * The map is built when the fragment instance is created, so the token is read once then and
     * not before each request.
     */
    private val requestParams = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = binding as FragmentSearchFoundationBinding

        MixPanelUtility.screenCaptureEvent(MixPanelConstant.WISH_SERVICES_SEARCH)
        // The Handler uses the main looper, so the debounced search runs on the UI thread, where
        // it may read the EditText.
        handler = Handler(Looper.getMainLooper())

        // Observe wishes data
        viewModel.wishesLiveData.observe(viewLifecycleOwner, Observer {
            // Every status, including LOADING, goes to handleResponseData. Observing with
            // viewLifecycleOwner stops delivery once the view is destroyed.
            handleResponseData(it)
        })
        // The list and the empty panel both start hidden until the first edit.
        binding.rvFoundation.visibility = View.GONE
        binding.layoutNoData.layoutNoData.visibility = View.GONE
        binding.layoutNoData.txtNoDataFound.text = getString(R.string.txt_wishes_not_found)

        // Initialize adapter
        wishesAdapter = MyWishesAdapter(this, mutableListOf(), this)
        binding.rvFoundation.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvFoundation.adapter = wishesAdapter

        // Set up pagination
        binding.rvFoundation.addOnScrollListener(object : PaginationListener(binding.rvFoundation.layoutManager as LinearLayoutManager) {
            override fun isLastPage(): Boolean = lastPageReached
            override fun isLoading(): Boolean = loading

            override fun onLoadMore() {
                // The order matters: loading blocks repeated load-more calls while a page is in
                // flight, and currentPage must be advanced before loadWishes sends it.
                loading = true
                currentPage++
                loadWishes(currentPage)
            }
        })

        // Cancel button click listener
        binding.tvCancel.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // Search keypress listener
        binding.editTextSearch.setOnKeyListener { _, keyCode, keyEvent ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.action == KeyEvent.ACTION_UP) {
                // Return true to indicate that the event has been handled
                return@setOnKeyListener true
            }
            // Only the Enter key-up is consumed, and it triggers nothing; searching is driven
            // solely by the text watcher, and every other key passes through.
            false
        }

        // Search text change listener
        binding.editTextSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Not used in this scenario, but required by the interface
            }

            // Each edit clears the shown rows and shows the empty panel until a new response
            // arrives.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (binding.rvFoundation.adapter != null) {
                    wishesAdapter.clearData()
                }

                binding.rvFoundation.visibility = View.GONE
                binding.layoutNoData.layoutNoData.visibility = View.VISIBLE

            }

            override fun afterTextChanged(s: Editable?) {
                if (binding.rvFoundation.adapter != null) {
                    wishesAdapter.clearData()
                }
                // Typing "a" then "b" within 500 ms posts the runnable at "a" and removes it at
                // "b". Only one request, for "ab", goes out 500 ms after the last keystroke.
                if (binding.editTextSearch.textLength() > 0) {
                    currentPage = 1
                    lastPageReached = false

                    //cancel the pending search
                    handler.removeCallbacks(searchRunnable)
                    //post delay for half second
                    handler.postDelayed(searchRunnable, searchDelay)

                } else {
                    // An emptied field cancels any pending search, so no request is sent for empty
                    // text.
                    handler.removeCallbacks(searchRunnable)
                    binding.rvFoundation.visibility = View.GONE
                    binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                }
            }

        })
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_search_foundation
    }

    /**
     * Load wishes for the given page using the current search text
     */
    internal fun loadWishes(page: Int) {
        // The text is read when the request is built, not when the edit happened. A debounced or
        // load-more call therefore uses whatever the field holds now.
        val query = binding.editTextSearch.textString()
        // The page size of 10 and the fixed filters ("1" for isMyFoundation, 0 for the others) are
        // the same for every page of one query.
        viewModel.getWishes(
            headerRequest = requestParams,
            pageNum = page,
            pageSize = 10,
            isMyFoundation = "1",
            isCreatedByMe = DEFAULT_STATE,
            isAssignedToMe = DEFAULT_STATE,
            isNok = DEFAULT_STATE,
            searchText = query
        )

    }
    /**
     * The property is initialised at construction, so it exists before the watcher posts it. It
     * reads currentPage when it runs, which the watcher has just set to 1.
     */
    private val searchRunnable = Runnable {
        loadWishes(currentPage)
    }

    /**
     * Handle wishes data response
     */
    private fun handleResponseData(response: ApiResponse<GetWishesResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {
            }
            ApiResponse.Status.SUCCESS -> {

                // If data, result or the list is null, nothing here runs, so the rows, the
                // visibility and the loading flag stay as they were.
                response.data?.result?.data?.let { wishesData ->

                    loading = false
                    // A non-empty page is appended on any page number; for page 1 the adapter was
                    // already cleared by the watcher or by the detail result.
                    if (wishesData.isNotEmpty()) {
                        binding.layoutNoData.layoutNoData.visibility = View.GONE
                        binding.rvFoundation.visibility = View.VISIBLE
                        if (currentPage == 1) {
                            if (wishesData.size == 0) {
                                binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                                binding.rvFoundation.visibility = View.GONE
                            } else {
                                binding.layoutNoData.layoutNoData.visibility = View.GONE
                                binding.rvFoundation.visibility = View.VISIBLE
                                wishesAdapter.addNextPageData(wishesData)
                            }
                        } else {
                            wishesAdapter.addNextPageData(wishesData)
                        }
                        // Paging stops once the shown rows reach the server's total. For example,
                        // with a total of 23 and pages of 10, page 3 brings the count to 23 and
                        // sets lastPageReached.
                        if (wishesAdapter.itemCount>=response.data?.result?.total!!){
                            lastPageReached = true
                        }
                    } else {
                        // An empty later page keeps the existing rows visible, while an empty
                        // first page shows the no-data panel.
                        if (currentPage == 1) {
                            binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                            binding.rvFoundation.visibility = View.GONE
                        } else {
                            binding.layoutNoData.layoutNoData.visibility = View.GONE
                            binding.rvFoundation.visibility = View.VISIBLE
                        }
                    }
                }

                // If the field was cleared while the request was in flight, the empty panel
                // overrides any rows just shown.
                if (binding.editTextSearch.textLength() == 0) {
                    binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                    binding.rvFoundation.visibility = View.GONE
                }
            }
            ApiResponse.Status.ERROR -> {
                (activity as FragmentActivity).hideProgress()
                loading = false
                // This undoes the increment from onLoadMore so scrolling retries the failed page;
                // page 1 is never stepped below 1.
                if (currentPage > 1) currentPage--

                when (response.error?.code) {
                    // Only codes 500 and 400 show a message; other error codes just reset the
                    // loading and page state.
                    500 -> {
                        ComposeUtils.showResponseError(response, AppUtils, requireActivity())
                    }
                    400 -> {
                        ComposeUtils.showResponseError(response, AppUtils, requireActivity())
                    }

                }
            }
            else -> {
                (activity as FragmentActivity).hideProgress()
                // Reached for any status other than LOADING, SUCCESS and ERROR.
                AppUtils.toastError(
                    requireActivity(),
                    getString(R.string.internal_server_error)
                )
            }
        }
    }

    // Adapter item click listeners
    override fun onViewClick(viewId: Int, position: Int) {}
    override fun onBookmarkClick(position: Int?, id: Int?, isBookMarked: Int?) {}
    /**
     * Registered in a property initializer, because the Activity Result API needs registration
     * before the fragment is started.
     */
    private val detailLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        // A detail screen returning RESULT_OK triggers a reload from the first page, but only
        // while there is search text.
        if (it.resultCode== Activity.RESULT_OK){
            if (binding.editTextSearch.textLength()>0) {
                wishesAdapter.clearData()
                currentPage = 1
                lastPageReached = false
                loadWishes(currentPage)
            }
        }
    }
    /**
     * Handle wish click event and navigate to detail screen
     */
    override fun onWishClick(data: GetWishesData, position: Int) {
        // Passes the wish id and its row position, and launches through detailLauncher so that an
        // OK result can trigger the reload above.
        val intent = Intent(requireActivity(), NewWishDetailActivity::class.java)
        intent.putExtra("WISHES", data.id)
        intent.putExtra("POSITION", position)
        detailLauncher.launch(intent)
    }

}
