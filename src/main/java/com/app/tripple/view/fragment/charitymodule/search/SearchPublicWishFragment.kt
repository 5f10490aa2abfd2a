/*
 * Searches public wishes as the user types and shows them in a paged list, opening a detail screen
 * when one is tapped. Text changes clear the list, reset paging and schedule a delayed request
 * through a main-thread Handler, so only the last change within half a second reaches the view
 * model. The view model's wishesLiveData reply is handled in one observer, which appends each page
 * to WishesAdapter and switches between the list and the no-data layout. Scrolling near the end
 * triggers PaginationListener, which reads the shared currentPage, loading and lastPageReached
 * fields. Those fields keep it to one request at a time and stop paging once the server's total is
 * reached.
 */
package com.app.tripple.view.fragment.charitymodule.search

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.tripple.R
import com.app.tripple.adapter.WishesAdapter
import com.app.tripple.adapter.WishesItemClick
import com.app.tripple.databinding.FragmentSearchFoundationBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.wishes.GetWishesData
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.PaginationListener
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.activities.NewWishDetailActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.viewmodel.WishesViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Implements WishesItemClick so the adapter built in onViewsInitialized can report taps back to
 * this fragment.
 */
class SearchPublicWishFragment : BaseFragment<FragmentSearchFoundationBinding>(), WishesItemClick {
    private lateinit var binding: FragmentSearchFoundationBinding
    /**
     * Obtained with Koin's sharedViewModel, so the view model is scoped to the host activity
     * rather than to this fragment.
     */
    private val viewModel: WishesViewModel by sharedViewModel()
    internal lateinit var wishesAdapter: WishesAdapter
    /**
     * The page the next request asks for: it starts at 1, is reset to 1 on each text change and
     * goes up by one per scroll-triggered load.
     */
    internal var currentPage: Int = 1
    private lateinit var handler: Handler
    private val SEARCH_DELAY_MILLIS = 500L
    /**
     * Set once the adapter holds at least the server's total; PaginationListener loads no more
     * pages while it is true, and a new search clears it.
     */
    private var lastPageReached = false
    /**
     * True from a scroll-triggered request until its reply arrives, whether the request succeeds
     * or fails.
     */
    private var loading = false


