/*
 * Shows a filterable list of achievement deeds that loads 10 at a time. Each request goes through
 * DeedsViewModel, and a LiveData observer applies the result by status to the adapter, the
 * progress indicator and the empty-state layout. currentPage, loading and lastPageReached are
 * shared by the observer, the scroll listener, swipe-to-refresh and onFilterSelected. Refresh and
 * filter changes reset all three and clear the adapter before asking for page 1 again. Tapping an
 * item turns its badge category into a number and opens the badge share dialog.
 */
package com.app.tripple.view.fragment.deeds

import android.view.View
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.tripple.R
import com.app.tripple.adapter.deeds.DeedsAchievementAdapter
import com.app.tripple.databinding.LayoutRecyclerviewBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.deeds.Ripple
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.PaginationListener
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.viewmodel.DeedsViewModel
import com.google.gson.Gson
import org.koin.androidx.viewmodel.ext.android.viewModel

class AchievementDeedsFragment : BaseFragment<LayoutRecyclerviewBinding>(),
    DeedsAchievementAdapter.DeedsHistoryAdapterListener {
    private lateinit var binding: LayoutRecyclerviewBinding
    private var totalCount = 0
    private var totalPages = 0
    private var lastPageReached = false
    private var loading = false
    private lateinit var adapter: DeedsAchievementAdapter
    private val viewModel: DeedsViewModel by viewModel()
    /**
     * Pages start at 1, since DEFAULT_FLAG is 0; every check for "first page" compares against
     * this same value.
     */
    private var currentPage = DEFAULT_FLAG + 1
    var type = ""
        private set
    private var filterCategory = ""
    /**
     * The token is read once, when the fragment is built, and reused for every page; toMutableMap
     * gives each request its own copy.
     */
    private val requestHeaders = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )

    override fun getLayoutId() = R.layout.layout_recyclerview

    override fun onViewsInitialized(dataBinding: ViewDataBinding, view: View) {
        binding = dataBinding as LayoutRecyclerviewBinding

        binding.swipeRefresh.setColorSchemeResources(R.color.ripple_color)
        // Resets paging state and clears the list before reloading, so the refreshed first page
        // does not append to old rows.
        binding.swipeRefresh.setOnRefreshListener {
            currentPage = DEFAULT_FLAG + 1
            lastPageReached = false
            loading = false
            adapter.clearData()
            loadDeeds(currentPage)
        }

        binding.layoutNoData.txtNoDataFound.text = getString(R.string.no_deeds_history)
        binding.layoutNoData.imgNoData.visibility = View.VISIBLE

        adapter = DeedsAchievementAdapter(ArrayList(), this, requireContext())
        adapter.setHasStableIds(true)

        val recyclerLayoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = recyclerLayoutManager
        binding.recyclerView.adapter = adapter

        loadDeeds(currentPage)

        viewModel.deedsAchievementResponse.observe(viewLifecycleOwner) {
            Gson().toJson(it)

            when (it.status) {
                ApiResponse.Status.LOADING -> {
                    // Only the first page shows the full-screen progress; later pages rely on the
                    // adapter's loading row instead.
                    if (currentPage == DEFAULT_FLAG + 1)
                        parentActivity.showProgress()
                }

                ApiResponse.Status.SUCCESS -> {
                    binding.swipeRefresh.isRefreshing = false

                    val result = it.data?.result

                    val size =
                        if (result?.deedList != null && result.deedList!!.isNotEmpty()) result.deedList!!.size else 0
                    // The response must carry a non-null total. Pages are rounded up: a total of
                    // 25 gives 25/10 = 2, and the remainder of 5 adds one more, so 3 pages.
                    totalCount = result!!.total!!
                    totalPages = totalCount / 10

                    if (totalCount % 10 != 0) {
                        totalPages += 1
                    }

                    // A later page arrives only after the loading row was added for it, so that
                    // row is always removed here and the scroll listener is unblocked.
                    if (currentPage == DEFAULT_FLAG + 1) {
                        parentActivity.hideProgress()
                        if (size < totalCount) {
                            adapter.removeLoading()
                        }
                    } else {
                        adapter.removeLoading()
                        loading = false // New data arrived after scrolling, so make loading false.
                    }

                    if (result.deedList?.isEmpty() != true) {
                        result.deedList?.let { deeds -> adapter.addData(deeds) }
                    }

                    // The loading row is added only for a full page that is not the last counted
                    // page. With a total of 25, pages 1 and 2 (10 rows each) add it, and page 3 (5
                    // rows) marks the end. With a total of 20, page 2 equals totalPages, so it
                    // ends there.
                    if (currentPage != totalPages && size != 0 && size >= 10) {
                        adapter.addLoading()
                    } else {
                        // Last page reached
                        lastPageReached = true
                    }

                    // The empty-state layout is decided only for the first page, since later pages
                    // only append.
                    if (currentPage == DEFAULT_FLAG + 1) {
                        if (size == 0) {
                            binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                            binding.layoutNoData.imgNoData.visibility = View.VISIBLE
                        } else {
                            binding.layoutNoData.layoutNoData.visibility = View.GONE
                        }
                        binding.recyclerView.visibility = View.VISIBLE
                    }
                }

                // On failure, any pending loading row is dropped and paging stops until a refresh
                // or a filter change resets lastPageReached.
                ApiResponse.Status.ERROR -> {
                    parentActivity.hideProgress()
                    binding.swipeRefresh.isRefreshing = false
                    if (adapter.isLoaderVisible()) {
                        adapter.removeLoading()
                    }
                    if (currentPage == DEFAULT_FLAG + 1) {
                        if (adapter.itemCount == 0) {
                            binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                            binding.layoutNoData.imgNoData.visibility = View.VISIBLE
                        } else {
                            binding.layoutNoData.layoutNoData.visibility = View.GONE
                        }
                        binding.recyclerView.visibility = View.VISIBLE
                    }
                    lastPageReached = true // Stops the pagination listener from requesting more pages
                    // For 500, 400 and 401 the server's message is shown, or the generic text if
                    // it has none; every other code shows only the generic text.
                    when (it.error?.code) {
                        500, 400, 401 -> AppUtils.toastError(
                            requireContext(),
                            it.error?.message ?: getString(R.string.internal_server_error)
                        )

                        else -> {
                            AppUtils.toastError(
                                requireContext(),
                                getString(R.string.internal_server_error)
                            )
                        }
                    }
                }

                else -> {
                    // Any other status is treated like a failure for the views, but it leaves the
                    // paging flags as they are.
                    binding.swipeRefresh.isRefreshing = false
                    if (currentPage == DEFAULT_FLAG + 1) {
                        if (adapter.itemCount == 0) {
                            binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                        } else {
                            binding.layoutNoData.layoutNoData.visibility = View.GONE
                        }
                        binding.recyclerView.visibility = View.VISIBLE
                    }
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.something_went_wrong),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        binding.recyclerView.addOnScrollListener(object : PaginationListener(
            recyclerLayoutManager
        ) {
            override fun isLastPage(): Boolean {
                return lastPageReached
            }

            override fun isLoading(): Boolean {
                return loading
            }

            // Setting loading before asking for the next page keeps the listener from firing again
            // until the success branch clears it.
            override fun onLoadMore() {
                loading = true
                ++currentPage
                loadDeeds(currentPage)
            }
        })
    }

    private fun loadDeeds(pageNo: Int) {
        // The page size of 10 must match the divisor and the full-page check in the success
        // branch.
        val body = mapOf(
            "page_no" to pageNo,
            "page_size" to 10
        )

        viewModel.getDeedsAchievement(requestHeaders.toMutableMap(), body.toMutableMap(), filterCategory)
    }

    private fun openShareDialog(type:Int){
        DialogUtils.dialogBadgeShare(requireActivity(),preferenceHelper,{

        },{

        },type)
    }

    override fun onHistoryItemClick(deeds: Ripple) {
        // The category text maps to 1 to 3; any other value, including null, gets 4.
        val badgeCategoryInt= when(deeds.badges_category_type){
            "MEMORY"-> 1
            "CHARITY"-> 2
            "MENTORSHIP"-> 3
            else-> 4
        }
        openShareDialog(badgeCategoryInt)
    }

    fun onFilterSelected(filterType: String) {
        // "All", in any letter case, sends an empty filter, while type keeps the label as chosen
        // for outside readers.
        filterCategory = if (filterType.equals("All", true)) "" else filterType
        type = filterType
        currentPage = DEFAULT_FLAG + 1
        lastPageReached = false
        loading = false
        adapter.clearData()

        loadDeeds(currentPage)
    }

    companion object{
        const val DEFAULT_FLAG = 0
    }
}
