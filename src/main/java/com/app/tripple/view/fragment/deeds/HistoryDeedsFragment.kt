/*
 * Shows a paged, pull-to-refresh list of deed history, requesting ten items per page through
 * DeedsViewModel and drawing each result delivered by its deedsHistoryResponse observer. The page
 * number and the lastPageReached and loading flags are shared by the refresh listener, the scroll
 * listener, onFilterSelected and the observer. Each of these paths sets or resets that state
 * before it calls loadPage. The observer then appends the page to the adapter, shows or removes
 * the loading footer, and uses the reported total to decide whether more pages remain.
 */
package com.app.tripple.view.fragment.deeds

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.tripple.R
import com.app.tripple.adapter.deeds.DeedsHistoryAdapter
import com.app.tripple.databinding.LayoutRecyclerviewBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.deeds.Ripple
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.PaginationListener
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.viewmodel.DeedsViewModel
import com.google.gson.Gson
import org.koin.androidx.viewmodel.ext.android.viewModel

class HistoryDeedsFragment : BaseFragment<LayoutRecyclerviewBinding>(), DeedsHistoryAdapter.DeedsHistoryAdapterListener {

    /**
     * Page numbers start at 1. The observer compares its result with this value to tell a
     * first-page response from a later one, so every reset sets it back to 1 before loading.
     */
    private var page = 1
    private lateinit var binding: LayoutRecyclerviewBinding
    private val viewModel: DeedsViewModel by viewModel()
    private var lastPageReached: Boolean = false
    private var loading: Boolean = false
    private var totalCount: Int = 0
    private var totalPages = 0
    private lateinit var adapter: DeedsHistoryAdapter

    private var category: String = ""
    var type: String = ""
        private set