    /**
     * Built once when the fragment object is created, so the token read from preferenceHelper
     * stays the same for every request this instance sends.
     */
    private val requestParams = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )
    /**
     * The detail screen's result updates the wish's bookmark.
     */
    private val detailLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            callback.CallbackDispatcher(this, 20).onActivityResult(it)
        }

    companion object {
        const val INITIAL_COUNT = 0
    }

    override fun getLayoutId() = R.layout.fragment_search_foundation

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = binding as FragmentSearchFoundationBinding
        MixPanelUtility.screenCaptureEvent(MixPanelConstant.WISH_SERVICES_SEARCH)

        handler = Handler(Looper.getMainLooper())

        // Observed with viewLifecycleOwner so updates stop reaching this observer once the view is
        // destroyed.
        viewModel.wishesLiveData.observe(viewLifecycleOwner) {
            when (it.status) {
                ApiResponse.Status.SUCCESS -> {
                    loading = false
                    it.data?.let { response ->
                        response.result?.data?.let { services ->
                            loading = false
                            if (services.isNotEmpty()) {
                                binding.layoutNoData.layoutNoData.visibility = View.GONE
                                binding.rvFoundation.visibility = View.VISIBLE
                                // The first page decides whether the list or the no-data layout is
                                // shown; later pages are appended below the rows already loaded.
                                if (currentPage == 1) {
                                    if (services.size == 0) {
                                        binding.layoutNoData.layoutNoData.visibility =
                                            View.VISIBLE
                                        binding.rvFoundation.visibility = View.GONE
                                    } else {
                                        binding.layoutNoData.layoutNoData.visibility =
                                            View.GONE
                                        binding.rvFoundation.visibility = View.VISIBLE
                                        wishesAdapter.addNextPageData(services)
                                    }
                                } else {
                                    wishesAdapter.addNextPageData(services)
                                }
                                // Check if all wishes are loaded
                                if (wishesAdapter.itemCount >= it.data?.result?.total!!) {
                                    lastPageReached = true
                                }
                            } else {
                                // No data on the first page
                                if (currentPage == 1) {
                                    binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                                    binding.rvFoundation.visibility = View.GONE
                                } else {
                                    // An empty later page keeps the list visible with the rows
                                    // already loaded.
                                    binding.layoutNoData.layoutNoData.visibility = View.GONE
                                    binding.rvFoundation.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                    // Runs after every success, so if the field was emptied while the request was
                    // in flight, the no-data layout replaces whatever was just shown.
                    if (binding.editTextSearch.length() == 0) {
                        binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                        binding.rvFoundation.visibility = View.GONE
                    }

                }

                ApiResponse.Status.LOADING -> {

                }

                ApiResponse.Status.ERROR -> {
                    // Undoes the increment from onLoadMore. For example, a failed request for page
                    // 3 sets currentPage back to 2, so the next scroll asks for page 3 again; a
                    // failed debounced search stays on page 1.
                    if (loading && currentPage > 1) currentPage--
                    loading = false
                    (activity as FragmentActivity).hideProgress()
                    val errorCode = it.error?.code
                    // Display appropriate messages based on error codes
                    if (errorCode == 500 || errorCode == 400) {
                        AppUtils.toastError(requireActivity(), it.error?.message.toString())
                    }
                }

                else -> {
                    // Any status not handled above gets the same page rollback as the error
                    // branch, plus a generic message.
                    if (loading && currentPage > 1) currentPage--
                    loading = false
                    (activity as FragmentActivity).hideProgress()
                    AppUtils.toastError(requireActivity(), getString(R.string.internal_server_error))
                }
            }
        }

        // The screen starts on the no-data layout until a search returns results.
        binding.rvFoundation.visibility = View.GONE
        binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
        binding.layoutNoData.txtNoDataFound.text = getString(R.string.txt_wishes_not_found)

        // Initialize the adapter and setup RecyclerView
        wishesAdapter = WishesAdapter(
            this,
            ArrayList(),
            this
        )
        binding.rvFoundation.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvFoundation.adapter = wishesAdapter

        // PaginationListener needs a LinearLayoutManager, and the cast holds only because one is
        // set just above.
        val layoutManager = binding.rvFoundation.layoutManager
        binding.rvFoundation.addOnScrollListener(object :
            PaginationListener(layoutManager as LinearLayoutManager) {
            // The flag is set before the request so the scroll listener does not ask for the same
            // page twice. It is cleared when the reply arrives.
            override fun onLoadMore() {
                loading = true
                // Increment page number
                currentPage++
                // Load the next page of data
                loadPage(currentPage)
            }

            override fun isLastPage(): Boolean {
                return lastPageReached
            }

            override fun isLoading(): Boolean {
                return loading
            }
        })

        binding.tvCancel.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // Enter only hides the keyboard and consumes the key; searching is driven by the text
        // watchers, not by this key.
        binding.editTextSearch.setOnKeyListener { v, keyCode, event ->
            if (event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                val inputMethodManager =
                    requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(v.windowToken, 0)
                return@setOnKeyListener true
            }
            false
        }

        binding.editTextSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Runs on every change before the second watcher's afterTextChanged, so the list
            // empties at once instead of showing rows for the old text during the delay.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clear previous data
                binding.let {
                    if (binding.rvFoundation.adapter != null) {
                        wishesAdapter.clearData()
                    }
                }
                binding.rvFoundation.visibility = View.GONE
                binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        binding.editTextSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Debounces searching: each change cancels the pending runnable and posts it again.
            // Typing "cat" quickly posts three times, but loadPage(1) runs only once, 500 ms after
            // the last letter.
            override fun afterTextChanged(s: Editable?) {
                binding.let {
                    if (binding.rvFoundation.adapter != null) {
                        wishesAdapter.clearData()
                    }
                }
                // Resetting the page and lastPageReached lets a new query start from page 1 even
                // if the previous query was fully loaded.
                if ((binding.editTextSearch.length()) > 0) {
                    currentPage = 1
                    lastPageReached = false
                    // Remove any previously scheduled search requests
                    handler.removeCallbacks(searchRunnable)

                    // Set a delay before executing the search request
                    handler.postDelayed(searchRunnable, SEARCH_DELAY_MILLIS)
                } else {
                    // Remove any previously scheduled search requests
                    handler.removeCallbacks(searchRunnable)
                    // With the field empty nothing is scheduled, and the list stays hidden behind
                    // the no-data layout.
                    binding.rvFoundation.visibility = View.GONE
                    binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Reads currentPage when it runs, not when it is posted; afterTextChanged sets the value to 1
     * before posting.
     */
    private val searchRunnable = Runnable {
        // Execute the search request
        loadPage(currentPage)
    }

    /**
     * Sends the page number and a page size of 10, together with whatever text the field holds at
     * call time, so scroll-loaded pages follow the current query.
     */
    internal fun loadPage(page: Int) {
        viewModel.getWishes(
            requestParams,
            page,
            10,
            "0",
            INITIAL_COUNT,
            INITIAL_COUNT,
            INITIAL_COUNT,
            searchText = (binding.editTextSearch.text.toString())
        )
    }

    override fun onBookmarkClick(position: Int?, id: Int?, isBookMarked: Int?) {
    }

    override fun onViewClick(type: Int, position: Int) {
    }

    /**
     * Sends the wish's id as WISHES and its adapter position as POSITION, and launches through
     * detailLauncher so the detail screen's result reaches that launcher's callback.
     */
    override fun onWishClick(data: GetWishesData, position: Int) {
        val detailIntent =
            Intent(requireActivity(), NewWishDetailActivity::class.java).apply {
                // Pass any necessary data to the detail activity
                putExtra("WISHES", data.id)
                putExtra("POSITION", position)
            }

        // Start the detail activity
        detailLauncher.launch(detailIntent)
    }

}
