/*
 * Shows a paged list of marketplace categories and opens a detail screen when one is tapped.
 * initUI wires a RecyclerView to MarketCategoryAdapter and a PaginationListener, requests the
 * first page, and observes the view model's category response. Every response goes to
 * handleMarketCategoryResponse, which toggles loaders, appends items and decides whether more
 * pages exist. The fields currentPage, loading and lastPageReached are shared between that handler
 * and the scroll listener, which reads them to decide whether to fetch another page.
 */
package com.app.tripple.marketplace

import android.content.Intent
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.tripple.R
import com.app.tripple.databinding.ActivityMarketPlaceBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.MarketCategoryResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.PaginationListener
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.viewmodel.ProfileViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MarketPlaceActivity : BaseActivity<ActivityMarketPlaceBinding>(),
    MarketCategoryAdapter.MarketCategoryClickListener {

    private lateinit var binding: ActivityMarketPlaceBinding
    private lateinit var categoryAdapter: MarketCategoryAdapter
    /**
     * Computed from the server total on each successful response; stays 0 until the first success.
     */
    var totalPages = 0
    var currentPage = 1
    /**
     * Once true, the scroll listener stops requesting pages; both the success and error paths can
     * set it, and nothing resets it.
     */
    var lastPageReached = false
    /**
     * Set when a further page is requested; reset only by a successful response for a page after
     * the first.
     */
    var loading = false

    private val viewModel: ProfileViewModel by viewModel()
    /**
     * Built once when the activity is constructed, so the access token is read at that moment and
     * reused for every page request.
     */
    private val headers = mapOf(
        Pair("access_token", preferenceHelper.get("access_token")),
        Pair("language", "en")
    )

    override fun getLayout(): Int {
        return R.layout.activity_market_place
    }

    override fun initUI(binding: ViewDataBinding) {
        this.binding = binding as ActivityMarketPlaceBinding
        // Hidden until a first-page response reports no categories.
        this.binding.layoutNoData.layoutNoData.visibility = View.GONE

        this.binding.imgBack.setOnClickListener { onBackPressed() }

        categoryAdapter = MarketCategoryAdapter(this, mutableListOf(), this)
        val linearLayoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = categoryAdapter
        // Removing item animations keeps appended pages from animating in.
        binding.recyclerView.itemAnimator = null

        binding.recyclerView.addOnScrollListener(object : PaginationListener(linearLayoutManager) {
            override fun onLoadMore() {
                // Set before the request so the listener does not trigger another load while this
                // page is in flight.
                loading = true
                currentPage++
                loadCategories(currentPage)
                // The footer loader marks a later page; the full-screen progress is reserved for
                // page 1.
                binding.mkLoader.visibility = View.VISIBLE
            }

            override fun isLastPage(): Boolean = lastPageReached
            override fun isLoading(): Boolean = loading
        })

        loadCategories(currentPage)

        viewModel.getMarketPlaceCategoryResponse().observe(this) {
            handleMarketCategoryResponse(it)
        }
    }

    /**
     * Each page asks for 50 items, the same size the response handler uses to count pages and
     * detect a short final page.
     */
    private fun loadCategories(page: Int) {
        val data = mapOf(
            "page_no" to page,
            "page_size" to 50
        )
        viewModel.getMarketPlaceCategory(headers, data)
    }

    private fun handleMarketCategoryResponse(response: ApiResponse<MarketCategoryResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                if (currentPage == 1) showProgress()
                else binding.mkLoader.visibility = View.VISIBLE
            }

            ApiResponse.Status.SUCCESS -> {
                binding.mkLoader.visibility = View.GONE
                val itemCount = response.data?.result?.marketCategoryList?.size ?: 0
                // total divided into pages of 50, rounded up
                totalPages = response?.data?.result?.total!!.toInt() / 50 + if (response?.data?.result?.total!!.toInt() % 50 != 0) 1 else 0
                // Page 1 used the full-screen progress, so only later pages need the loading flag
                // cleared here.
                if (currentPage == 1) hideProgress() else loading = false

                if (response.data?.result?.marketCategoryList?.size != 0) {
                    response.data?.result?.marketCategoryList?.let { categoryAdapter.addData(it) }
                }

                // For example, a total of 120 gives 3 pages, and page 3 returns 20 items, so 20 <
                // 50 ends paging; a total of 50 with 50 items ends paging through currentPage ==
                // totalPages.
                if (currentPage == totalPages || itemCount == 0 || itemCount < 50) {
                    lastPageReached = true
                }

                // Empty-state handling applies only to the first page; an empty later page just
                // ends paging.
                if (currentPage == 1) {
                    if (itemCount == 0) {
                        binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                        binding.txtCategories.visibility = View.GONE
                        binding.recyclerView.visibility = View.GONE
                    } else {
                        binding.layoutNoData.layoutNoData.visibility = View.GONE
                        binding.txtCategories.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.VISIBLE
                    }
                }
            }

            ApiResponse.Status.ERROR -> {
                binding.mkLoader.visibility = View.GONE
                hideProgress()
                if (currentPage == 1) {
                    // Existing adapter items decide the view, so a failed first load with nothing
                    // shown falls back to the no-data layout.
                    if (categoryAdapter.itemCount == 0) {
                        binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                        binding.txtCategories.visibility = View.GONE
                        binding.recyclerView.visibility = View.GONE
                    } else {
                        binding.layoutNoData.layoutNoData.visibility = View.GONE
                        binding.txtCategories.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.VISIBLE
                    }
                }
                // Any error stops further scrolling loads, and a later page can never be retried.
                lastPageReached = true
                // For these codes the server's message is shown when present; other codes get the
                // generic text.
                if (response.error?.code == 400 || response.error?.code == 401 || response.error?.code == 500) {
                    AppUtils.toastError(this, response.error?.message?: getString(R.string.internal_server_error))
                } else {
                    AppUtils.toastError(this,getString(R.string.internal_server_error))
                }
            }

            else -> {
                if (currentPage == 1) {
                    if (categoryAdapter.itemCount == 0) {
                        binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                        binding.txtCategories.visibility = View.GONE
                        binding.recyclerView.visibility = View.GONE
                    } else {
                        binding.layoutNoData.layoutNoData.visibility = View.GONE
                        binding.txtCategories.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.VISIBLE
                    }
                }
                AppUtils.toastError(this, getString(R.string.something_went_wrong))
                return
            }
        }
    }

    companion object {
        const val initialPage = 0
    }

    override fun onBackPressed() {
        finish()
    }

    /**
     * The id and name reach CategoryDetailActivity as extras under CATEGORY_ID and CATEGORY_NAME.
     */
    override fun onCategoryClick(id: Int, categoryName: String) {
        var intent = Intent(this, CategoryDetailActivity::class.java)
        intent.putExtra("CATEGORY_ID", id)
        intent.putExtra("CATEGORY_NAME", categoryName)
        startActivity(intent)
    }

}