    /**
     * This map is built when the fragment instance is created, so the token is read once at that
     * point and reused for every request.
     */
    private val queryParams = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )

    override fun getLayoutId(): Int = R.layout.layout_recyclerview
    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = binding as LayoutRecyclerviewBinding

        binding.swipeRefresh.setColorSchemeResources(R.color.ripple_color)
        // Resetting the page and both flags and clearing the adapter before the request makes the
        // observer treat the response as a fresh first page.
        binding.swipeRefresh.setOnRefreshListener {
            page = 1
            lastPageReached = false
            loading = false
            adapter.clearData()
            binding.swipeRefresh.isRefreshing = true
            loadPage(page)
        }
        binding.layoutNoData.apply {
            txtNoDataFound.text = getString(R.string.no_deeds_history)
            imgNoData.visibility = View.VISIBLE
        }
        adapter = DeedsHistoryAdapter(arrayListOf(), this@HistoryDeedsFragment, requireContext()).apply {
            setHasStableIds(true)
        }
        val linearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = adapter

        loadPage(page)


        viewModel.deedsHistoryResponse.observe(viewLifecycleOwner) { response ->
            Gson().toJson(response)
            when (response?.status) {
                ApiResponse.Status.LOADING -> {
                    // The full-screen progress is only for the first page; later pages rely on the
                    // adapter's loading footer instead.
                    if (page == 1) {
                        parentActivity.showProgress()
                    }
                }

                ApiResponse.Status.SUCCESS -> {
                    binding.swipeRefresh.isRefreshing = false
                    val currentPageSize =
                        response.data?.result?.deedList.let { if (!it.isNullOrEmpty()) it.size else 0 }
                    totalCount = response.data?.result?.total!!
                    // This is the page count rounded up for pages of ten. For example, a total of
                    // 25 gives 25 / 10 = 2 with remainder 5, so 2 + 0 + 1 = 3 pages. A total of 20
                    // gives exactly 2.
                    totalPages = totalCount.div(10).let {
                        if (totalCount.rem(10) != 0) it.plus(DEFAULT_VALUE + 1) else it
                    }
                    if (page == 1) {
                        parentActivity.hideProgress()
                        if (currentPageSize <= totalCount) {
                            adapter.removeLoading()
                        }
                    } else {
                        adapter.removeLoading()
                        loading = false
                    }
                    // The let runs even for a null list, but addData is called only when the list
                    // has items.
                    response.data?.result?.deedList.let { deedList ->
                        if (!deedList.isNullOrEmpty()) {
                            adapter.addData(deedList)
                        }
                    }

                    // Another page is expected only if this was not the last computed page and it
                    // came back full. For example, with a total of 25, page 3 equals totalPages,
                    // so lastPageReached becomes true and the scroll listener stops requesting
                    // pages.
                    if (page != totalPages && currentPageSize != 0 && currentPageSize >= 10) {
                        adapter.addLoading()
                    } else {
                        lastPageReached = true
                    }
                    // The empty-state view is only updated on the first page, so a later empty
                    // page leaves the items already shown in place.
                    if (page == 1) {
                        if (currentPageSize == 0) {
                            binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                        } else {
                            binding.layoutNoData.layoutNoData.visibility = View.GONE
                        }
                        binding.recyclerView.visibility = View.VISIBLE
                    }
                }

                ApiResponse.Status.ERROR -> {
                    binding.swipeRefresh.isRefreshing = false
                    parentActivity.hideProgress()
                    // Clearing the footer and setting lastPageReached stops pagination after any
                    // error until a refresh or a filter change resets the state.
                    if (adapter.isLoaderVisible()) adapter.removeLoading()
                    if (page == 1) {
                        if (adapter.itemCount == 0) {
                            binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                        } else {
                            binding.layoutNoData.layoutNoData.visibility = View.GONE
                        }
                        binding.recyclerView.visibility = View.VISIBLE
                    }
                    lastPageReached = true
                    val error = response?.error?.code
                    // For codes 500, 400 and 401, the server's message is shown when present.
                    // Every other code gets the generic string.
                    if (error == 500 || error == 400 || error == 401) AppUtils.toastError(
                        requireContext(),
                        response.error.message ?: getString(R.string.internal_server_error)
                    ) else AppUtils.toastError(
                        requireContext(),
                        getString(R.string.internal_server_error)
                    )
                }

                else -> {

                    // This branch is reached for a null response or any status not handled above.
                    binding.swipeRefresh.isRefreshing = false
                    if (page == 1) {
                        if (adapter.itemCount == 0) {
                            binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                        } else {
                            binding.layoutNoData.layoutNoData.visibility = View.GONE
                        }
                        binding.recyclerView.visibility = View.VISIBLE
                    }
                    AppUtils.toastError(
                        requireContext(),
                        getString(R.string.something_went_wrong)
                    )

                }
            }
        }


        // onLoadMore sets loading before it advances the page. isLoading then returns true until a
        // successful later page clears the flag, which keeps scrolling from requesting pages in
        // parallel.
        binding.recyclerView.addOnScrollListener(object :
            PaginationListener(linearLayoutManager) {
            override fun isLastPage(): Boolean {
                return lastPageReached
            }

            override fun isLoading(): Boolean {
                return loading
            }

            override fun onLoadMore() {
                loading = true
                page++
                loadPage(page)
            }

        })
    }

    /**
     * The page size of 10 must match the divisor in the totalPages calculation and the full-page
     * test in the observer.
     */
    fun loadPage(pageNo: Int) {
        val params = mapOf(
            "page_no" to pageNo,
            "page_size" to 10
        )
        // The maps are copied into mutable maps for the view model. Category is an empty string
        // when the "All" filter is active.
        viewModel.getDeedsHistory(queryParams.toMutableMap(), params.toMutableMap(), category)
    }

    fun onFilterSelected(filterType: String) {
        // "All" is sent as an empty category, while type keeps the label as chosen. The state is
        // then reset, as it is on refresh, but the swipe spinner is not shown.
        category = if (filterType == "All") "" else filterType
        type = filterType
        page = 1
        lastPageReached = false
        loading = false
        adapter.clearData()
        loadPage(page)
    }

    override fun onHistoryItemClick(deeds: Ripple) {
        when(deeds.badges_category_type){
            "MEMORY" ->{

            }
            "MENTORSHIP" ->{

            }
            "CHARITY" ->{

            }
        }
    }


    companion object {
        /**
         * Because this is 0, the rounding step in totalPages adds exactly one page.
         */
        const val DEFAULT_VALUE = 0
    }
}
